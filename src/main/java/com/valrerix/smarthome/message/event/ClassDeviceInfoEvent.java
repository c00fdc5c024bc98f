/*
 * Bundles a target Class, a boolean flag and a device DTO into one event; the constructor stores
 * all three unchecked.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.dto.DeviceInfoDto;

public class ClassDeviceInfoEvent {
    public Class targetClass;
    public boolean flag;
    public DeviceInfoDto device;

    public ClassDeviceInfoEvent(Class targetClass, boolean flag, DeviceInfoDto device) {
        this.targetClass = targetClass;
        this.flag = flag;
        this.device = device;
    }
}
