/*
 * Wraps the views of the hy_activity_device_multi_setting layout in typed public fields: a back
 * button, three row layouts with their labels and icon, and a switch. There are no includes,
 * variables or observed fields. The binding therefore tracks one dirty flag, and a pass does
 * nothing but clear it. Callers get an instance from inflate or bind and then read the fields
 * directly.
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

public class HyActivityDeviceMultiSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no include layouts, so mapBindings gets null here and uses only the id table
        // below.
        sIncludes = null;
        // Each id maps to a slot in the ten-element array. Slot 0 is the root, which has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.name_ll, 2);
        sViewsWithIds.put(R.id.icon_iv, 3);
        sViewsWithIds.put(R.id.device_name_tv, 4);
        sViewsWithIds.put(R.id.room_ll, 5);
        sViewsWithIds.put(R.id.cur_room_tv, 6);
        sViewsWithIds.put(R.id.link_screen_ll, 7);
        sViewsWithIds.put(R.id.link_screen_tv, 8);
        sViewsWithIds.put(R.id.switch_btn, 9);
    }

    public final ImageView backBtn;
    public final TextView curRoomTv;
    public final TextView deviceNameTv;
    public final ImageView iconIv;
    public final LinearLayout linkScreenLl;
    public final TextView linkScreenTv;
    public final LinearLayout nameLl;
    public final LinearLayout roomLl;
    public final SwitchButton switchBtn;
    private final LinearLayout mboundView0;
    /**
     * The value -1 marks everything dirty until invalidateAll sets the single bit 0x1, and
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public HyActivityDeviceMultiSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, which is why onFieldChange can reject every change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[1];
        this.curRoomTv = (TextView) bindings[6];
        this.deviceNameTv = (TextView) bindings[4];
        this.iconIv = (ImageView) bindings[3];
        this.linkScreenLl = (LinearLayout) bindings[7];
        this.linkScreenTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so the bind check fails if this view is bound a second time.
        this.mboundView0.setTag(null);
        this.nameLl = (LinearLayout) bindings[2];
        this.roomLl = (LinearLayout) bindings[5];
        this.switchBtn = (SwitchButton) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the flag; no data is drawn into the views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no nested bindings, so only this binding's own flag decides.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static HyActivityDeviceMultiSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceMultiSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyActivityDeviceMultiSettingBinding>inflate(inflater, R.layout.hy_activity_device_multi_setting, root, attachToRoot, bindingComponent);
    }
    public static HyActivityDeviceMultiSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceMultiSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then bound, so the tag check applies.
        return bind(inflater.inflate(R.layout.hy_activity_device_multi_setting, null, false), bindingComponent);
    }
    public static HyActivityDeviceMultiSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceMultiSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before a binding is built.
        if (!"layout/hy_activity_device_multi_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityDeviceMultiSettingBinding(bindingComponent, view);
    }
}
