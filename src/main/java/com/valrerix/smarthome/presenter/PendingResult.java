/*
 * Carries one command code with an optional value and a list of items; equality and hashing use
 * the code alone.
 */
package com.valrerix.smarthome.presenter;

import java.util.ArrayList;
import java.util.List;

public class PendingResult<T> {

    public Object value;

    /**
     * 指令码
     */
    public Short code;

    private boolean enabled = true;

    //是否有值
    private boolean hasValue = false;

    public List<T> items = new ArrayList<>();


    public PendingResult(Short cmd) {
        this.code = cmd;
    }

    public void setValue(Object object) {
        // Set even when the value is null, so isSet tells a null value apart from none ever set.
        this.hasValue = true;
        value = object;
    }

    public boolean isSet() {
        return hasValue;
    }

    public void addItem(T item) {
        this.items.add(item);
    }

    public void addAll(List<? extends T> items) {
        this.items.addAll(items);
    }

    public Short getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PendingResult other = (PendingResult) obj;
        // Results with the same code are equal whatever their value, items or type argument; code
        // must not be null here.
        return code.equals(other.code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
