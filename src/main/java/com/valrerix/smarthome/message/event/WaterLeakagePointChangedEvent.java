/*
 * Wraps a WaterLeakagePointChangedNotification supplied at construction and exposes that same
 * reference through a public, writable field, without a null check.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.WaterLeakagePointChangedNotification;

/**
 * 水表漏水点数据或状态改变
 **/
public class WaterLeakagePointChangedEvent {
    public WaterLeakagePointChangedNotification notification;

    public WaterLeakagePointChangedEvent(WaterLeakagePointChangedNotification notification) {
        this.notification = notification;
    }
}
