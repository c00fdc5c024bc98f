/*
 * Wraps the scene-setting layout, exposing eight views reached by id (image and text buttons, text
 * views, an icon, a row container and a list) under a root LinearLayout. With no includes,
 * variables or observed fields, the binding computes nothing. Its only state is a one-bit dirty
 * flag, guarded by this object's lock, which invalidateAll sets and executeBindings clears.
 * Instances come from the static inflate and bind methods, and bind rejects a root whose tag names
 * another layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivitySceneSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id maps to its slot in the nine-entry array, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.finish_btn, 3);
        sViewsWithIds.put(R.id.more_btn, 4);
        sViewsWithIds.put(R.id.scene_name_ll, 5);
        sViewsWithIds.put(R.id.icon_iv, 6);
        sViewsWithIds.put(R.id.scene_name_tv, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }

    public final ImageView backBtn;
    public final TextView finishBtn;
    public final ImageView iconIv;
    public final RecyclerView listView;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final LinearLayout sceneNameLl;
    public final TextView sceneNameTv;
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the first pass; after that only bit 0 is ever used.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[1];
        this.finishBtn = (TextView) bindings[3];
        this.iconIv = (ImageView) bindings[6];
        this.listView = (RecyclerView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root that let mapBindings find it.
        this.mboundView0.setTag(null);
        this.moreBtn = (ImageButton) bindings[4];
        this.nameTv = (TextView) bindings[2];
        this.sceneNameLl = (LinearLayout) bindings[5];
        this.sceneNameTv = (TextView) bindings[7];
        // Puts this binding in the root's tag so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because no local field bits sit below it.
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
        // There are no nested bindings to ask, so the flag alone decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does; callers set the exposed views themselves.
            mDirtyFlags = 0;
        }
    }

    public static HyActivitySceneSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.<HyActivitySceneSettingBinding>inflate(inflater, R.layout.hy_activity_scene_setting, root, attachToRoot, bindingComponent);
    }
    public static HyActivitySceneSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_scene_setting, null, false), bindingComponent);
    }
    public static HyActivitySceneSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout throws a RuntimeException instead of
        // having its slots cast.
        if (!"layout/hy_activity_scene_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneSettingBinding(bindingComponent, view);
    }
}
