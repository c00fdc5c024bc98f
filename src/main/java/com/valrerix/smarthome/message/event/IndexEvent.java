/*
 * Carries one int index, set by the constructor and publicly writable.
 */
package com.valrerix.smarthome.message.event;

public class IndexEvent {

    public IndexEvent(int index) {
        this.index = index;
    }

    public int index;
}
