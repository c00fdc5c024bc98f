/*
 * Binds the hy_item_scene_single_cond_timer_fr_layout resource, which has a SwipeItemLayout root
 * exposed as swipeLayout and four child views: a LinearLayout named content, an icon, a text view
 * named descTv and a TextView named btnDelete. Each child is found through the slot that
 * sViewsWithIds gives its id. Static inflate and bind overloads create the binding, and
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty-flag long.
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

public class HyItemSceneSingleCondTimerFrLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4 in the order listed; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
    }

    public final TextView btnDelete;
    public final LinearLayout content;
    public final TextView descTv;
    public final ImageView iconIv;
    public final SwipeItemLayout swipeLayout;
    /**
     * The initial value -1L has every bit set, so a pending check made before invalidateAll still
     * reads true.
     */
    private long mDirtyFlags = -1L;

    public HyItemSceneSingleCondTimerFrLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, then content, icon_iv, desc_tv and btnDelete at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[4];
        this.content = (LinearLayout) bindings[1];
        this.descTv = (TextView) bindings[3];
        // A ClassCastException arises here if the view with id icon_iv is not an ImageView.
        this.iconIv = (ImageView) bindings[2];
        // The top view must be a SwipeItemLayout for this cast to succeed.
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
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
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }

    public static HyItemSceneSingleCondTimerFrLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondTimerFrLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemSceneSingleCondTimerFrLayoutBinding>inflate(inflater, R.layout.hy_item_scene_single_cond_timer_fr_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemSceneSingleCondTimerFrLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondTimerFrLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, then hands the detached view to bind.
        return bind(inflater.inflate(R.layout.hy_item_scene_single_cond_timer_fr_layout, null, false), bindingComponent);
    }
    public static HyItemSceneSingleCondTimerFrLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemSceneSingleCondTimerFrLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than layout/hy_item_scene_single_cond_timer_fr_layout_0, or no tag at all,
        // raises a RuntimeException.
        if (!"layout/hy_item_scene_single_cond_timer_fr_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemSceneSingleCondTimerFrLayoutBinding(bindingComponent, view);
    }
}
