/*
 * Wraps one device-value-changed notification as an event; the only field is public and is set by
 * the constructor.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceValueChangedNotification;

/**
 * 设备值更改通知
 */
public class DeviceValueChangedEvent {
    public DeviceValueChangedNotification notification = null;

    public DeviceValueChangedEvent(DeviceValueChangedNotification notification) {
        this.notification = notification;
    }
}
