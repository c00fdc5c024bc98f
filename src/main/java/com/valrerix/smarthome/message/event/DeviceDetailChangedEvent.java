/*
 * Event object carrying one nullable Integer value, set at construction and publicly mutable.
 */
package com.valrerix.smarthome.message.event;

public class DeviceDetailChangedEvent {
    public Integer value;

    public DeviceDetailChangedEvent(Integer value) {
        this.value = value;
    }
}
