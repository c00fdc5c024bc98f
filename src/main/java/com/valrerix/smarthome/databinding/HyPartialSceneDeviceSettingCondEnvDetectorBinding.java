/*
 * Wraps an inflated hy_partial_scene_device_setting_cond_env_detector layout: a LinearLayout root
 * that holds one TextView, both exposed as public final fields. The static inflate overloads
 * either let DataBindingUtil.inflate build the object or inflate the view and pass it to bind,
 * which verifies the root tag before calling the constructor. The constructor maps both views once
 * with mapBindings and marks the binding dirty. No variables are declared, so executeBindings only
 * resets the flags.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingCondEnvDetectorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout exeConLl;
    public final TextView exeConTv;
    /**
     * Rebind state. It is nonzero from construction until executeBindings first runs, and any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondEnvDetectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the TextView found by id. If
        // the layout lacked exe_con_tv, exeConTv would be null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.exeConLl = (LinearLayout) bindings[0];
        // The root doubles as a public field. Its layout tag is cleared here, and setRootTag then
        // stores the binding on it.
        this.exeConLl.setTag((Object) null);
        this.exeConTv = (TextView) bindings[1];
        this.setRootTag(root);
        // Sets the flags to 1 and asks for a rebind pass.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.exe_con_tv, 1);
    }

    public void invalidateAll() {
        // The lock keeps this write ordered with the read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable, since the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags is the entire rebind, because no values flow into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, attaching to root only when attachToRoot
        // is true.
        return (HyPartialSceneDeviceSettingCondEnvDetectorBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_env_detector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the tag check is not skipped.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_env_detector, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondEnvDetectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted. A missing or
        // different tag throws with the offending tag in the message.
        if (!"layout/hy_partial_scene_device_setting_cond_env_detector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondEnvDetectorBinding(bindingComponent, view);
        }
    }
}
