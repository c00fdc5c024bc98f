/*
 * Binds the hy_item_scene_single_cond_fr_layout resource, whose root is a SwipeItemLayout held in
 * swipeLayout rather than in a private root field. Six child views are found by the slots that
 * sViewsWithIds assigns and kept as public final fields: a LinearLayout named content, an icon,
 * three text views and a TextView named btnDelete. The static factories lead to the constructor,
 * and the dirty flags are the only state that changes after it.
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
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;

public class HyItemSceneSingleCondFrLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the ids; slot 0 is kept for the root, which has no entry here.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.device_tv, 3);
        sViewsWithIds.put(R.id.room_tv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    public final TextView btnDelete;
    public final LinearLayout content;
    public final TextView descTv;
    public final TextView deviceTv;
    public final ImageView iconIv;
    public final TextView roomTv;
    public final SwipeItemLayout swipeLayout;
    private long mDirtyFlags = -1L;

    public HyItemSceneSingleCondFrLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root and six ids, so btnDelete, put at 6, takes the last index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[6];
        this.content = (LinearLayout) bindings[1];
        this.descTv = (TextView) bindings[5];
        this.deviceTv = (TextView) bindings[3];
        this.iconIv = (ImageView) bindings[2];
        this.roomTv = (TextView) bindings[4];
        // The root is cast to SwipeItemLayout, so this class only fits layouts whose top view is
        // that type.
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        // The root's layout tag is cleared once the views are mapped.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock orders this write with hasPendingBindings and executeBindings, which
        // lock the same object.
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
        // Always false, because no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemSceneSingleCondFrLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondFrLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which returns the binding for this layout id.
        return DataBindingUtil.<HyItemSceneSingleCondFrLayoutBinding>inflate(inflater, R.layout.hy_item_scene_single_cond_fr_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemSceneSingleCondFrLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondFrLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_scene_single_cond_fr_layout, null, false), bindingComponent);
    }
    public static HyItemSceneSingleCondFrLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondFrLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view not tagged
        // layout/hy_item_scene_single_cond_fr_layout_0.
        if (!"layout/hy_item_scene_single_cond_fr_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemSceneSingleCondFrLayoutBinding(bindingComponent, view);
    }
}
