/*
 * Holds the views of an inflated hy_item_gas_activity_gas_arm_layout row: one text view and one
 * SwitchButton, both found by id and exposed as public fields. The inflate factories either go
 * through DataBindingUtil or inflate without a parent and call bind. Bind checks the root's layout
 * tag before the constructor maps the views and schedules the first rebind. Nothing is bound from
 * data, so the dirty flag is the only state, and it moves from set to cleared as rebinds run.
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

import com.kyleduo.switchbutton.SwitchButton;

import com.valrerix.smarthome.R;

public class HyItemGasActivityGasArmLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two ids map to slots 1 and 2; slot 0 is kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.switch_btn, 2);
    }

    public final TextView nameTv;
    public final SwitchButton switchBtn;
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the object counts as having pending work until its first
     * rebind clears the flag.
     */
    private long mDirtyFlags = -1L;

    public HyItemGasActivityGasArmLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root at slot 0 plus name_tv at 1 and switch_btn at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; bind compared against that tag to
        // accept the view.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[1];
        this.switchBtn = (SwitchButton) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which later clears the flag in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Each call resets the flags to the one bit this layout uses and requests a rebind; calling it
     * twice before a rebind still leaves 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so false tells the caller the id was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, a rebind amounts to clearing the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemGasActivityGasArmLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation, attaching the root to the parent only when
     * attachToRoot is true.
     */
    public static HyItemGasActivityGasArmLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemGasActivityGasArmLayoutBinding>inflate(inflater, R.layout.hy_item_gas_activity_gas_arm_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemGasActivityGasArmLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation followed by the tag check in bind; a wrong resource would fail that
     * check.
     */
    public static HyItemGasActivityGasArmLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_gas_activity_gas_arm_layout, null, false), bindingComponent);
    }
    public static HyItemGasActivityGasArmLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly the layout string for this row, including a view
     * with no tag.
     */
    public static HyItemGasActivityGasArmLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_gas_activity_gas_arm_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemGasActivityGasArmLayoutBinding(bindingComponent, view);
    }
}
