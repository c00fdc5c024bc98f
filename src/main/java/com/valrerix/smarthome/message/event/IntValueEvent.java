package com.valrerix.smarthome.message.event;

/**
 * IntValueEvent
 */

public class IntValueEvent {

    /**
     * IntValueEvent构造函数
     *
     * @param value 数值
     */
    public IntValueEvent(int value) {
        this.value = value;
    }

    /**
     * A plain int, so unlike LongValueEvent the value can never be null.
     */
    public int value;
}
