/*
 * Wraps a device-info-changed notification; the constructor parameter is named deviceInfo, but it
 * is stored in the notification field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceInfoChangedNotification;

/**
 * 设备信息变更通知
 */
public class DeviceInfoChangedEvent {
    public DeviceInfoChangedNotification notification = null;

    public DeviceInfoChangedEvent(DeviceInfoChangedNotification deviceInfo) {
        this.notification = deviceInfo;
    }
}
