/*
 * Wraps one family-action message notification as an event; the constructor stores the reference
 * it is given.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

/**
 * 家庭变化事件
 */
public class FamilyActionEvent {
    public FamilyActionMsgNotification notification = null;

    public FamilyActionEvent(FamilyActionMsgNotification notification) {
        this.notification = notification;
    }
}
