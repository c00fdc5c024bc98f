/*
 * Binds the hy_dialog_common_layout_4 layout to typed fields: title, cancel and ok TextViews, an
 * EditText held in valueTv, and a private LinearLayout root. Both inflate routes and both bind
 * overloads end in the constructor, which maps the views once and requests a first rebind. No data
 * variables or observed fields are declared, so the dirty flag only tracks that a rebind is
 * pending, and executeBindings clears it without setting anything on the views.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogCommonLayout4Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, so the four ids map to 1 to 4, with the EditText at 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView okTv;
    public final TextView titleTv;
    public final EditText valueTv;

    /**
     * Starts as -1, so the binding reads as dirty until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }

    public HyDialogCommonLayout4Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The array length of 5 is the root plus four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag on the root is cleared after mapping, so the same root cannot pass bind's
        // tag check twice.
        this.mboundView0.setTag(null);
        this.okTv = (TextView) bindings[4];
        this.titleTv = (TextView) bindings[1];
        this.valueTv = (EditText) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released. The rebind runs later through executeBindings.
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
            // Nothing is declared to accept, so false tells the caller the id was not used.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind here.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default DataBindingComponent when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout4Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogCommonLayout4Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_4, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout4Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout4Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_4, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout4Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout4Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals on the literal returns false for null.
        if (!"layout/hy_dialog_common_layout_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout4Binding(bindingComponent, view);
    }

}
