/*
 * Exposes the views of hy_dialog_common_layout_3 as typed fields: title, message, cancel and ok
 * TextViews, an EditText named pwdEt, and a private LinearLayout root. The constructor maps the
 * tree once through the library's mapBindings and marks the binding dirty, and each static factory
 * leads into it. No variables or observed fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings just set and clear one dirty bit and never write to the views.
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

public class HyDialogCommonLayout3Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for id lookups. With the root at 0, the five ids here take 1 to 5, and the
     * EditText sits at 3, between message and cancel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView cancelTv;
    public final TextView msgTv;
    public final TextView okTv;
    public final EditText pwdEt;
    public final TextView titleTv;

    /**
     * A value of -1 sets every bit, so pending bindings are reported from the moment the field
     * exists.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.msg_tv, 2);
        sViewsWithIds.put(R.id.pwd_et, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.ok_tv, 5);
    }

    public HyDialogCommonLayout3Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Six slots: 0 for the root and 1 to 5 for the ids. If these did not match the static
        // table, the casts below would fail.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's plain tag after mapping means the tag check in bind fails for this
        // root from now on.
        this.mboundView0.setTag(null);
        this.msgTv = (TextView) bindings[2];
        this.okTv = (TextView) bindings[5];
        this.pwdEt = (EditText) bindings[3];
        this.titleTv = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used because nothing in this layout is bound to data.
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
            // No variable ids are known to this binding, so it reports false for any id.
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
            mDirtyFlags = 0;
        }
    }
    public static HyDialogCommonLayout3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogCommonLayout3Binding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_common_layout_3, root, attachToRoot, bindingComponent);
    }
    public static HyDialogCommonLayout3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout3Binding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the root is not added anywhere before bind
        // checks its tag.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_common_layout_3, null, false), bindingComponent);
    }
    public static HyDialogCommonLayout3Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogCommonLayout3Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged for this layout. A null tag also fails, since equals on
        // the literal returns false for null.
        if (!"layout/hy_dialog_common_layout_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogCommonLayout3Binding(bindingComponent, view);
    }

}
