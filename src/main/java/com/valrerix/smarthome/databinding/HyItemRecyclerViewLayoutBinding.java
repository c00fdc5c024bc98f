/*
 * Wraps the hy_item_recycler_view_layout layout, whose root is itself the RecyclerView exposed as
 * listView. The static factories inflate or accept that view, bind checks its layout tag, and the
 * constructor maps it once. No variables are declared, so a rebind only clears a pending flag.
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

import com.valrerix.smarthome.R;

public class HyItemRecyclerViewLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no child view is mapped by id. The root fills slot 0, the only slot
        // requested below.
        sViewsWithIds = null;
    }

    public final RecyclerView listView;
    private long mDirtyFlags = -1L;

    public HyItemRecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root and the list are the same view, so listView is also what getRoot returns.
        this.listView = (RecyclerView) bindings[0];
        // Clears the marker tag that bind checked, now that mapping is done.
        this.listView.setTag(null);
        setRootTag(root);
        // Sets the pending flag to 1 only after listView is assigned, then asks for a rebind.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    public static HyItemRecyclerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRecyclerViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemRecyclerViewLayoutBinding>inflate(inflater, R.layout.hy_item_recycler_view_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemRecyclerViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRecyclerViewLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a parent of null, so the list gets no LayoutParams from its layout_ attributes
        // until it is added to a container.
        return bind(inflater.inflate(R.layout.hy_item_recycler_view_layout, null, false), bindingComponent);
    }
    public static HyItemRecyclerViewLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRecyclerViewLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's marker tag, null included, is refused with a
        // RuntimeException.
        if (!"layout/hy_item_recycler_view_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemRecyclerViewLayoutBinding(bindingComponent, view);
    }
}
