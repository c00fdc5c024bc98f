/*
 * Copies device_id and sub_id out of a DeviceInfoEntity at construction, so deviceInfo must not be
 * null.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

/**
 * 设备身份信息更新成功event
 */
public class DeviceIdentityEvent {
    public int deviceId;
    public int subId;

    public DeviceIdentityEvent(DeviceInfoEntity deviceInfo) {
        this.deviceId = deviceInfo.device_id;
        this.subId = deviceInfo.sub_id;
    }
}
