/*
 * Wraps the hy_dialog_common_layout_9 view tree: a LinearLayout root plus four TextViews held in
 * titleTv, msgTv, cancelTv and okTv. The constructor pulls the views out of the array that
 * mapBindings fills, casts them by slot, clears the root tag and calls invalidateAll. There are no
 * variables or observed fields, so the only state is mDirtyFlags: it is set by invalidateAll, read
 * by hasPendingBindings and zeroed by executeBindings. Callers set text and listeners through the
 * public fields. The static inflate overloads lead to a tag check in bind before the constructor
 * runs.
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

public class HyDialogCommonLayout9Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table. Slot 0 belongs to the root, so the four ids use slots 1 to 4.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.msg_tv, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }

    public final TextView cancelTv;
    public final TextView msgTv;
    public final TextView okTv;
    public final TextView titleTv;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HyDialogCommonLayout9Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 is the highest slot (4) plus one; adding an id to the table means raising
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string on the root, so bind() would reject this root if it were
        // passed in a second time.
        this.mboundView0.setTag(null);
        this.msgTv = (TextView) bindings[2];
        this.okTv = (TextView) bindings[4];
        this.titleTv = (TextView) bindings[1];
        setRootTag(root);
        // Invalidates the binding so a first executeBindings is requested straight after
        // construction.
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
        // The read happens under the same lock that executeBindings holds while it resets the
        // flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static HyDialogCommonLayout9Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout9Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogCommonLayout9Binding>inflate(inflater, R.layout.hy_dialog_common_layout_9, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout9Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout9Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent (attachToRoot false) and passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.hy_dialog_common_layout_9, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout9Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout9Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout string; a mismatch or a null tag throws a
        // RuntimeException.
        if (!"layout/hy_dialog_common_layout_9_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout9Binding(bindingComponent, view);
    }
}
