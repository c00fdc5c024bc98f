/*
 * Wraps an inflated hy_partial_scene_device_setting_cond_door_lock layout. It exposes a
 * LinearLayout, an EditText, a RadioGroup and two RadioButtons as public fields and keeps the root
 * LinearLayout private. The inflate overloads reach the constructor through
 * DataBindingUtil.inflate or bind, and the constructor looks up every view once through
 * mapBindings and sViewsWithIds. Here the RadioGroup is an id-matched child in slot 3, not the
 * root. No variables are bound, so a rebind only resets the dirty flags.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingCondDoorLockBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout exeConLl;
    public final RadioGroup rb;
    public final RadioButton rbCloseDoor;
    public final RadioButton rbOpenDoor;
    public final EditText userCodeTv;
    /**
     * The root view, held so its layout tag can be cleared after mapping. Callers reach it through
     * getRoot.
     */
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondDoorLockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Builds a 6-slot array. For example, R.id.user_code_tv maps to slot 2, which is cast to
        // EditText. A wrong view type at any slot throws ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.exeConLl = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string so the root no longer carries it. setRootTag below then
        // attaches this binding for DataBindingUtil.getBinding.
        this.mboundView0.setTag((Object) null);
        this.rb = (RadioGroup) bindings[3];
        this.rbCloseDoor = (RadioButton) bindings[5];
        this.rbOpenDoor = (RadioButton) bindings[4];
        this.userCodeTv = (EditText) bindings[2];
        this.setRootTag(root);
        // Leaves the flags at 1 and schedules a rebind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.exe_con_ll, 1);
        sViewsWithIds.put(R.id.user_code_tv, 2);
        sViewsWithIds.put(R.id.rb, 3);
        sViewsWithIds.put(R.id.rb_open_door, 4);
        sViewsWithIds.put(R.id.rb_close_door, 5);
    }

    public void invalidateAll() {
        // Locked so the write cannot interleave with executeBindings' read-and-reset.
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
        // No layout variables exist, so false is returned for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all a rebind does. Nothing is copied into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and lets DataBindingUtil
        // create this binding. The cast depends on this layout id resolving to this class.
        return (HyPartialSceneDeviceSettingCondDoorLockBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_door_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation that goes through bind, so a mismatched root tag is still caught.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_door_lock, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag also fails here and throws
        // instead of raising a NullPointerException.
        if (!"layout/hy_partial_scene_device_setting_cond_door_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondDoorLockBinding(bindingComponent, view);
        }
    }
}
