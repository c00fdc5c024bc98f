/*
 * Holds the views of the hy_item_room_manager_layout layout, whose root is a SwipeItemLayout, and
 * exposes the root and five child views as typed final fields. Every static inflate and bind
 * factory ends in the constructor, which maps the view tree once through the sViewsWithIds table
 * and then marks the binding dirty. Dirty state lives only in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock. No
 * variables or observed fields exist, so a rebind only resets that flag.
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

public class HyItemRoomManagerLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 is the root, so
     * the ids take slots 1 to 5, and the constructor's casts must use the same numbers, e.g.
     * R.id.move_room maps to 4 and moveRoom is read from bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv2, 1);
        sViewsWithIds.put(R.id.room_tv, 2);
        sViewsWithIds.put(R.id.show_mode_ll, 3);
        sViewsWithIds.put(R.id.move_room, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
    }

    public final ImageView iconIv2;
    public final ImageView moveRoom;
    public final TextView roomTv;
    public final LinearLayout showModeLl;
    public final SwipeItemLayout swipeLayout;
    public final TextView tvDel;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyItemRoomManagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 must equal the root slot plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconIv2 = (ImageView) bindings[1];
        this.moveRoom = (ImageView) bindings[4];
        this.roomTv = (TextView) bindings[2];
        this.showModeLl = (LinearLayout) bindings[3];
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        // The root's tag is cleared once mapped, so a later bind call on this same view no longer
        // finds the expected tag and throws.
        this.swipeLayout.setTag(null);
        this.tvDel = (TextView) bindings[5];
        // Attaches this binding to the root view so the data-binding library can look it up from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value counts as pending until executeBindings
            // runs.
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
        // Any variable id is refused with false, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state; no view is written, so the views keep whatever callers
            // set on them.
            mDirtyFlags = 0;
        }
    }

    public static HyItemRoomManagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRoomManagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemRoomManagerLayoutBinding>inflate(inflater, R.layout.hy_item_room_manager_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemRoomManagerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRoomManagerLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked as for any other view.
        return bind(inflater.inflate(R.layout.hy_item_room_manager_layout, null, false), bindingComponent);
    }
    public static HyItemRoomManagerLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRoomManagerLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws, which stops a view of another layout
        // from being cast to these field types.
        if (!"layout/hy_item_room_manager_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemRoomManagerLayoutBinding(bindingComponent, view);
    }
}
