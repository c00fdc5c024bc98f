package com.dalvetix.pickerview.dto;

/**
 * One wheel entry holding an int, shown as its number.
 */
public class ValueDto implements Cloneable {
    public int value;

    public ValueDto(int value) {
        this.value = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
