/*
 * Binds a layout whose root is a RadioGroup held in the field rg, with two RadioButtons,
 * rb_has_persion and rb_laifang, all exposed as public final fields. The static inflate overloads
 * end either in DataBindingUtil.inflate or in bind, which checks the root marker tag before
 * construction. The constructor maps the tree into three slots, clears the marker and invalidates.
 * With no variables or observables in the layout, each rebind only clears mDirtyFlags, and callers
 * drive the buttons directly.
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

public class HyPartialSceneDeviceSettingIrDectorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rb_has_persion takes slot 1 and rb_laifang takes slot 2; the root group is always slot
        // 0.
        sViewsWithIds.put(R.id.rb_has_persion, 1);
        sViewsWithIds.put(R.id.rb_laifang, 2);
    }

    public final RadioButton rbHasPersion;
    public final RadioButton rbLaifang;
    public final RadioGroup rg;
    /**
     * Starts with every bit set; invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public HyPartialSceneDeviceSettingIrDectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot count 3 is the highest mapped slot, 2, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rbHasPersion = (RadioButton) bindings[1];
        this.rbLaifang = (RadioButton) bindings[2];
        this.rg = (RadioGroup) bindings[0];
        // Clears the root marker that bind checked, so a second bind on this root finds a null tag
        // and throws.
        this.rg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so that this write and the reset in executeBindings do not interleave.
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingIrDectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingIrDectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyPartialSceneDeviceSettingIrDectorBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_ir_dector, root, attachToRoot, bindingComponent);
    }
    public static HyPartialSceneDeviceSettingIrDectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingIrDectorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind, so the marker check runs.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_ir_dector, null, false), bindingComponent);
    }
    public static HyPartialSceneDeviceSettingIrDectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingIrDectorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws before construction.
        if (!"layout/hy_partial_scene_device_setting_ir_dector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingIrDectorBinding(bindingComponent, view);
    }
}
