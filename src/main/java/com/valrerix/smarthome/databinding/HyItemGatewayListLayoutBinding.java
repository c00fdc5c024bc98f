/*
 * Wraps an inflated hy_item_gateway_list_layout row: three linear layouts and five text views are
 * found by id and exposed as public final fields for callers to fill and attach listeners to. All
 * factories lead to the constructor, which fills a nine-slot array from the view tree, clears the
 * root's tag, links the binding to the root and marks it dirty. Since the layout has no variables,
 * rebinds only reset the dirty flag, and nothing in this object writes to the views.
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

import com.valrerix.smarthome.R;

public class HyItemGatewayListLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eight ids take slots 1 to 8; for example, config_wifi_ll at slot 8 lands in bindings[8], the
     * last entry of a nine-element array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.ser_tv, 4);
        sViewsWithIds.put(R.id.version_ll, 5);
        sViewsWithIds.put(R.id.sw_tv, 6);
        sViewsWithIds.put(R.id.new_version_tv, 7);
        sViewsWithIds.put(R.id.config_wifi_ll, 8);
    }

    public final LinearLayout configWifiLl;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final TextView newVersionTv;
    public final TextView serTv;
    public final TextView statusTv;
    public final TextView swTv;
    public final LinearLayout versionLl;
    private final LinearLayout mboundView0;
    /**
     * Begins with every bit set, so pending work is reported before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyItemGatewayListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 counts the root plus the eight ids; every slot number in sViewsWithIds must stay
        // below this.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast reads back the slot given in sViewsWithIds, so config_wifi_ll comes from 8 and
        // name_ll from 1.
        this.configWifiLl = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.nameLl = (LinearLayout) bindings[1];
        this.nameTv = (TextView) bindings[2];
        this.newVersionTv = (TextView) bindings[7];
        this.serTv = (TextView) bindings[4];
        this.statusTv = (TextView) bindings[3];
        this.swTv = (TextView) bindings[6];
        this.versionLl = (LinearLayout) bindings[5];
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to its single bit under the lock, then requests a rebind that
     * executeBindings will complete.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flag.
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
     * No variables are defined for this layout, so every set request returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The rebind has no expressions to apply and only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemGatewayListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout with the given parent and component and attaches it only
     * when attachToRoot is true.
     */
    public static HyItemGatewayListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemGatewayListLayoutBinding>inflate(inflater, R.layout.hy_item_gateway_list_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemGatewayListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout parameters are not resolved against a
     * container, then validates the tag in bind.
     */
    public static HyItemGatewayListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_gateway_list_layout, null, false), bindingComponent);
    }
    public static HyItemGatewayListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the view's tag is exactly this layout's string; a null tag
     * fails too.
     */
    public static HyItemGatewayListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_gateway_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemGatewayListLayoutBinding(bindingComponent, view);
    }
}
