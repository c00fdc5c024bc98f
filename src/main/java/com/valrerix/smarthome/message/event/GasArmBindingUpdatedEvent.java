/*
 * Holds the GasArmBindingChangedNotification passed in as a public field, and shares its payload
 * type with GasArmBindingChangedEvent.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.GasArmBindingChangedNotification;

/**
 * 燃气表绑定关阀消息
 *
 **/

public class GasArmBindingUpdatedEvent {
    public GasArmBindingChangedNotification notification;

    public GasArmBindingUpdatedEvent(GasArmBindingChangedNotification notification) {
        this.notification = notification;
    }
}
