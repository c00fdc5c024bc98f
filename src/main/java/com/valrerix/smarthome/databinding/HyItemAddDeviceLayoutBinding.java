/*
 * Binds one add-device list item, holding its icon image and its name and room texts as public
 * fields, while the root linear layout stays private. The constructor resolves all four views in
 * one pass, using a static id-to-slot table with mapBindings. Both inflate paths and bind converge
 * on that constructor. With no variables or observed fields, invalidation and executeBindings only
 * toggle one pending bit.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemAddDeviceLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView roomTv;
    /**
     * 1 means a rebind is pending and 0 means it is done. Only that one bit is ever used, always
     * under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots follow the ids from 1 upward because mapBindings puts the tagged root at 0;
        // R.id.room_tv goes to slot 3, which becomes roomTv.
        sViewsWithIds.put(R.id.icon_tv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.room_tv, 3);
    }

    public HyItemAddDeviceLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root plus three ids. This count has to track the highest slot in the
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconTv = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removing the layout marker tag means a later bind call on this same view fails its
        // check.
        this.mboundView0.setTag((Object)null);
        this.nameTv = (TextView)bindings[2];
        this.roomTv = (TextView)bindings[3];
        this.setRootTag(root);
        // Replaces the initial -1 with the dirty bit and requests the first binding pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs outside the synchronized block and only schedules executeBindings for later.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // There are no variables in this layout, so any id returns false.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No observable is ever registered, so every notification reports no change.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            // The captured bits drive no work, since nothing is bound from code; this only marks
            // the binding clean.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves inflation and binding creation to DataBindingUtil for this layout id, then casts
        // the result.
        return (HyItemAddDeviceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_add_device_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view stays detached and its root layout_
        // attributes are not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.hy_item_add_device_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAddDeviceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag marks this exact layout; a null tag or any other value
        // throws with the tag in the message.
        if (!"layout/hy_item_add_device_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemAddDeviceLayoutBinding(bindingComponent, view);
        }
    }
}
