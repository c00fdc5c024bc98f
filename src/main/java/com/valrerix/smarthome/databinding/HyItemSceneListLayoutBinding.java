/*
 * Holds the views of the hy_item_scene_list_layout layout: a private LinearLayout root with an
 * ImageView, five TextViews and an OnOffLoadingBottom widget reached by id. Every factory ends in
 * the constructor, which maps the tree once through sViewsWithIds, clears the root tag and
 * requests a first rebind. mDirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings zeroes it, each under the binding's lock.
 * Nothing is bound into the views, so callers fill them through the public fields.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;

public class HyItemSceneListLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's slot must match its cast in the constructor; R.id.period_tv is slot 5, so periodTv
     * reads bindings[5], while slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.scene_name_tv, 2);
        sViewsWithIds.put(R.id.room_name_tv, 3);
        sViewsWithIds.put(R.id.end_time_tv, 4);
        sViewsWithIds.put(R.id.period_tv, 5);
        sViewsWithIds.put(R.id.disable_tv, 6);
        sViewsWithIds.put(R.id.switch_btn, 7);
    }

    public final TextView disableTv;
    public final TextView endTimeTv;
    public final ImageView iconIv;
    public final TextView periodTv;
    public final TextView roomNameTv;
    public final TextView sceneNameTv;
    public final OnOffLoadingBottom switchBtn;
    private final LinearLayout mboundView0;
    /**
     * Every bit set at start, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public HyItemSceneListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 covers the root plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.disableTv = (TextView) bindings[6];
        this.endTimeTv = (TextView) bindings[4];
        this.iconIv = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so bind would reject this same view afterwards.
        this.mboundView0.setTag(null);
        this.periodTv = (TextView) bindings[5];
        this.roomNameTv = (TextView) bindings[3];
        this.sceneNameTv = (TextView) bindings[2];
        this.switchBtn = (OnOffLoadingBottom) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit and schedules executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, -1 or 0x1, keeps this returning true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is answered with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so nothing ever changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag alone; the text views and switch keep what callers set.
            mDirtyFlags = 0;
        }
    }

    public static HyItemSceneListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the given component to the library inflate for this layout.
        return DataBindingUtil.<HyItemSceneListLayoutBinding>inflate(inflater, R.layout.hy_item_scene_list_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemSceneListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.hy_item_scene_list_layout, null, false), bindingComponent);
    }
    public static HyItemSceneListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws before the constructor runs.
        if (!"layout/hy_item_scene_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemSceneListLayoutBinding(bindingComponent, view);
    }
}
