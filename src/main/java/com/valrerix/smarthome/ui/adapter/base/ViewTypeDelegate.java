/*
 * Contract for a delegate that states which view types it handles and builds their
 * BindingViewHolder.
 */
package com.valrerix.smarthome.ui.adapter.base;

import android.view.ViewGroup;

import com.valrerix.smarthome.ui.adapter.BindingViewHolder;

public interface ViewTypeDelegate {
    boolean matchesViewType(int viewType);

    BindingViewHolder createViewHolder(ViewGroup parent, int viewType);
}
