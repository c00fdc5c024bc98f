/*
 * Wraps a GatewayStatusChangedNotification supplied at construction and exposes that same
 * reference through a public, writable field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.GatewayStatusChangedNotification;

/**
 * 网关状态更新
 *
 * */

public class GatewayStatusChangedEvent {
    public GatewayStatusChangedNotification notification;
    public GatewayStatusChangedEvent(GatewayStatusChangedNotification notification) {
        this.notification = notification;
    }
}
