/*
 * Holds a SceneActionAddedNotification field that stays null until a sender assigns it, since the
 * class has no constructor.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.SceneActionAddedNotification;

/**
 * 场景动作添加通知
 *
 **/

public class SceneActionAddedEvent {
    public SceneActionAddedNotification notification;
}
