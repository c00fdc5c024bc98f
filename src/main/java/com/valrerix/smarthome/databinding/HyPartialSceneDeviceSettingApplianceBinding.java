/*
 * Binds the views of an appliance scene setting layout: an action row with its text, a response
 * text view used as a button, and a RecyclerView for a command list. Each factory either inflates
 * through DataBindingUtil or inflates directly and checks the root tag in bind before
 * constructing. The constructor pulls every view out of the array that mapBindings builds from the
 * id-to-slot table. With no variables or observed fields, the overrides only set, read and clear
 * one dirty flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingApplianceBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Records which slot of the bindings array each view id fills. The root occupies slot 0, and
     * ids run from 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appliance_action_ll, 1);
        sViewsWithIds.put(R.id.cb_response_btn, 2);
        sViewsWithIds.put(R.id.appliance_action_tv, 3);
        sViewsWithIds.put(R.id.command_list_vew, 4);
    }
    /**
     * All bits set marks a fresh binding as pending. invalidateAll in the constructor sets it to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout applianceActionLl;
    public final android.widget.TextView applianceActionTv;
    public final android.widget.TextView cbResponseBtn;
    public final android.support.v7.widget.RecyclerView commandListVew;
    private final android.widget.LinearLayout rootLl;

    public HyPartialSceneDeviceSettingApplianceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 equals the highest slot 4 plus one. Changing the id table without this number
        // leaves a slot empty or out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applianceActionLl = (android.widget.LinearLayout) bindings[1];
        this.applianceActionTv = (android.widget.TextView) bindings[3];
        this.cbResponseBtn = (android.widget.TextView) bindings[2];
        // The command list is slot 4 and is cast to the support library RecyclerView. The layout
        // must use that class, or this cast fails when the binding is built.
        this.commandListVew = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        // Drops the root's tag after mapBindings has used it, so setRootTag can store the binding
        // there.
        this.rootLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks so the write cannot overlap the read-and-clear done in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment of construction until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // The layout declares no variables, so any variableId yields false and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false and no rebind follows a field change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them atomically. No view is updated, since there
            // are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingApplianceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingApplianceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches the view to root only
        // when attachToRoot is true.
        return DataBindingUtil.<HyPartialSceneDeviceSettingApplianceBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_appliance, root, attachToRoot, bindingComponent);
    }

    public static HyPartialSceneDeviceSettingApplianceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingApplianceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent. bind then rejects it if its tag does not name
        // this layout.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_appliance, null, false), bindingComponent);
    }

    public static HyPartialSceneDeviceSettingApplianceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingApplianceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison is on the literal, so a view with no tag is rejected with a
        // RuntimeException rather than a NullPointerException.
        if (!"layout/hy_partial_scene_device_setting_appliance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingApplianceBinding(bindingComponent, view);
    }
}
