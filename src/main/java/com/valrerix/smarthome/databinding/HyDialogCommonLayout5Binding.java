/*
 * Wraps the hy_dialog_common_layout_5 layout in a binding that exposes title, exit and cancel
 * TextViews and keeps a private LinearLayout root. Every static factory reaches the constructor,
 * which maps the view tree a single time and marks one dirty bit. The layout has no bound
 * variables or observed fields, so the rebind cycle only clears that bit.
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

public class HyDialogCommonLayout5Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: slots 1 to 3 go to title, exit and cancel, and slot 0 goes to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView exitTv;
    public final TextView titleTv;

    /**
     * Every bit is set at first, so hasPendingBindings is true before any rebind has run.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.exit_tv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
    }

    public HyDialogCommonLayout5Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots in all: the root plus three ids. Cancel is slot 3 and exit is slot 2.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.exitTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapped, so a second direct bind on this root fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[1];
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
            // Any set bit counts as pending. After construction, only 0x1 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // The layout has no variables, so false comes back for every id.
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
            // The flags are read and cleared under the same lock invalidateAll uses. Afterwards
            // the binding reports nothing pending.
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout5Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout5Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the given parent and attach choice. The two-argument
        // path without a parent uses a null parent and goes through bind instead.
        return DataBindingUtil.<HyDialogCommonLayout5Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_5, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout5Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout5Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_5, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout5Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout5Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects views lacking this layout's tag, including untagged views, whose message then
        // ends in "null".
        if (!"layout/hy_dialog_common_layout_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout5Binding(bindingComponent, view);
    }

}
