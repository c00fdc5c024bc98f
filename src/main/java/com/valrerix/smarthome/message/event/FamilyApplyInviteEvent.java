/*
 * Wraps a FamilyApplyInviteMsgEntity supplied at construction and exposes that same reference
 * through a public field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;

/**
 * 家庭邀请消息
 *
 **/

public class FamilyApplyInviteEvent {

    public FamilyApplyInviteMsgEntity inviteMsg;

    public FamilyApplyInviteEvent(FamilyApplyInviteMsgEntity inviteMsg) {
        this.inviteMsg = inviteMsg;
    }
}
