/*
 * Wraps one appliance-value-changed notification as an event object; the constructor stores the
 * reference as given, null included.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.ApplianceValueChangedNotification;

/**
 * 电器值更改通知
 */
public class ApplianceValueChangedEvent {
    public ApplianceValueChangedNotification notification = null;

    public ApplianceValueChangedEvent(ApplianceValueChangedNotification notification) {
        this.notification = notification;
    }
}
