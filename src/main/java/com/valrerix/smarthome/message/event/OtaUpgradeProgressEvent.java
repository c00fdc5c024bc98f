/*
 * Wraps an OTAUpgradeProgressChangedNotification supplied at construction and exposes that same
 * reference through a public field, with no null check.
 */
package com.valrerix.smarthome.message.event;

import com.valrerix.smarthome.socket.entity.nano.OTAUpgradeProgressChangedNotification;

/**
 *
 * OTA升级进度改变消息
 *
 **/

public class OtaUpgradeProgressEvent {

    public OTAUpgradeProgressChangedNotification notification;

    public OtaUpgradeProgressEvent(OTAUpgradeProgressChangedNotification notification) {
        this.notification = notification;
    }

}
