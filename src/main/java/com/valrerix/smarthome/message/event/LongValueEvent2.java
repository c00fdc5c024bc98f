/*
 * Holds one long value, passed in through the constructor.
 */
package com.valrerix.smarthome.message.event;

public class LongValueEvent2 {
    public long value;

    public LongValueEvent2(long value) {
        this.value = value;
    }
}
