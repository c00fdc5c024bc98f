/*
 * Holds the FamilyMemberDeletedNotification passed to the constructor as a public field, with no
 * null check and no copy.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;

/**
 * 家庭成员删除通知
 *
 **/

public class FamilyMemberDeletedEvent {
    public FamilyMemberDeletedNotification notification;

    public FamilyMemberDeletedEvent(FamilyMemberDeletedNotification notification) {
        this.notification = notification;
    }
}
