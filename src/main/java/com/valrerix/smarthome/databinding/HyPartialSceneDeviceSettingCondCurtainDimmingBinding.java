/*
 * Binds a small curtain dimming condition layout: a root row, a name row, and a RadioButton stored
 * under the name switchBtn. The static factories reach the constructor through DataBindingUtil or
 * through bind after the root tag is checked. The constructor casts the three slots returned by
 * mapBindings. No variables are bound, so the remaining overrides only manage the single
 * pending-rebind flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingCondCurtainDimmingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only two view ids take slots 1 and 2, because slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_ll, 1);
        sViewsWithIds.put(R.id.switch_btn, 2);
    }
    /**
     * Every bit set at creation marks the binding as pending. invalidateAll then narrows this to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout rootLl;
    public final android.widget.LinearLayout nameLl;
    public final android.widget.RadioButton switchBtn;

    public HyPartialSceneDeviceSettingCondCurtainDimmingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root plus two ids. It must grow with the id table, or a new view's
        // slot is never filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, used by mapBindings for slot 0, so setRootTag can store this
        // binding there.
        this.rootLl.setTag(null);
        this.nameLl = (android.widget.LinearLayout) bindings[1];
        // Unlike a SwitchButton field of the same name elsewhere, this slot is cast to
        // RadioButton. The view in this layout must be that class, or the cast throws during
        // construction.
        this.switchBtn = (android.widget.RadioButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock that executeBindings also takes when it clears
                // the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since creation or the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // With no variables declared, no id is accepted and false is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is reported and no rebind is requested.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically. Nothing else runs, because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns it typed as this binding.
        return DataBindingUtil.<HyPartialSceneDeviceSettingCondCurtainDimmingBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_curtain_dimming, root, attachToRoot, bindingComponent);
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent leaves the view unattached. bind checks its tag before constructing.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_curtain_dimming, null, false), bindingComponent);
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingCondCurtainDimmingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag passes. A missing or different tag raises a RuntimeException showing
        // the tag found.
        if (!"layout/hy_partial_scene_device_setting_cond_curtain_dimming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingCondCurtainDimmingBinding(bindingComponent, view);
    }
}
