/*
 * Pairs an index with a value; the int index is boxed into an Integer.
 */
package com.valrerix.smarthome.message.event;

public class IndexedValueEvent {
    public Integer index;
    public int value;

    public IndexedValueEvent(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
