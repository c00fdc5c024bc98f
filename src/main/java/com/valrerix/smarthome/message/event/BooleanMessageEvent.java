/*
 * Pairs a boolean flag with an optional message, and the one-argument constructor leaves message
 * null.
 */
package com.valrerix.smarthome.message.event;

public class BooleanMessageEvent {

    public boolean flag;
    public String message;

    public BooleanMessageEvent(boolean flag) {
        this.flag = flag;
    }

    public BooleanMessageEvent(boolean flag, String message) {
        this.flag = flag;
        this.message = message;
    }

}
