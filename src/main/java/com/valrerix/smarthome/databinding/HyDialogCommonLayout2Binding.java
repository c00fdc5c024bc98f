/*
 * Gives dialog code typed access to the views of the hy_dialog_common_layout_2 layout: four public
 * TextViews for title, message, cancel and ok, plus a private LinearLayout root. Every static
 * inflate and bind path ends in the constructor, which maps the view tree once and marks the
 * binding dirty. The layout has no variables or observed fields, so the dirty-flag cycle only
 * records and clears a pending rebind.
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

public class HyDialogCommonLayout2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is the root, so these four ids
     * fill slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView msgTv;
    public final TextView okTv;
    public final TextView titleTv;

    /**
     * All bits are set at the start, so hasPendingBindings is true even before the constructor
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.msg_tv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }

    public HyDialogCommonLayout2Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: the root plus four ids. Each cast below relies on the slot numbers in the
        // static table.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping, so bind on this same root would no
        // longer pass its tag check.
        this.mboundView0.setTag(null);
        this.msgTv = (TextView) bindings[2];
        this.okTv = (TextView) bindings[4];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // The layout declares no variables, so each id is refused with false.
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
            // Taking and clearing the flags under the lock makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogCommonLayout2Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_2, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout2Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the result through bind's tag check.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_2, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout2Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here. With a null tag the message
        // ends in "null".
        if (!"layout/hy_dialog_common_layout_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout2Binding(bindingComponent, view);
    }

}
