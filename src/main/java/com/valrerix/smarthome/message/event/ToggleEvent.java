/*
 * Carries one enabled flag, set by the constructor and publicly writable.
 */
package com.valrerix.smarthome.message.event;

public class ToggleEvent {

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
