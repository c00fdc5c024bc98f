/*
 * Binds the hy_dialog_share_screen_device_infos layout to typed fields: a root LinearLayout, an
 * ImageView and a RecyclerView. Every static inflate and bind path ends in the constructor. There,
 * mapBindings collects the views into a three-slot array using the indices in sViewsWithIds, each
 * slot is cast into its field, and a first rebind is queued. The layout declares no variables, so
 * the rest of the class only keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;

public class HyDialogShareScreenDeviceInfosBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts, so mapBindings fills no include slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1, and the highest index plus one gives the size 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete_btn, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }

    @NonNull
    public final ImageView deleteBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView listView;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HyDialogShareScreenDeviceInfosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view type at one of these ids that differs from its field's type makes the matching
        // cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteBtn = (ImageView) bindings[1];
        this.listView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind checked, before setRootTag stores this binding on
        // the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable ids are accepted, so this returns false for every call and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
        // racing with this pass is either consumed here or stays set for the next one; no view is
        // changed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the parent supplies layout params, and the view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogShareScreenDeviceInfosBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_share_screen_device_infos, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // validates it through bind.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_share_screen_device_infos, null, false), bindingComponent);
    }
    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogShareScreenDeviceInfosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag fails with a message
        // ending in "view:null".
        if (!"layout/hy_dialog_share_screen_device_infos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogShareScreenDeviceInfosBinding(bindingComponent, view);
    }
}
