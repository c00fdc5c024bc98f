/*
 * Carries a single int code, set by the constructor but publicly writable.
 */
package com.valrerix.smarthome.message.event;

public class CountEvent {

    public CountEvent(int code) {
        this.code = code;
    }

    public int code;
}
