/*
 * Wraps one string as an event; the constructor stores it unchanged.
 */
package com.valrerix.smarthome.message.event;

public class StringValueEvent {
    public String text;

    public StringValueEvent(String text) {
        this.text = text;
    }
}
