/*
 * Creates RecyclerView view holders by handing each requested view type to the first delegate in
 * its public delegates list that accepts it, so that list must be filled before the RecyclerView
 * asks for holders.
 */
package com.valrerix.smarthome.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valrerix.smarthome.ui.adapter.BindingViewHolder;

import java.util.List;

public class SimpleAdapter<T> extends RecyclerView.Adapter {


    public List<ViewTypeDelegate> delegates;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder[] viewHolder = {null};

        int i;
        // Delegates are checked in list order and the first match wins; if no delegate accepts the
        // type, the holder stays null.
        for (i = 0; i < this.delegates.size(); ++i) {
            ViewTypeDelegate delegate = (ViewTypeDelegate)this.delegates.get(i);
            if (delegate.matchesViewType(viewType)) {
                viewHolder[0] = delegate.createViewHolder(parent, viewType);
                break;
            }
        }

        return viewHolder[0];
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
