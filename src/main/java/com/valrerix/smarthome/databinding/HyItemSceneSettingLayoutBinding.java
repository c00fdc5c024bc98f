/*
 * Binds the hy_item_scene_setting_layout resource and exposes five of its child views as public
 * final fields: a container, two text views, an image and a SwitchButton. The constructor looks up
 * each view by the index that sViewsWithIds gives its id, then tags the root and marks the binding
 * dirty. No variables or expressions exist, so executeBindings only clears the dirty flags set by
 * invalidateAll.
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
import com.kyleduo.switchbutton.SwitchButton;

import com.valrerix.smarthome.R;

public class HyItemSceneSettingLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns; slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(R.id.item_content, 1);
        sViewsWithIds.put(R.id.item_name_tv, 2);
        sViewsWithIds.put(R.id.room_name_tv, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.switch_btn, 5);
    }

    public final ImageView arrowIcon;
    public final LinearLayout itemContent;
    public final TextView itemNameTv;
    public final TextView roomNameTv;
    public final SwitchButton switchBtn;
    private final LinearLayout mboundView0;
    /**
     * Begins as -1L so a fresh binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public HyItemSceneSettingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root at 0 and the five ids at 1 to 5; for example, switch_btn is put
        // at 5 and read back below as bindings[5].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout at that id, or construction fails with
        // ClassCastException.
        this.arrowIcon = (ImageView) bindings[4];
        this.itemContent = (LinearLayout) bindings[1];
        this.itemNameTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomNameTv = (TextView) bindings[3];
        this.switchBtn = (SwitchButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect; the public view fields are left for callers to
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemSceneSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemSceneSettingLayoutBinding>inflate(inflater, R.layout.hy_item_scene_setting_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemSceneSettingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSettingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_scene_setting_layout, null, false), bindingComponent);
    }
    public static HyItemSceneSettingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSettingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/hy_item_scene_setting_layout_0 is accepted; otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/hy_item_scene_setting_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemSceneSettingLayoutBinding(bindingComponent, view);
    }
}
