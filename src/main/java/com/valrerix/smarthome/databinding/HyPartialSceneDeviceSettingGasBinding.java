/*
 * Binds a layout whose root is a RadioGroup holding two RadioButtons, cb_response_btn and
 * cb_relieve_btn, and exposes the group and both buttons as public final fields. The static
 * inflate and bind methods lead to the tag check in bind and then to the constructor. The
 * constructor fills a three-slot array with mapBindings, clears the root marker and invalidates.
 * The layout has no variables or observables, so executeBindings only clears the dirty flag, and
 * the choice between the buttons is read and set by callers.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingGasBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cb_response_btn takes slot 1 and cb_relieve_btn takes slot 2, matching the indices the
        // constructor casts.
        sViewsWithIds.put(R.id.cb_response_btn, 1);
        sViewsWithIds.put(R.id.cb_relieve_btn, 2);
    }

    public final RadioButton cbRelieveBtn;
    public final RadioButton cbResponseBtn;
    public final RadioGroup rb;
    /**
     * Begins at -1, so the binding counts as pending from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public HyPartialSceneDeviceSettingGasBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 3 covers the root group in slot 0 and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbRelieveBtn = (RadioButton) bindings[2];
        this.cbResponseBtn = (RadioButton) bindings[1];
        this.rb = (RadioGroup) bindings[0];
        // The root's plain tag held the marker that bind checked; it is cleared here after that
        // check.
        this.rb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running it immediately.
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
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag under the lock, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates under the given parent and returns the binding for that
        // tree.
        return DataBindingUtil.<HyPartialSceneDeviceSettingGasBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_gas, root, attachToRoot, bindingComponent);
    }
    public static HyPartialSceneDeviceSettingGasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingGasBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_gas, null, false), bindingComponent);
    }
    public static HyPartialSceneDeviceSettingGasBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingGasBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's _0 marker, with a
        // RuntimeException that shows the tag it found.
        if (!"layout/hy_partial_scene_device_setting_gas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingGasBinding(bindingComponent, view);
    }
}
