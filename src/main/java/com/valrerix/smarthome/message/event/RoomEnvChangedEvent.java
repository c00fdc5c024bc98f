/*
 * Wraps a RoomEnvChangedNotification given at construction and stores that same reference in a
 * public, writable field.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.RoomEnvChangedNotification;

/**
 * 房间环境更新通知
 *
 **/

public class RoomEnvChangedEvent {
    public RoomEnvChangedNotification notification;

    public RoomEnvChangedEvent(RoomEnvChangedNotification notification) {
        this.notification = notification;
    }
}
