/*
 * Holds the same notification type as FamilyActionEvent but is a separate class, so the two are
 * distinct event types.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

public class FamilyActionNotifyEvent2 {
    public FamilyActionMsgNotification notification = null;

    public FamilyActionNotifyEvent2(FamilyActionMsgNotification notification) {
        this.notification = notification;
    }
}
