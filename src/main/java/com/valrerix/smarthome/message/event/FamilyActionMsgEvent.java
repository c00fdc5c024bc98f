/*
 * Wraps a FamilyActionMsgNotification given at construction and stores that same reference in a
 * public field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.FamilyActionMsgNotification;

/**
 * 家庭消息更新
 *
 * */

public class FamilyActionMsgEvent {

    public FamilyActionMsgNotification notification;

    public FamilyActionMsgEvent(FamilyActionMsgNotification notification) {
        this.notification = notification;
    }
}
