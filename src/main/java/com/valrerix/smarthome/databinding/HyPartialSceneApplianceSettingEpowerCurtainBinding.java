/*
 * Gives typed access to a curtain scene-setting row: a SwitchButton, a level container and a level
 * text. The factories inflate or accept a view and verify its root tag. The constructor fills a
 * four-slot array by the indices in sViewsWithIds and assigns the fields. No variables are bound,
 * so the dirty flag only tracks whether a scheduled rebind has run. executeBindings resets the
 * flag and leaves the views as they are.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.kyleduo.switchbutton.SwitchButton;

import com.valrerix.smarthome.R;

public class HyPartialSceneApplianceSettingEpowerCurtainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_btn, 1);
        sViewsWithIds.put(R.id.level_ll, 2);
        // The indices run 1 to 3, so with the root at 0 the array passed to mapBindings has 4
        // slots.
        sViewsWithIds.put(R.id.level_tv, 3);
    }

    public final LinearLayout levelLl;
    public final TextView levelTv;
    public final SwitchButton switchBtn;
    private final LinearLayout mboundView0;
    /**
     * All bits set at start, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public HyPartialSceneApplianceSettingEpowerCurtainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The highest index, level_tv at 3, fits only because the size is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // level_ll was given index 2, so bindings[2] is its LinearLayout; it is a second
        // LinearLayout besides the root at slot 0.
        this.levelLl = (LinearLayout) bindings[2];
        this.levelTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, and setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        // The slot must hold a SwitchButton from the imported library, or the cast throws while
        // the binding is built.
        this.switchBtn = (SwitchButton) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is deferred, so several invalidations before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneApplianceSettingEpowerCurtainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneApplianceSettingEpowerCurtainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyPartialSceneApplianceSettingEpowerCurtainBinding>inflate(inflater, R.layout.hy_partial_scene_appliance_setting_epower_curtain, root, attachToRoot, bindingComponent);
    }
    public static HyPartialSceneApplianceSettingEpowerCurtainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneApplianceSettingEpowerCurtainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no container layout params, and bind still checks
        // the tag.
        return bind(inflater.inflate(R.layout.hy_partial_scene_appliance_setting_epower_curtain, null, false), bindingComponent);
    }
    public static HyPartialSceneApplianceSettingEpowerCurtainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialSceneApplianceSettingEpowerCurtainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or differs from this layout's tag ends in a RuntimeException that
        // names the tag found.
        if (!"layout/hy_partial_scene_appliance_setting_epower_curtain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneApplianceSettingEpowerCurtainBinding(bindingComponent, view);
    }
}
