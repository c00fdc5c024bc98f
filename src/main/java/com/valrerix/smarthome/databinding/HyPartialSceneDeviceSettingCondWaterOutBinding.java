/*
 * Binds a layout whose root is a RadioGroup holding three RadioButtons and exposes each view as a
 * public final field. A view tree comes in through one of the static inflate or bind methods, must
 * carry the layout's root marker tag, and is then walked by mapBindings in the constructor.
 * Dirty-flag bookkeeping connects invalidateAll, executeBindings and hasPendingBindings. Nothing
 * is bound from data, so the checked state of the buttons is whatever the layout XML sets until a
 * caller changes it.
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

public class HyPartialSceneDeviceSettingCondWaterOutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 go to rb_sos, rb_water and rb_water_relieve in that order, and the
        // constructor reads them at exactly these indices.
        sViewsWithIds.put(R.id.rb_sos, 1);
        sViewsWithIds.put(R.id.rb_water, 2);
        sViewsWithIds.put(R.id.rb_water_relieve, 3);
    }

    public final RadioGroup rb;
    public final RadioButton rbSos;
    public final RadioButton rbWater;
    public final RadioButton rbWaterRelieve;
    /**
     * Starts as -1, so a new binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HyPartialSceneDeviceSettingCondWaterOutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 must equal the highest mapped slot plus one: the root in slot 0 plus
        // three buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rb = (RadioGroup) bindings[0];
        // Removes the marker tag from the root, because bind has already validated it.
        this.rb.setTag(null);
        this.rbSos = (RadioButton) bindings[1];
        this.rbWater = (RadioButton) bindings[2];
        this.rbWaterRelieve = (RadioButton) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings instead of running it here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of binding now, so several
        // invalidations before that frame lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the object's lock, the same lock invalidateAll and
            // executeBindings use when they write it.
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
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingCondWaterOutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingCondWaterOutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the given parent and creates the
        // binding in one call.
        return DataBindingUtil.<HyPartialSceneDeviceSettingCondWaterOutBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_water_out, root, attachToRoot, bindingComponent);
    }
    public static HyPartialSceneDeviceSettingCondWaterOutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingCondWaterOutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_water_out, null, false), bindingComponent);
    }
    public static HyPartialSceneDeviceSettingCondWaterOutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneDeviceSettingCondWaterOutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker has to match this layout's own name with the _0 suffix, so a view from any
        // other layout is rejected.
        if (!"layout/hy_partial_scene_device_setting_cond_water_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingCondWaterOutBinding(bindingComponent, view);
    }
}
