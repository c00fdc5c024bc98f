/*
 * Gives typed access to the views of one hy_item_device_access_record_layout row: a name, a status
 * and a date text view inside an inner LinearLayout. The inflate overloads either let
 * DataBindingUtil create the binding or inflate the layout themselves and pass the result to bind.
 * Either way, the constructor runs mapBindings over 5 slots and casts each one. The layout has no
 * variables, so invalidateAll and executeBindings only raise and clear a flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemDeviceAccessRecordLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_root, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
    }
    // views
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView statusTv;

    public HyItemDeviceAccessRecordLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the outer LinearLayout root, which goes into the private mboundView0. Slot
        // 1 is the separate inner LinearLayout exposed as itemRoot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dateTv = (TextView) bindings[4];
        this.itemRoot = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the outer root's marker tag is cleared. The inner itemRoot keeps whatever tag the
        // layout gave it.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.statusTv = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the row reports pending bindings until
        // executeBindings clears them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    
    
        // Reading and zeroing happen under the lock that invalidateAll and hasPendingBindings also
        // take, so a concurrent invalidation is either consumed here or left standing.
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
     * Starts as all ones, and the constructor's invalidateAll call overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so this never triggers a rebind.
        return false;
    }

    
    public static HyItemDeviceAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyItemDeviceAccessRecordLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hy_item_device_access_record_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemDeviceAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the outer root's layout_ attributes are not resolved, and
        // then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.hy_item_device_access_record_layout, null, false), bindingComponent);
    }
    public static HyItemDeviceAccessRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceAccessRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's marker, including null, causes a RuntimeException
        // carrying the tag that was found.
        if (!"layout/hy_item_device_access_record_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemDeviceAccessRecordLayoutBinding(bindingComponent, view);
    }
}
