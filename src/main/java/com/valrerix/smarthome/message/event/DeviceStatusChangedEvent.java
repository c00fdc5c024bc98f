/*
 * Wraps one device-status-changed notification as an event object; the constructor stores the
 * reference it receives, null included.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceStatusChangedNotification;

/**
 * 设备状态更改通知
 */
public class DeviceStatusChangedEvent {
    public DeviceStatusChangedNotification notification = null;

    public DeviceStatusChangedEvent(DeviceStatusChangedNotification notification) {
        this.notification = notification;
    }
}
