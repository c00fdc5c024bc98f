/*
 * Holds a SceneActionInfoChangedNotification field that stays null until a sender sets it, since
 * no constructor fills it.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.SceneActionInfoChangedNotification;

/**
 * 场景动作信息更新通知
 *
 **/

public class SceneActionInfoChangedEvent {
    public SceneActionInfoChangedNotification notification;
}
