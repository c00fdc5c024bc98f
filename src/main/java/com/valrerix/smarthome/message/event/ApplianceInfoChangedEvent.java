/*
 * Wraps one appliance-info-changed notification as an event object; the constructor stores it as
 * given, and null is accepted.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.ApplianceInfoChangedNotification;

/**
 * 通知事件，电器信息更改通知
 */
public class ApplianceInfoChangedEvent {
    public ApplianceInfoChangedNotification notification = null;

    public ApplianceInfoChangedEvent(ApplianceInfoChangedNotification notification) {
        this.notification = notification;
    }
}
