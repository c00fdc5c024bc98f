/*
 * Read-only, index-based access to the items a wheel shows.
 */
package com.dalvetix.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
