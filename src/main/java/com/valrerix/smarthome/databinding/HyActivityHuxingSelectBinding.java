/*
 * Wraps the house-type selection layout, whose only bound view is a CoordinatorLayout root with no
 * ids, includes or variables. The constructor maps that single slot, clears its tag and marks the
 * binding dirty with one bit. executeBindings only resets that bit, so the dirty state matters
 * only to hasPendingBindings.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityHuxingSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A single bit, 1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Both tables are null because the layout has no included layouts and no views reached by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HyActivityHuxingSelectBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, so onFieldChange is never given a real field to handle.
        super(bindingComponent, root, 0);
        // All bits are set during construction until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        // Maps one slot, the root at index 0, and keeps it straight from the returned array.
        this.mboundView0 = (CoordinatorLayout) mapBindings(bindingComponent, root, 1, HyActivityHuxingSelectBinding.sIncludes, HyActivityHuxingSelectBinding.sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HyActivityHuxingSelectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHuxingSelectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's exact tag string; any other tag, or none, raises a
        // RuntimeException that quotes it.
        if (!"layout/hy_activity_huxing_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityHuxingSelectBinding(dataBindingComponent, view);
    }

    @NonNull
    public static HyActivityHuxingSelectBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHuxingSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.hy_activity_huxing_select, null, false), dataBindingComponent);
    }

    @NonNull
    public static HyActivityHuxingSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHuxingSelectBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (HyActivityHuxingSelectBinding) DataBindingUtil.inflate(layoutInflater, R.layout.hy_activity_huxing_select, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Takes and zeroes the bit under the lock; nothing else is refreshed, because the layout
        // binds no values.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit and schedules a rebind, which only clears it again.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observed fields, every change report is ignored and false is returned.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables exist, so every id is rejected and the value is ignored.
        return false;
    }
}
