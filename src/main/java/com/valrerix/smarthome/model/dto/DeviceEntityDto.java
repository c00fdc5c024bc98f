/*
 * Wraps one DeviceEntity reference, stored by the constructor as passed.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.DeviceEntity;

/**
 * 保存设备本身信息的类
 */

public class DeviceEntityDto {
    public DeviceEntity mDeviceEntity;

    public DeviceEntityDto(DeviceEntity deviceEntity) {
        this.mDeviceEntity = deviceEntity;
    }
}
