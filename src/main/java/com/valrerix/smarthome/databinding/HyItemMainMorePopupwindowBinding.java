/*
 * Holds typed references to the views of the hy_item_main_more_popupwindow layout: a root
 * LinearLayout and four TextViews, with no data variables. Each static factory either inflates the
 * layout or takes a view, and each one ends in the constructor. The constructor has mapBindings
 * walk the view tree, copies the array slots into fields and calls invalidateAll. The only state
 * is the dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. Since nothing is bound, a rebind changes no view.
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

import com.valrerix.smarthome.R;

public class HyItemMainMorePopupwindowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id the slot it takes in the array mapBindings returns; slot 0 belongs to
        // the root, so the ids take 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rqcode_scan, 1);
        sViewsWithIds.put(R.id.add_room, 2);
        sViewsWithIds.put(R.id.add_scene, 3);
        sViewsWithIds.put(R.id.add_appliance, 4);
    }

    public final TextView addAppliance;
    public final TextView addRoom;
    public final TextView addScene;
    public final TextView rqcodeScan;
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public HyItemMainMorePopupwindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four ids. An id absent from the inflated layout leaves its
        // slot null, and a view of another class makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addAppliance = (TextView) bindings[4];
        this.addRoom = (TextView) bindings[2];
        this.addScene = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() compares, so handing this same root to bind() again
        // throws.
        this.mboundView0.setTag(null);
        this.rqcodeScan = (TextView) bindings[1];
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

    public static HyItemMainMorePopupwindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMainMorePopupwindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemMainMorePopupwindowBinding>inflate(inflater, R.layout.hy_item_main_more_popupwindow, root, attachToRoot, bindingComponent);
    }
    public static HyItemMainMorePopupwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMainMorePopupwindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is not attached anywhere and
        // LayoutInflater does not apply the root's XML layout params.
        return bind(inflater.inflate(R.layout.hy_item_main_more_popupwindow, null, false), bindingComponent);
    }
    public static HyItemMainMorePopupwindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMainMorePopupwindowBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_main_more_popupwindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemMainMorePopupwindowBinding(bindingComponent, view);
    }
}
