/*
 * Holds the FamilyActionMsgNotification passed in as the same reference, and uses the same payload
 * type as FamilyActionMsgEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

/**
 * 家庭动作通知管理
 *
 **/

public class FamilyActionNotifyEvent {
    public FamilyActionMsgNotification notification;

    public FamilyActionNotifyEvent(FamilyActionMsgNotification notification) {
        this.notification = notification;
    }
}
