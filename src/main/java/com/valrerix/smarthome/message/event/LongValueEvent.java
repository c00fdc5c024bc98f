/*
 * Carries a boxed Long value, which, unlike a primitive long, may be null.
 */
package com.valrerix.smarthome.message.event;

/**
 * LongValueEvent
 */

public class LongValueEvent {

    /**
     * @param value 数值
     */
    public LongValueEvent(Long value) {
        this.value = value;
    }

    public Long value;
}
