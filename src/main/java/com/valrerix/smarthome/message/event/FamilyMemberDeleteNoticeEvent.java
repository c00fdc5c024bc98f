/*
 * Wraps a FamilyMemberDeletedNotification given at construction, and carries the same payload type
 * as FamilyMemberDeletedEvent and FamilyMemberDeletedInfoEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyMemberDeletedNotification;

/**
 * 家庭成员删除通知
 *
 **/

public class FamilyMemberDeleteNoticeEvent {
    public FamilyMemberDeletedNotification notification;

    public FamilyMemberDeleteNoticeEvent(FamilyMemberDeletedNotification notification) {
        this.notification = notification;
    }
}
