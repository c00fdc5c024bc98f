/*
 * Holds the views of the hy_item_scene_execute_task_list_layout layout, whose root is a private
 * SwipeItemLayout containing a LinearLayout, an ImageView, three TextViews, a SwitchButton from
 * the kyleduo switchbutton library and a delete TextView. The static factories all reach the
 * constructor, which maps the seven ids via sViewsWithIds, clears the root tag, attaches itself to
 * the root and marks itself dirty. mDirtyFlags is the sole shared state, set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings under the object's lock; no variable
 * or observed field is bound.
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
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;

public class HyItemSceneExecuteTaskListLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids take slots 1 to 7 after the root; R.id.switch_btn is slot 6, so switchBtn must be
     * cast from bindings[6], and a changed number here needs the matching cast changed too.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.device_tv, 3);
        sViewsWithIds.put(R.id.room_tv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.switch_btn, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
    }

    public final TextView descTv;
    public final TextView deviceTv;
    public final ImageView iconIv;
    public final LinearLayout itemContent;
    public final TextView roomTv;
    public final SwitchButton switchBtn;
    public final TextView tvDel;
    private final SwipeItemLayout mboundView0;
    /**
     * Begins with all bits set, which hasPendingBindings treats as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyItemSceneExecuteTaskListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root slot plus the seven ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.descTv = (TextView) bindings[5];
        this.deviceTv = (TextView) bindings[3];
        this.iconIv = (ImageView) bindings[2];
        this.itemContent = (LinearLayout) bindings[1];
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        // Clearing the root tag after mapping means a second bind on this view would throw.
        this.mboundView0.setTag(null);
        this.roomTv = (TextView) bindings[4];
        this.switchBtn = (SwitchButton) bindings[6];
        this.tvDel = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because every rebind is a full one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and 0x1 are nonzero and so count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id gets false, as none is held.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so no field change applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view, including the switch, is changed here.
            mDirtyFlags = 0;
        }
    }

    public static HyItemSceneExecuteTaskListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneExecuteTaskListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the caller's binding component for the inflate.
        return DataBindingUtil.<HyItemSceneExecuteTaskListLayoutBinding>inflate(inflater, R.layout.hy_item_scene_execute_task_list_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemSceneExecuteTaskListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneExecuteTaskListLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.hy_item_scene_execute_task_list_layout, null, false), bindingComponent);
    }
    public static HyItemSceneExecuteTaskListLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneExecuteTaskListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other-layout tag throws instead of casting the wrong views.
        if (!"layout/hy_item_scene_execute_task_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemSceneExecuteTaskListLayoutBinding(bindingComponent, view);
    }
}
