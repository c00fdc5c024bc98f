/*
 * Connects the views of the gas arm list layout to typed fields, so callers reach its cancel text,
 * title text, add text and list without looking them up by id. The constructor walks the inflated
 * tree once, fills a five-slot array and casts each slot into a field. The static inflate and bind
 * methods are the ways to get an instance. The binding holds no variables, so its only state after
 * construction is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyPartialGasActivityGasArmListLayoutBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings looks only for the root and the ids listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gas_arm_cancel_tv, 1);
        sViewsWithIds.put(R.id.list_name_tv, 2);
        sViewsWithIds.put(R.id.gas_arm_add_tv, 3);
        sViewsWithIds.put(R.id.gas_arm_list, 4);
    }
    public final TextView gasArmAddTv;
    public final TextView gasArmCancelTv;
    public final RecyclerView gasArmList;
    public final TextView listNameTv;
    public final LinearLayout rb;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyPartialGasActivityGasArmListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four ids above. For example, gas_arm_add_tv was put at
        // 3, so bindings[3] becomes gasArmAddTv.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gasArmAddTv = (TextView) bindings[3];
        this.gasArmCancelTv = (TextView) bindings[1];
        this.gasArmList = (RecyclerView) bindings[4];
        this.listNameTv = (TextView) bindings[2];
        this.rb = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.rb.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. Holding the lock keeps this write consistent with
            // hasPendingBindings and executeBindings.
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
        // No variables are accepted, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock. With no bound expressions, clearing them
            // is all a rebind does, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static HyPartialGasActivityGasArmListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialGasActivityGasArmListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into root, attaches only when attachToRoot
        // is true, and creates this binding for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.hy_partial_gas_activity_gas_arm_list_layout, root, attachToRoot, bindingComponent);
    }
    public static HyPartialGasActivityGasArmListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialGasActivityGasArmListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied and the view stays
        // detached.
        return bind(inflater.inflate(R.layout.hy_partial_gas_activity_gas_arm_list_layout, null, false), bindingComponent);
    }

    public static HyPartialGasActivityGasArmListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialGasActivityGasArmListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // fails the check and throws.
        if (!"layout/hy_partial_gas_activity_gas_arm_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialGasActivityGasArmListLayoutBinding(bindingComponent, view);
    }
}
