/*
 * Provides typed access to the views of hy_dialog_common_layout_6: two item TextViews, a cancel
 * TextView and a private LinearLayout root. All factories lead to the constructor, which maps the
 * view tree once, tags the root for the binding and requests an initial rebind. With no data
 * variables or observed fields, the dirty bit is the only state; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogCommonLayout6Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table: oneItem is 1, twoItem is 2 and cancel is 3, while slot 0 stays with the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView oneItem;
    public final TextView twoItem;

    /**
     * A value of -1 marks all bits dirty until the constructor's invalidateAll sets exactly 0x1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.one_item, 1);
        sViewsWithIds.put(R.id.two_item, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
    }

    public HyDialogCommonLayout6Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots for the root and three ids. The casts below use these indices.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the root's plain tag is cleared, so a direct bind on this root no longer
        // matches.
        this.mboundView0.setTag(null);
        this.oneItem = (TextView) bindings[1];
        this.twoItem = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is still set, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // Each id is refused, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll's write to the same field.
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout6Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout6Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogCommonLayout6Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_6, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout6Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout6Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then applies the tag check in bind.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_6, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout6Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout6Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with another layout's tag or a null tag throws, because equals on the literal is
        // false for null.
        if (!"layout/hy_dialog_common_layout_6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout6Binding(bindingComponent, view);
    }

}
