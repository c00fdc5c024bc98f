/*
 * Binds hy_dialog_common_layout_7 to typed fields for three item TextViews, a cancel TextView and
 * a private LinearLayout root. Each static inflate or bind call reaches the constructor, which
 * maps the tree once and schedules a first rebind. The layout declares no variables and no
 * observed fields, so invalidateAll sets the lone dirty bit, hasPendingBindings reports it and
 * executeBindings clears it without touching the views.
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

public class HyDialogCommonLayout7Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three items take slots 1 to 3 in order and cancel takes 4, while the root holds 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView oneItem;
    public final TextView threeItem;
    public final TextView twoItem;

    /**
     * Starts with every bit set, so the binding reads as dirty from creation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.one_item, 1);
        sViewsWithIds.put(R.id.two_item, 2);
        sViewsWithIds.put(R.id.three_item, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
    }

    public HyDialogCommonLayout7Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root plus four ids. threeItem is read from slot 3 and twoItem from slot
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapped, so this root fails bind's tag check afterwards.
        this.mboundView0.setTag(null);
        this.oneItem = (TextView) bindings[1];
        this.threeItem = (TextView) bindings[3];
        this.twoItem = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here is bound to data.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // There are no variables, so the result is false for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout7Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout7Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the caller's parent and attach choice.
        return DataBindingUtil.<HyDialogCommonLayout7Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_7, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout7Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout7Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, followed by bind's tag check.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_7, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout7Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout7Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Untagged views throw too, since equals on the literal is false for null.
        if (!"layout/hy_dialog_common_layout_7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout7Binding(bindingComponent, view);
    }

}
