/*
 * Wraps one device RGBW-changed notification as an event; the constructor stores the reference
 * unchanged, null accepted.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceRGBWChangedNotification;

/**
 * 设备RGBW更改通知
 */
public class DeviceRGBWChangedEvent {
    public DeviceRGBWChangedNotification notification = null;

    public DeviceRGBWChangedEvent(DeviceRGBWChangedNotification notification) {
        this.notification = notification;
    }
}
