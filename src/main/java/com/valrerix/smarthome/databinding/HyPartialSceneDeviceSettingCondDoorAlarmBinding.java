/*
 * Wraps one inflated copy of layout hy_partial_scene_device_setting_cond_door_alarm and exposes
 * its root RadioGroup and four RadioButtons as public final fields, so callers skip findViewById.
 * Every static factory ends in the constructor, either through DataBindingUtil.inflate or through
 * bind, and bind first checks the root's layout tag. The constructor resolves all views once with
 * mapBindings, which uses sViewsWithIds to put id-matched views into slots 1 to 4, and then marks
 * the binding dirty. No variables are declared, so a rebind only clears the dirty flags.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingCondDoorAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton cbBuFangCloseBtn;
    public final RadioButton cbBuFangOpenBtn;
    public final RadioButton cbResponseCloseBtn;
    public final RadioButton cbResponseOpenBtn;
    public final RadioGroup rb;
    /**
     * Pending-rebind bits. Any nonzero value makes hasPendingBindings return true; the constructor
     * sets -1, invalidateAll sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags;

    public HyPartialSceneDeviceSettingCondDoorAlarmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills a 5-slot array: slot 0 is the tagged root and slots 1
        // to 4 come from sViewsWithIds. A slot whose id is absent from the layout stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbBuFangCloseBtn = (RadioButton) bindings[4];
        this.cbBuFangOpenBtn = (RadioButton) bindings[3];
        this.cbResponseCloseBtn = (RadioButton) bindings[2];
        this.cbResponseOpenBtn = (RadioButton) bindings[1];
        this.rb = (RadioGroup) bindings[0];
        // Clears the layout tag string from the root after mapping. setRootTag then records this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.rb.setTag((Object) null);
        this.setRootTag(root);
        // Overwrites the -1 start value with 1 and schedules a rebind, so pending bindings are
        // reported until executeBindings runs.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.cb_response_open_btn, 1);
        sViewsWithIds.put(R.id.cb_response_close_btn, 2);
        sViewsWithIds.put(R.id.cb_buFang_open_btn, 3);
        sViewsWithIds.put(R.id.cb_buFang_close_btn, 4);
    }

    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent read-and-clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every variable id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the whole rebind, because there are no variables to copy into the
            // views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // builds the binding itself. The cast holds because this layout resolves to this class.
        return (HyPartialSceneDeviceSettingCondDoorAlarmBinding) DataBindingUtil.inflate(inflater, R.layout.hy_partial_scene_device_setting_cond_door_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_cond_door_alarm, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyPartialSceneDeviceSettingCondDoorAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails this equals, so the method throws instead of
        // casting views from the wrong tree.
        if (!"layout/hy_partial_scene_device_setting_cond_door_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HyPartialSceneDeviceSettingCondDoorAlarmBinding(bindingComponent, view);
        }
    }
}
