package com.valrerix.smarthome.ui.widget.listener;

import android.support.v7.widget.RecyclerView;

import com.valrerix.smarthome.ui.adapter.BindingViewHolder;

/**
 * Switch callback of list items. Adapters call onItemSwitch, onSwitchChanged or
 * onItemCheckedChanged, which all lead to onItemSwitch; callers override onItemSwitch, or onSwitch
 * where their handler may throw CloneNotSupportedException.
 */
public interface OnItemSwitchListener extends OnItemCheckedChangeListener {
    default void onItemSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
        try {
            onSwitch(adapter, holder, isChecked, position);
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    default void onSwitch(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) throws CloneNotSupportedException {
    }

    default void onSwitchChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
        onItemSwitch(adapter, holder, isChecked, position);
    }

    @Override
    default void onItemCheckedChanged(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, BindingViewHolder holder, boolean isChecked, int position) {
        onItemSwitch(adapter, holder, isChecked, position);
    }
}
