/*
 * Binds one air-conditioning mode cell: an icon image and a label text inside a private
 * constraint-layout root. The constructor finds all three views in a single mapBindings pass,
 * which is driven by the static id table. Every factory path ends there. No variables or observed
 * fields exist, so invalidating and executing bindings only moves one pending bit between 1 and 0.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemAirConditioningModeLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView labelTv;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds a single pending bit: 1 means refresh and 0 means clean. It is read and written only
     * inside synchronized blocks.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Ids get slots starting at 1 because the root takes 0; R.id.label_tv maps to slot 2 and
        // becomes labelTv.
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.label_tv, 2);
    }

    public HyItemAirConditioningModeLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of three covers the root slot and the two ids and must grow with the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView)bindings[1];
        this.labelTv = (TextView)bindings[2];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Dropping the layout marker tag stops this view from passing bind a second time.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the -1 above with the dirty bit and asks for the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // This call sits outside the lock and merely schedules executeBindings.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // No variables are declared for this layout, so every id returns false.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No observable is tracked, so every local field id falls to the default and
                // reports nothing changed.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // The bits are taken and reset but nothing is applied, so the icon and label keep
            // whatever callers gave them.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the layout for DataBindingUtil, which inflates it under the parent
        // and creates the binding cast here.
        return (HyItemAirConditioningModeLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_air_conditioning_mode_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes yield no LayoutParams; the detached
        // view then goes through bind.
        return bind(inflater.inflate(R.layout.hy_item_air_conditioning_mode_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirConditioningModeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison against the constant rejects a null tag, a foreign layout tag, or a tag
        // cleared by a previous binding, and throws.
        if (!"layout/hy_item_air_conditioning_mode_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemAirConditioningModeLayoutBinding(bindingComponent, view);
        }
    }
}
