/*
 * Holds an inflated hy_item_hydrovalve_activity_leak_node_layout row. Its root is a
 * SwipeItemLayout exposed as swipeLayout, holding an icon and four text views, two of which are
 * named for edit and delete actions. Every view is a public final field found by id in one pass.
 * The factories reach the constructor through DataBindingUtil or the tag check in bind, and the
 * constructor marks the binding dirty. No variables are bound, so the dirty flag alone tracks
 * rebind state.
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
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.SwipeItemLayout;

public class HyItemHydrovalveActivityLeakNodeLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Five ids take slots 1 to 5; slot 0 is the SwipeItemLayout root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.tv_editor, 4);
        sViewsWithIds.put(R.id.tv_del, 5);
    }

    public final ImageView iconIv;
    public final TextView nameTv;
    public final TextView statusTv;
    public final SwipeItemLayout swipeLayout;
    public final TextView tvDel;
    public final TextView tvEditor;
    /**
     * Every bit is set initially, so pending work is reported until the first rebind clears it.
     */
    private long mDirtyFlags = -1L;

    public HyItemHydrovalveActivityLeakNodeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus icon_iv, name_tv, status_tv, tv_editor and tv_del.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView) bindings[1];
        this.nameTv = (TextView) bindings[2];
        this.statusTv = (TextView) bindings[3];
        // The root is public here rather than private, so callers use the swipe container
        // directly; its type must be SwipeItemLayout or this cast throws.
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        // Clears the layout tag that bind required, once mapping is done.
        this.swipeLayout.setTag(null);
        this.tvDel = (TextView) bindings[5];
        this.tvEditor = (TextView) bindings[4];
        // Links this binding to the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flag to bit 0x1 under the lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock pairs with the writes in invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for any id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so false means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the full rebind, since nothing is bound from data.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemHydrovalveActivityLeakNodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the row under the parent and attaches it only when attachToRoot is
     * true.
     */
    public static HyItemHydrovalveActivityLeakNodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemHydrovalveActivityLeakNodeLayoutBinding>inflate(inflater, R.layout.hy_item_hydrovalve_activity_leak_node_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemHydrovalveActivityLeakNodeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then checks the root tag in bind.
     */
    public static HyItemHydrovalveActivityLeakNodeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_hydrovalve_activity_leak_node_layout, null, false), bindingComponent);
    }
    public static HyItemHydrovalveActivityLeakNodeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects, with a RuntimeException naming the tag, any view whose tag is not exactly this
     * layout's string, including a null one.
     */
    public static HyItemHydrovalveActivityLeakNodeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_hydrovalve_activity_leak_node_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemHydrovalveActivityLeakNodeLayoutBinding(bindingComponent, view);
    }
}
