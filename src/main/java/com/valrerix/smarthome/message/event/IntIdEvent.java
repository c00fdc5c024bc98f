package com.valrerix.smarthome.message.event;

/**
 * IntIdEvent
 */

public class IntIdEvent {

    /**
     * IntIdEvent构造函数
     *
     * @param value 数值
     */
    public IntIdEvent(int value) {
        this.value = value;
    }

    /**
     * A plain int, so it defaults to 0 and can never be null.
     */
    public int value;
}
