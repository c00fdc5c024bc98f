/*
 * Event object carrying one nullable Integer index, set at construction and publicly mutable.
 */
package com.valrerix.smarthome.message.event;

public class ResetDeviceEvent {
    public Integer index;

    public ResetDeviceEvent(Integer index) {
        this.index = index;
    }
}
