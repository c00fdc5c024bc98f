/*
 * Binds the hy_item_monitor_camera_hydrovalve_item layout and exposes these views as public final
 * fields: a device icon, a name, two status TextViews and two SwitchButton toggles, switchBtn and
 * switchBtn1. Factories inflate the layout or receive a view, and bind() checks the root's layout
 * tag. The constructor copies seven mapBindings slots into fields before calling invalidateAll. No
 * variables or observed fields exist, so the flag that invalidateAll sets and executeBindings
 * clears tracks a rebind that changes nothing on screen.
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

public class HyItemMonitorCameraHydrovalveItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // on_off_status_tv gets slot 4 and status_tv gets slot 3. Swapping these numbers here
        // without changing the constructor would silently swap the two TextView fields, because
        // both casts still succeed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.on_off_status_tv, 4);
        sViewsWithIds.put(R.id.switch_btn, 5);
        sViewsWithIds.put(R.id.switch_btn1, 6);
    }

    public final ImageView deviceIcon;
    public final TextView deviceName;
    public final TextView onOffStatusTv;
    public final TextView statusTv;
    public final SwitchButton switchBtn;
    public final SwitchButton switchBtn1;
    private final LinearLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyItemMonitorCameraHydrovalveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.deviceIcon = (ImageView) bindings[1];
        this.deviceName = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onOffStatusTv = (TextView) bindings[4];
        this.statusTv = (TextView) bindings[3];
        this.switchBtn = (SwitchButton) bindings[5];
        // switch_btn1 is a second, separate SwitchButton at slot 6, not another reference to
        // switchBtn.
        this.switchBtn1 = (SwitchButton) bindings[6];
        setRootTag(root);
        // Marks the binding pending and asks for a rebind, after every field has been assigned.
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
        // Answers false for any variable id, as the layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with hasPendingBindings, which then reports false.
            mDirtyFlags = 0;
        }
    }

    public static HyItemMonitorCameraHydrovalveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraHydrovalveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemMonitorCameraHydrovalveItemBinding>inflate(inflater, R.layout.hy_item_monitor_camera_hydrovalve_item, root, attachToRoot, bindingComponent);
    }
    public static HyItemMonitorCameraHydrovalveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraHydrovalveItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are dropped; the result must
        // still pass bind()'s tag check.
        return bind(inflater.inflate(R.layout.hy_item_monitor_camera_hydrovalve_item, null, false), bindingComponent);
    }
    public static HyItemMonitorCameraHydrovalveItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraHydrovalveItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_monitor_camera_hydrovalve_item_0".equals(view.getTag())) {
            // Thrown for a root from another layout, or for one already bound whose tag is no
            // longer the layout string; the message includes the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemMonitorCameraHydrovalveItemBinding(bindingComponent, view);
    }
}
