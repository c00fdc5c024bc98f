/*
 * Wraps a DeviceAlarmInfo for an alarm-raised event, the same payload type that the added and
 * updated events carry.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.DeviceAlarmInfo;

/**
 * 设备警报触发通知
 */
public class DeviceAlarmRaisedEvent {
    public DeviceAlarmInfo alarmInfo = null;

    public DeviceAlarmRaisedEvent(DeviceAlarmInfo alarmInfo) {
        this.alarmInfo = alarmInfo;
    }
}
