/*
 * Wraps an inflated hy_partial_scene_device_setting_cond_smake layout: a RadioGroup root with one
 * RadioButton, both exposed as public final fields. The inflate overloads reach the constructor
 * through DataBindingUtil.inflate or through bind, which checks the root tag first. The
 * constructor maps the two views once with mapBindings and marks the binding dirty. No variables
 * are declared, so a rebind only resets the flags.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingCondSmakeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Registers only R.id.rb_fire, at slot 1. The root always takes slot 0 without an entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioGroup rb;
    public final RadioButton rbFire;
    /**
     * Any nonzero value means a rebind is pending. It holds -1, then 1, and becomes 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondSmakeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: the RadioGroup root at 0 and the button at 1. If rb_fire were missing from
        // the layout, rbFire would be null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rb = (RadioGroup) bindings[0];
        // Drops the layout tag string from the root now that mapping is done. setRootTag below
        // attaches this binding in its place.
        this.rb.setTag((Object) null);
        this.rbFire = (RadioButton) bindings[1];
        this.setRootTag(root);
        // Sets the flags to 1 and schedules a rebind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rb_fire, 1);
    }

    public void invalidateAll() {
        // Guarded by the same monitor that executeBindings uses to read and clear the flags.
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
        // No variables are declared, so every call returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset is all a rebind does for this layout.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, attaches to root when attachToRoot is true, and creates the
        // binding. The cast holds because this layout resolves to this class.
        return (HyPartialSceneDeviceSettingCondSmakeBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_smake, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into no parent and binds through bind, so the tag is verified.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_smake, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondSmakeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's string. A null or foreign tag leads to a
        // RuntimeException.
        if (!"layout/hy_partial_scene_device_setting_cond_smake_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondSmakeBinding(bindingComponent, view);
        }
    }
}
