/*
 * Connects the scene more-setting layout to typed view references: the constructor maps the
 * inflated tree into an 11-slot array, keeps six views found by id, and wraps three included
 * sub-layouts as nested bindings. The layout declares no variables, so the binding work is
 * forwarding invalidation, pending-work checks and execution to the three nested bindings. A long
 * bit mask, guarded by synchronizing on the instance, records which nested binding reported a
 * change (bits 1, 2, 4) plus an invalidate-all bit (8). Instances come from the static inflate and
 * bind methods, and bind rejects a view whose tag does not name this layout's root.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HyActivitySceneMoreSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final TextView periodTv;
    @NonNull
    public final LinearLayout sceneExecuteCondLl;
    @NonNull
    public final LinearLayout sceneTaskLl;
    @NonNull
    public final LinearLayout sceneTimeLl;
    @NonNull
    public final SwitchButton switchBtn;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Starts with every bit set, but the constructor replaces it with 8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneMoreSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of locally observed fields; 3 matches the child
        // bindings handled as local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree once and returns an array indexed by slot; for example the static block
        // registers R.id.switch_btn as slot 7, so bindings[7] becomes switchBtn.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers the nested binding as a child so this binding observes it and drives its
        // rebinding.
        this.setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        this.setContainedBinding(this.netWorkLayout);
        this.periodTv = (TextView) bindings[9];
        this.sceneExecuteCondLl = (LinearLayout) bindings[6];
        this.sceneTaskLl = (LinearLayout) bindings[5];
        this.sceneTimeLl = (LinearLayout) bindings[8];
        this.switchBtn = (SwitchButton) bindings[7];
        this.timeTv = (TextView) bindings[10];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        this.setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences all three
        // nested bindings.
        this.invalidateAll();
    }

    @NonNull
    @MainThread
    public static HyActivitySceneMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return HyActivitySceneMoreSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivitySceneMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through bind and
        // its tag check.
        return HyActivitySceneMoreSettingBinding.bind(inflater.inflate(R.layout.hy_activity_scene_more_setting, null, false), bindingComponent);
    }

    @NonNull
    @MainThread
    public static HyActivitySceneMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return HyActivitySceneMoreSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivitySceneMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it; with attachToRoot
        // true the view is added to root.
        return DataBindingUtil.<HyActivitySceneMoreSettingBinding>inflate(inflater, R.layout.hy_activity_scene_more_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivitySceneMoreSettingBinding bind(@NonNull View view) {
        return HyActivitySceneMoreSettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivitySceneMoreSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying any other tag, including a null tag, fails the equals check, so bind
        // throws instead of mis-casting the mapped children.
        if (!"layout/hy_activity_scene_more_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneMoreSettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit just above the three child-change bits 1, 2 and 4, so it marks the
            // layout dirty without claiming any child changed.
            this.mDirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; children are asked only when none are set, and
            // the first child with pending work ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the alphabetical order of the child fields, not their slots:
        // connectStatusLayout is field 0 but slot 4.
        switch (localFieldId) {
            case 0: {
                return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 counts as a change; it sets bit 1, and returning true lets
                    // the base class request a rebind, while any other id changes nothing.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 2 records a change reported by netWorkLayout.
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 4 records a change reported by titleBar.
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one synchronized step, so a change reported while the
            // children rebind sets fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The children run in this order on every pass, whatever bits were set.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
    }

    static {
        // Slot 1, the RelativeLayout, hosts two includes placed at slots 3 and 4; call order is
        // irrelevant because each call is keyed by host slot.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Slot 0, the root LinearLayout, hosts the title bar include at slot 2.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 10, directly after the include slots.
        sViewsWithIds.put(R.id.scene_task_ll, 5);
        sViewsWithIds.put(R.id.scene_execute_cond_ll, 6);
        sViewsWithIds.put(R.id.switch_btn, 7);
        sViewsWithIds.put(R.id.scene_time_ll, 8);
        sViewsWithIds.put(R.id.period_tv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
    }
}
