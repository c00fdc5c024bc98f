/*
 * Holds a SceneActionDeletedNotification field that stays null until a sender assigns it directly.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.SceneActionDeletedNotification;

/**
 * 场景动作删除通知
 *
 **/

public class SceneActionDeletedEvent {
    public SceneActionDeletedNotification notification;
}
