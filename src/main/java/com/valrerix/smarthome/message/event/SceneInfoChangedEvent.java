/*
 * Wraps a SceneInfoChangedNotification given at construction and exposes that same reference
 * through a public field, with no null check.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.SceneInfoChangedNotification;

/**
 * 场景信息更新通知
 *
 **/

public class SceneInfoChangedEvent {
    public SceneInfoChangedNotification notification;

    public SceneInfoChangedEvent(SceneInfoChangedNotification notification) {
        this.notification = notification;
    }
}
