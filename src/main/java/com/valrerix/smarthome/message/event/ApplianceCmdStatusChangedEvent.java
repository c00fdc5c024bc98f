/*
 * Wraps an ApplianceCmdStatusChangedNotification given at construction and exposes that same
 * reference through a public, writable field, with no validation.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdStatusChangedNotification;

/**
 * 设备触发命令状态更新
 *
 **/

public class ApplianceCmdStatusChangedEvent {
    public ApplianceCmdStatusChangedNotification notification;

    public ApplianceCmdStatusChangedEvent(ApplianceCmdStatusChangedNotification notification) {
        this.notification = notification;
    }

}
