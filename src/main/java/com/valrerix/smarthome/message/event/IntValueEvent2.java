/*
 * Holds one int value; the empty constructor leaves it at 0.
 */
package com.valrerix.smarthome.message.event;

public class IntValueEvent2 {
    public int value;

    public IntValueEvent2() {
    }
}
