/*
 * Wraps one DeviceInfoDto as an event, stored as given by the constructor.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.dto.DeviceInfoDto;

public class DeviceInfoDtoEvent {
    public DeviceInfoDto device = null;

    public DeviceInfoDtoEvent(DeviceInfoDto device) {
        this.device = device;
    }
}
