/*
 * Callback for a row's delete and edit actions, keyed by adapter position.
 */
package com.valrerix.smarthome.ui.widget;

public interface ChaosItemListener {
    void onDelete(int position);

    void onEdit(int position);
}
