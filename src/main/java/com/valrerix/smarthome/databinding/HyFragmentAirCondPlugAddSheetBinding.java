/*
 * Gives typed access to the hy_fragment_air_cond_plug_add_sheet layout: a root LinearLayout
 * holding three TextViews, one_item, two_item and cancel_tv. A caller uses inflate or bind; both
 * reach the constructor, which gathers the views with mapBindings into a four-slot array and casts
 * each slot into its field. Nothing is bound from data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag under the object's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentAirCondPlugAddSheetBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings needs no include data.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * one_item, two_item and cancel_tv get slots 1, 2 and 3; the root takes slot 0, giving the
     * array size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.one_item, 1);
        sViewsWithIds.put(R.id.two_item, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView oneItem;
    @NonNull
    public final TextView twoItem;

    /**
     * Initialised to all bits set so a new binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentAirCondPlugAddSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The fields below read fixed slots: cancelTv from slot 3, oneItem from slot 1 and twoItem
        // from slot 2, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that marked the root as this layout, so setRootTag can store the binding
        // in its place.
        this.mboundView0.setTag(null);
        this.oneItem = (TextView) bindings[1];
        this.twoItem = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass and leaves the dirty flag set until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any previous flags with bit 0, the only one in use.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, after which hasPendingBindings is
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentAirCondPlugAddSheetBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug_add_sheet, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without layout params from a parent, then hands the root to bind.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug_add_sheet, null, false), bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugAddSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; the RuntimeException message includes
        // the tag found.
        if (!"layout/hy_fragment_air_cond_plug_add_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentAirCondPlugAddSheetBinding(bindingComponent, view);
    }
}
