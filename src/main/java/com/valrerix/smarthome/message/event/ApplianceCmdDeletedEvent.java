/*
 * Wraps an ApplianceCmdDeletedNotification passed to the constructor, and the public field stores
 * that same reference without any null check.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.ApplianceCmdDeletedNotification;

/**
 * 设备触发命令删除通知
 *
 **/

public class ApplianceCmdDeletedEvent {
    public ApplianceCmdDeletedNotification notification;

    public ApplianceCmdDeletedEvent(ApplianceCmdDeletedNotification notification) {
        this.notification = notification;
    }
}
