/*
 * Wraps the alarm-released notification, which is its own notification type rather than the
 * DeviceAlarmInfo the other alarm events hold.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmReleasedNotification;

/**
 * 设备警报解除通知
 */
public class DeviceAlarmReleasedEvent {
    public DeviceAlarmReleasedNotification notification = null;

    public DeviceAlarmReleasedEvent(DeviceAlarmReleasedNotification notification) {
        this.notification = notification;
    }
}
