/*
 * Carries an enabled flag and an int value, with an optional long timestamp.
 */
package com.valrerix.smarthome.message.event;

/**
 * StateTimedEvent 状态消息
 */

public class StateTimedEvent {

    /**
     * This constructor leaves timestamp at 0, so a receiver cannot tell it apart from an explicit
     * zero.
     */
    public StateTimedEvent(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    public StateTimedEvent(boolean enabled, long timestamp, int value) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.value = value;
    }

    public boolean enabled;

    public int value;

    public long timestamp;
}
