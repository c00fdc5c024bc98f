/*
 * Wraps a GasArmBindingChangedNotification given at construction, and GasArmBindingUpdatedEvent
 * carries this same payload type the same way.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;

/**
 * 燃气表关阀通知
 *
 **/

public class GasArmBindingChangedEvent {
    public GasArmBindingChangedNotification notification;

    public GasArmBindingChangedEvent(GasArmBindingChangedNotification notification) {
        this.notification = notification;
    }
}
