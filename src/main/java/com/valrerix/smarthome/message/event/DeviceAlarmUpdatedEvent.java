/*
 * Wraps one DeviceAlarmInfo for an alarm-updated event; the constructor keeps the reference it is
 * given.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;

/**
 * 设备警报更新通知
 */
public class DeviceAlarmUpdatedEvent {
    public DeviceAlarmInfo alarmInfo = null;

    public DeviceAlarmUpdatedEvent(DeviceAlarmInfo alarmInfo) {
        this.alarmInfo = alarmInfo;
    }
}
