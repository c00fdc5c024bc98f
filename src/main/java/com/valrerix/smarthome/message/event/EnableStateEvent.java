/*
 * Carries one enabled flag, set by the constructor and publicly writable.
 */
package com.valrerix.smarthome.message.event;

/**
 * 启用状态消息
 *
 **/

public class EnableStateEvent {
    public EnableStateEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
