/*
 * Wraps an inflated hy_partial_scene_device_setting_cond_gas layout: a RadioGroup root holding two
 * RadioButtons, all exposed as public final fields. Callers get an instance from an inflate
 * overload, which goes through DataBindingUtil.inflate or bind, or from bind on a view inflated
 * elsewhere. The constructor resolves the three views once through mapBindings, using
 * sViewsWithIds for the two buttons, and then requests a rebind. With no variables declared, a
 * rebind only clears the dirty flags.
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

public class HyPartialSceneDeviceSettingCondGasBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Two id entries: cb_response_btn to slot 1 and cb_relieve_btn to slot 2. These indexes are
     * the ones the constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton cbRelieveBtn;
    public final RadioButton cbResponseBtn;
    public final RadioGroup rb;
    /**
     * Set to -1, then 1 by invalidateAll, then 0 by executeBindings. hasPendingBindings tests it
     * for nonzero.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondGasBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A 3-slot array. The RadioGroup root fills slot 0, and the two buttons fill slots 1 and 2
        // by id. A slot whose id is missing from the layout stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbRelieveBtn = (RadioButton) bindings[2];
        this.cbResponseBtn = (RadioButton) bindings[1];
        this.rb = (RadioGroup) bindings[0];
        // Strips the layout tag from the root once mapping no longer needs it. The next line
        // records this binding on the root instead.
        this.rb.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty and schedules a rebind.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cb_response_btn, 1);
        sViewsWithIds.put(R.id.cb_relieve_btn, 2);
    }

    public void invalidateAll() {
        // Synchronized so that executeBindings cannot clear the flags in the middle of this
        // update.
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
        // There are no variables to set, so any id gets false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the flags are reset. No view is written during a rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment to root and binding creation to
        // DataBindingUtil. The cast relies on this layout id resolving to this class.
        return (HyPartialSceneDeviceSettingCondGasBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_gas, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates through bind.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_gas, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondGasBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not equal this layout's tag string, including a view with a null
        // tag, causes a RuntimeException rather than a binding over the wrong views.
        if (!"layout/hy_partial_scene_device_setting_cond_gas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondGasBinding(bindingComponent, view);
        }
    }
}
