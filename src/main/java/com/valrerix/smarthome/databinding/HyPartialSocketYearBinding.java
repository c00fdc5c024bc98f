/*
 * Gives typed access to the views of the hy_partial_socket_year layout: a year label, a data
 * container, yearly-total and monthly-mean labels and a LineChart, all under a root LinearLayout.
 * Either an inflate overload or bind creates the binding, and only after the root's tag check
 * passes. The constructor uses the static id table to put each view in a fixed slot and casts the
 * slots into fields. Since the binding has no variables, executeBindings changes nothing in the
 * views.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import com.valrerix.smarthome.R;

public class HyPartialSocketYearBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table assigns slots 1 to 5; day_chart gets slot 5, so bindings[5] is cast to
        // LineChart for dayChart.
        sViewsWithIds.put(R.id.year_tv, 1);
        sViewsWithIds.put(R.id.data_ll, 2);
        sViewsWithIds.put(R.id.year_total_tv, 3);
        sViewsWithIds.put(R.id.month_mean_tv, 4);
        sViewsWithIds.put(R.id.day_chart, 5);
    }

    public final LinearLayout dataLl;
    public final LineChart dayChart;
    public final TextView monthMeanTv;
    public final TextView yearTotalTv;
    public final TextView yearTv;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyPartialSocketYearBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 6 makes room for slot 0, the root, and the five mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dataLl = (LinearLayout) bindings[2];
        // The cast relies on the day_chart view being a LineChart; any other type throws
        // ClassCastException here.
        this.dayChart = (LineChart) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root, so a second bind on this view fails the check.
        this.mboundView0.setTag(null);
        this.monthMeanTv = (TextView) bindings[4];
        this.yearTotalTv = (TextView) bindings[3];
        this.yearTv = (TextView) bindings[1];
        setRootTag(root);
        // Requests the first rebind; executeBindings will only reset mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bind pass sets no view values; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSocketYearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSocketYearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, optionally attaching the result to root.
        return DataBindingUtil.<HyPartialSocketYearBinding>inflate(inflater, R.layout.hy_partial_socket_year, root, attachToRoot, bindingComponent);
    }
    public static HyPartialSocketYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSocketYearBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then validates the view through bind.
        return bind(inflater.inflate(R.layout.hy_partial_socket_year, null, false), bindingComponent);
    }
    public static HyPartialSocketYearBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSocketYearBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is wrapped; otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/hy_partial_socket_year_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSocketYearBinding(bindingComponent, view);
    }
}
