/*
 * Event object carrying one nullable Integer deviceId, set at construction and publicly mutable.
 */
package com.valrerix.smarthome.message.event;

public class DeviceChangedEvent {
    public Integer deviceId;

    public DeviceChangedEvent(Integer deviceId) {
        this.deviceId = deviceId;
    }
}
