/*
 * Wraps an inflated hy_partial_scene_device_setting_cond_ir_dector layout: a RadioGroup root with
 * three RadioButtons, all exposed as public final fields. Every path to an instance ends in the
 * constructor, through DataBindingUtil.inflate or bind, and bind rejects a root without this
 * layout's tag. The constructor resolves the views once with mapBindings and then requests a
 * rebind. No variables exist, so executeBindings only clears the dirty flags.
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

public class HyPartialSceneDeviceSettingCondIrDectorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this registration order, not the order the fields are declared.
     * rb_laifang is slot 3 even though rbLaifang is the second field declared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton rbHasPersion;
    public final RadioButton rbLaifang;
    public final RadioButton rbNoPersion;
    public final RadioGroup rg;
    /**
     * Nonzero while a rebind is outstanding. The constructor's -1 is replaced by 1 in
     * invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondIrDectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills 4 slots: 0 is the RadioGroup root, and 1 to 3 are RadioButtons found by the ids
        // registered below. Any id the layout lacks leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rbHasPersion = (RadioButton) bindings[1];
        this.rbLaifang = (RadioButton) bindings[3];
        this.rbNoPersion = (RadioButton) bindings[2];
        this.rg = (RadioGroup) bindings[0];
        // Removes the layout tag from the root after mapping. setRootTag then stores this binding
        // there for DataBindingUtil.getBinding.
        this.rg.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flags to 1 and posts a rebind request.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.rb_has_persion, 1);
        sViewsWithIds.put(R.id.rb_no_persion, 2);
        sViewsWithIds.put(R.id.rb_laifang, 3);
    }

    public void invalidateAll() {
        // The lock protects mDirtyFlags from the concurrent reset in executeBindings.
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
        // Nothing is bindable in this layout, so every variable id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags completes the rebind. Nothing is pushed to the buttons.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation, attaches to root only if attachToRoot is true, and
        // constructs this binding.
        return (HyPartialSceneDeviceSettingCondIrDectorBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_ir_dector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_ir_dector, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondIrDectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag differs from this layout's string. A null tag also fails,
        // because equals is called on the literal.
        if (!"layout/hy_partial_scene_device_setting_cond_ir_dector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondIrDectorBinding(bindingComponent, view);
        }
    }
}
