/*
 * Callback for a change in a list item's checked state, given the adapter, holder, new state and
 * position; it may throw CloneNotSupportedException.
 */
package com.valrerix.smarthome.ui.widget.listener;

import android.support.v7.widget.RecyclerView;

import com.valrerix.smarthome.ui.adapter.BindingViewHolder;

public interface OnItemCheckedChangeListener {
    void onItemCheckedChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException;
}
