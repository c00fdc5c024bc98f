package com.valrerix.smarthome.ui.widget.listener;

import android.support.v7.widget.RecyclerView;

import com.valrerix.smarthome.ui.adapter.BindingViewHolder;

/**
 * Switch callback of list items. Adapters call onItemSwitch, onSwitchChanged or
 * onItemCheckedChanged and catch the CloneNotSupportedException a handler may throw. A listener
 * overrides one of onItemSwitch, onSwitch or onSwitchChanged; the defaults lead round to it.
 */
public interface OnItemSwitchListener extends OnItemCheckedChangeListener {
    default void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException {
        onSwitch(adapter, holder, isChecked, position);
    }

    default void onSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException {
        onSwitchChanged(adapter, holder, isChecked, position);
    }

    default void onSwitchChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException {
        onItemSwitch(adapter, holder, isChecked, position);
    }

    @Override
    default void onItemCheckedChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException {
        onItemSwitch(adapter, holder, isChecked, position);
    }
}
