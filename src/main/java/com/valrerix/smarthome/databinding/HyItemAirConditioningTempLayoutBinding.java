/*
 * Binds one air-conditioning temperature cell, exposing a label text, a temperature flag text and
 * the root itself, which is an AirCondTempConstraintLayout. Unlike the usual pattern, the root is
 * held in a public field, so callers reach the custom container through tempGroupView. The
 * constructor fills all three from a mapBindings pass over the static id table. With no variables,
 * the rebind cycle only flips one dirty bit.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.AirCondTempConstraintLayout;

public class HyItemAirConditioningTempLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView labelTv;
    /**
     * Bound from slot 0, the inflated root, so it is the same view as getRoot().
     */
    @NonNull
    public final AirCondTempConstraintLayout tempGroupView;
    @NonNull
    public final TextView tempFlag;
    /**
     * 1 marks a pending rebind and 0 marks none. It is touched only under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The root holds slot 0, so these ids start at 1; R.id.temp_flag maps to slot 2 and
        // becomes tempFlag.
        sViewsWithIds.put(R.id.label_tv, 1);
        sViewsWithIds.put(R.id.temp_flag, 2);
    }

    public HyItemAirConditioningTempLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots cover the root plus the two ids, one more than the largest slot in the
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.labelTv = (TextView)bindings[1];
        this.tempFlag = (TextView)bindings[2];
        this.tempGroupView = (AirCondTempConstraintLayout)bindings[0];
        // Removes the layout marker tag from the root, so this view cannot pass bind's check
        // again.
        this.tempGroupView.setTag((Object)null);
        this.setRootTag(root);
        // Puts the single dirty bit in place of the -1 and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released; it queues executeBindings rather than running it.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // The layout has no variables, so false is returned for any id.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No observables are registered, so nothing ever reports a change.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only resets the pending bits; the label and flag keep the values callers set.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout for this id under the parent, and its binding is
        // cast to this class.
        return (HyItemAirConditioningTempLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_air_conditioning_temp_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes produce no
        // LayoutParams before the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_item_air_conditioning_temp_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningTempLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a null, foreign or already-cleared tag triggers the
        // exception with the tag shown.
        if (!"layout/hy_item_air_conditioning_temp_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemAirConditioningTempLayoutBinding(bindingComponent, view);
        }
    }
}
