/*
 * Carries a GasArmBindingEntity handed to the constructor and keeps it as the same reference.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.model.entity.GasArmBindingEntity;

/**
 * 燃气表设备绑定事件
 *
 * */

public class GasArmBindingEvent {
    public GasArmBindingEntity binding;

    public GasArmBindingEvent(GasArmBindingEntity binding) {
        this.binding = binding;
    }
}
