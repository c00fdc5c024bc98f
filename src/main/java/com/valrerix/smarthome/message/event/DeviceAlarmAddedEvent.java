/*
 * Wraps one DeviceAlarmInfo for an alarm-added event; the constructor stores the reference
 * unchanged.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;

/**
 * 设备警报新增通知
 */
public class DeviceAlarmAddedEvent {
    public DeviceAlarmInfo alarmInfo = null;

    public DeviceAlarmAddedEvent(DeviceAlarmInfo alarmInfo) {
        this.alarmInfo = alarmInfo;
    }
}
