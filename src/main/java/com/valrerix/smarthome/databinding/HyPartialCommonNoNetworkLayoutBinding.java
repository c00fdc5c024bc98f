/*
 * Binds a layout whose only view is a NoNetWorkView root, kept in a private field and reachable
 * only through getRoot. All inflate overloads and bind lead into the constructor, which maps one
 * slot and marks the binding dirty. With no variables and no observed fields, the rebind cycle
 * just sets mDirtyFlags to 1 in invalidateAll and back to 0 in executeBindings.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.NoNetWorkView;

public class HyPartialCommonNoNetworkLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No child ids are mapped, so the array from mapBindings holds only the root.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Private because the root has no mapped id; callers use getRoot and cast it.
     */
    private final NoNetWorkView mboundView0;
    private long mDirtyFlags = -1L;

    public HyPartialCommonNoNetworkLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The cast needs the layout's root element to be a NoNetWorkView; anything else throws
        // ClassCastException here.
        this.mboundView0 = (NoNetWorkView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a rebind right after construction.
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
            // Nonzero means a rebind is still owed, whether from the starting -1 or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout knows no variable ids, so false is returned for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only; this binding never writes to the root view.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialCommonNoNetworkLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonNoNetworkLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent and attach flag go straight to DataBindingUtil, which does the inflation and
        // binding.
        return DataBindingUtil.<HyPartialCommonNoNetworkLayoutBinding>inflate(inflater, R.layout.hy_partial_common_no_network_layout, root, attachToRoot, bindingComponent);
    }
    public static HyPartialCommonNoNetworkLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonNoNetworkLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation, with no parent and attachToRoot false, followed by the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.hy_partial_common_no_network_layout, null, false), bindingComponent);
    }
    public static HyPartialCommonNoNetworkLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonNoNetworkLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound here and stripped of its tag, fails
        // this check and throws.
        if (!"layout/hy_partial_common_no_network_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialCommonNoNetworkLayoutBinding(bindingComponent, view);
    }
}
