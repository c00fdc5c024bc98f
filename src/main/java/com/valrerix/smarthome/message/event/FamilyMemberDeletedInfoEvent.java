/*
 * Bundles a FamilyMemberDeletedNotification with its FamilyInfoEntity inside a MemberDeletedInfo
 * that the constructor builds.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;

/**
 * 家庭成员删除通知
 *
 **/

public class FamilyMemberDeletedInfoEvent {

    /**
     * This is a non-static inner class, so each instance keeps a reference to the enclosing event
     * and needs one to be created.
     */
    public class MemberDeletedInfo {
        public MemberDeletedInfo(FamilyInfoEntity family, FamilyMemberDeletedNotification notification) {
            this.family = family;
            this.notification = notification;
        }

        public FamilyMemberDeletedNotification notification;
        public FamilyInfoEntity family;
    }

    public MemberDeletedInfo info;

    /**
     * The arguments arrive as (notification, family), but MemberDeletedInfo takes (family,
     * notification), and this call matches them up.
     */
    public FamilyMemberDeletedInfoEvent(FamilyMemberDeletedNotification notification, FamilyInfoEntity family) {
        info = new MemberDeletedInfo(family, notification);

    }

}
