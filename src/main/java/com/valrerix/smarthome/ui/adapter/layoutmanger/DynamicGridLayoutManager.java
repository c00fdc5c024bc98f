package com.valrerix.smarthome.ui.adapter.layoutmanger;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid manager whose span for each position comes from resolveSpanSize, not from a separately set
 * lookup.
 */
public class DynamicGridLayoutManager<T extends  RecyclerView.Adapter> extends GridLayoutManager {
    public T adapter;

    /**
     * Creates a vertical GridLayoutManager
     *
     * @param context          Current context, will be used to access resources.
     * @param spanCount        The number of columns in the grid
     */
    public DynamicGridLayoutManager(final Context context,
                                    final int spanCount,
                                    T adapter) {
        super(context, spanCount);
        // Assigned before the lookup is installed, so overrides of resolveSpanSize can read it.
        this.adapter = adapter;
        setupSpanSizeLookup();
    }

    private void setupSpanSizeLookup() {
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return resolveSpanSize(position);
            }
        });
    }

    /**
     * Default is the full span count, so each item fills a row. With spanCount 3, each item takes
     * 3 columns.
     */
    public int resolveSpanSize(int position){
        return super.getSpanCount();
    }
}
