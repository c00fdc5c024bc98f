/*
 * Wraps one family apply-or-invite message entity as an event; the constructor stores the entity
 * as given.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;

public class FamilyApplyInviteEvent2 {
    public FamilyApplyInviteMsgEntity inviteEntity = null;

    public FamilyApplyInviteEvent2(FamilyApplyInviteMsgEntity inviteEntity) {
        this.inviteEntity = inviteEntity;
    }
}
