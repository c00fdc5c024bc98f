/*
 * Wraps one inflated hy_item_category_room_layout row and exposes its views as final fields,
 * including a SwitchButton from the kyleduo switchbutton library. The inflate and bind entry
 * points all funnel into the constructor. There, mapBindings fills a 13-slot array in a single
 * pass over the tree, and each field takes the slot its id was given. No variables or observables
 * are declared, so the dirty-flag methods only track whether the first binding pass has run.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HyItemCategoryRoomLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout2, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.more_btn, 3);
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.item_content, 5);
        sViewsWithIds.put(R.id.device_value_tv, 6);
        sViewsWithIds.put(R.id.location_tv, 7);
        sViewsWithIds.put(R.id.device_name_tv, 8);
        sViewsWithIds.put(R.id.switch_btn, 9);
        sViewsWithIds.put(R.id.disable_tv, 10);
        sViewsWithIds.put(R.id.off_on_status, 11);
        sViewsWithIds.put(R.id.relation_icon, 12);
    }
    // views
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceNameTv;
    @NonNull
    public final TextView deviceValueTv;
    @NonNull
    public final TextView disableTv;
    @NonNull
    public final LinearLayout itemContent;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final TextView offOnStatus;
    @NonNull
    public final ImageView relationIcon;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final SwitchButton switchBtn;

    public HyItemCategoryRoomLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // As an example, location_tv is registered at 7, so bindings[7] is cast to TextView for
        // locationTv. relation_icon sits at 12, the last slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.deviceIcon = (ImageView) bindings[4];
        this.deviceNameTv = (TextView) bindings[8];
        this.deviceValueTv = (TextView) bindings[6];
        this.disableTv = (TextView) bindings[10];
        this.itemContent = (LinearLayout) bindings[5];
        this.itemRoot = (ConstraintLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag ties this binding to the root, so
        // bind's tag check no longer matches this view.
        this.itemRoot.setTag(null);
        this.locationTv = (TextView) bindings[7];
        this.moreBtn = (ImageView) bindings[3];
        this.offOnStatus = (TextView) bindings[11];
        this.relationIcon = (ImageView) bindings[12];
        this.relativeLayout2 = (RelativeLayout) bindings[1];
        this.statusTv = (TextView) bindings[2];
        this.switchBtn = (SwitchButton) bindings[9];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and queues a rebind, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    
    
        // Taking and zeroing the flags inside one synchronized block keeps them consistent with
        // invalidateAll, which writes them under the same monitor.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll call replaces that with 0x1
     * before the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always refuses, because the layout defines no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so nothing is observed and this never
        // asks for a rebind.
        return false;
    }

    
    public static HyItemCategoryRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCategoryRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for this layout id.
        return (HyItemCategoryRoomLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hy_item_category_room_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemCategoryRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCategoryRoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the root's layout_ attributes are not applied
        // against any container before bind validates its tag.
        return bind(inflater.inflate(R.layout.hy_item_category_room_layout, null, false), bindingComponent);
    }
    public static HyItemCategoryRoomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCategoryRoomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout is rejected with a
        // RuntimeException, rather than being mapped into the wrong slots.
        if (!"layout/hy_item_category_room_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemCategoryRoomLayoutBinding(bindingComponent, view);
    }
}
