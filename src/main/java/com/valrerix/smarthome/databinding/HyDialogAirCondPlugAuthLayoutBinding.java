/*
 * Binds a dialog layout that has a password field and two text actions under a root LinearLayout.
 * There are no includes, variables or observed fields, so the only state is a one-bit dirty flag,
 * guarded by this object's lock, which invalidateAll sets and executeBindings clears. The static
 * inflate and bind methods are the ways in, and bind rejects a root whose tag belongs to another
 * layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogAirCondPlugAuthLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are passed to mapBindings.
        sIncludes = null;
        // Maps the password field, cancel text and OK text to slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_et, 1);
        sViewsWithIds.put(R.id.cancel_tv, 2);
        sViewsWithIds.put(R.id.ok_tv, 3);
    }

    public final TextView cancelTv;
    public final TextView okTv;
    public final EditText pwdEt;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; after the first pass only bit 0 matters.
     */
    private long mDirtyFlags = -1L;

    public HyDialogAirCondPlugAuthLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.okTv = (TextView) bindings[3];
        this.pwdEt = (EditText) bindings[1];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, since there are no field bits.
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
        // There are no nested bindings, so the flag alone decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag; text and clicks are handled by callers through the
            // exposed views.
            mDirtyFlags = 0;
        }
    }

    public static HyDialogAirCondPlugAuthLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAirCondPlugAuthLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogAirCondPlugAuthLayoutBinding>inflate(inflater, R.layout.hy_dialog_air_cond_plug_auth_layout, root, attachToRoot, bindingComponent);
    }
    public static HyDialogAirCondPlugAuthLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAirCondPlugAuthLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.hy_dialog_air_cond_plug_auth_layout, null, false), bindingComponent);
    }
    public static HyDialogAirCondPlugAuthLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAirCondPlugAuthLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException before any cast is made.
        if (!"layout/hy_dialog_air_cond_plug_auth_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogAirCondPlugAuthLayoutBinding(bindingComponent, view);
    }
}
