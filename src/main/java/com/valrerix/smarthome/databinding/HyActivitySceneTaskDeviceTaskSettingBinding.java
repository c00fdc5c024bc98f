/*
 * Gives typed access to the views of the device task setting layout through the Android data
 * binding library, and binds no variables of its own. The constructor maps the inflated tree into
 * a 22-slot array using the static include and id tables. It also wraps thirteen ViewStubs in
 * ViewStubProxy objects and registers three included child bindings. Changes reported by those
 * children set bits in mDirtyFlags. A rebind clears the flags, then runs the pending bindings of
 * the children and of every stub that has already been inflated. The static inflate and bind
 * methods are the entry points, and bind rejects a view whose root tag does not name this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivitySceneTaskDeviceTaskSettingBinding extends ViewDataBinding {
    /**
     * Records which included layouts sit inside which parent slot; it is filled in the static
     * block and read by mapBindings on every construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by their id; slots 5 to 21 are
     * assigned in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each ViewStubProxy field wraps a stub whose layout is inflated later; its getBinding() stays
     * null until then, which is why executeBindings checks it.
     */
    public final ViewStubProxy clothesHangerVs;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ViewStubProxy curtainVs;
    public final ViewStubProxy deviceActionVs;
    public final ViewStubProxy deviceGasArmVs;
    public final TextView deviceNameLable;
    public final ViewStubProxy dimmingVs;
    public final ViewStubProxy doorAlarmVs;
    public final ViewStubProxy envVs;
    public final ViewStubProxy epowerCurtainVs;
    public final ViewStubProxy gasVs;
    public final ViewStubProxy hydrovalveVs;
    public final ViewStubProxy irDectorVs;
    /**
     * Bit 1 marks the connect-status include as changed, bit 2 the network include, bit 4 the
     * title bar, and bit 8 a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView roomTv;
    public final ViewStubProxy smokeVs;
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final ViewStubProxy waterVs;

    public HyActivitySceneTaskDeviceTaskSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Slots follow the static tables: 0 is the root, 1 the RelativeLayout, 2 to 4 the
        // includes, and 5 to 21 the id-mapped views. A cast below throws ClassCastException if a
        // view type in the layout changes.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.clothesHangerVs = new ViewStubProxy((ViewStub) bindings[19]);
        this.clothesHangerVs.setContainingBinding(this);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Ties the included binding to this one so its rebinds are driven from here; each include
        // below gets the same call.
        setContainedBinding(this.connectStatusLayout);
        this.curtainVs = new ViewStubProxy((ViewStub) bindings[15]);
        this.curtainVs.setContainingBinding(this);
        this.deviceActionVs = new ViewStubProxy((ViewStub) bindings[12]);
        this.deviceActionVs.setContainingBinding(this);
        this.deviceGasArmVs = new ViewStubProxy((ViewStub) bindings[13]);
        this.deviceGasArmVs.setContainingBinding(this);
        this.deviceNameLable = (TextView) bindings[6];
        this.dimmingVs = new ViewStubProxy((ViewStub) bindings[16]);
        this.dimmingVs.setContainingBinding(this);
        this.doorAlarmVs = new ViewStubProxy((ViewStub) bindings[11]);
        this.doorAlarmVs.setContainingBinding(this);
        this.envVs = new ViewStubProxy((ViewStub) bindings[14]);
        this.envVs.setContainingBinding(this);
        this.epowerCurtainVs = new ViewStubProxy((ViewStub) bindings[20]);
        this.epowerCurtainVs.setContainingBinding(this);
        this.gasVs = new ViewStubProxy((ViewStub) bindings[9]);
        this.gasVs.setContainingBinding(this);
        this.hydrovalveVs = new ViewStubProxy((ViewStub) bindings[21]);
        this.hydrovalveVs.setContainingBinding(this);
        this.irDectorVs = new ViewStubProxy((ViewStub) bindings[10]);
        this.irDectorVs.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLl = (LinearLayout) bindings[5];
        this.nameTv = (TextView) bindings[7];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomTv = (TextView) bindings[8];
        this.smokeVs = new ViewStubProxy((ViewStub) bindings[17]);
        this.smokeVs.setContainingBinding(this);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.waterVs = new ViewStubProxy((ViewStub) bindings[18]);
        this.waterVs.setContainingBinding(this);
        // Stores this binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // Replaces the -1 set above with only the full-invalidation bit and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Marks this binding and all three includes dirty, then requests one rebind. The stub bindings
     * are not invalidated here; each runs only its own pending work when executeBindings reaches
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags are nonzero, without asking the children; otherwise it
     * is true if any of the three includes still has pending work. For example, with flags 0 and
     * only the title bar pending, the result is true. Stub bindings are not consulted.
     */
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.titleBar.hasPendingBindings() && !this.netWorkLayout.hasPendingBindings() && !this.connectStatusLayout.hasPendingBindings()) {
            z = false;
        }
        return z;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * localFieldId picks the include: 0 is connect status, 1 is network and 2 is the title bar. A
     * true result makes the library request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only the child's field id 0 counts as a change here; the other two handlers
                    // set bits 2 and 4 in the same way.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so changes arriving during the pass
            // set fresh bits for the next one. The children run whichever bits were set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        // A stub that is not yet inflated has no binding and is skipped; the twelve checks that
        // follow use the same rule.
        if (this.clothesHangerVs.getBinding() != null) {
            executeBindingsOn(this.clothesHangerVs.getBinding());
        }
        if (this.curtainVs.getBinding() != null) {
            executeBindingsOn(this.curtainVs.getBinding());
        }
        if (this.deviceActionVs.getBinding() != null) {
            executeBindingsOn(this.deviceActionVs.getBinding());
        }
        if (this.deviceGasArmVs.getBinding() != null) {
            executeBindingsOn(this.deviceGasArmVs.getBinding());
        }
        if (this.dimmingVs.getBinding() != null) {
            executeBindingsOn(this.dimmingVs.getBinding());
        }
        if (this.doorAlarmVs.getBinding() != null) {
            executeBindingsOn(this.doorAlarmVs.getBinding());
        }
        if (this.envVs.getBinding() != null) {
            executeBindingsOn(this.envVs.getBinding());
        }
        if (this.epowerCurtainVs.getBinding() != null) {
            executeBindingsOn(this.epowerCurtainVs.getBinding());
        }
        if (this.gasVs.getBinding() != null) {
            executeBindingsOn(this.gasVs.getBinding());
        }
        if (this.hydrovalveVs.getBinding() != null) {
            executeBindingsOn(this.hydrovalveVs.getBinding());
        }
        if (this.irDectorVs.getBinding() != null) {
            executeBindingsOn(this.irDectorVs.getBinding());
        }
        if (this.smokeVs.getBinding() != null) {
            executeBindingsOn(this.smokeVs.getBinding());
        }
        if (this.waterVs.getBinding() != null) {
            executeBindingsOn(this.waterVs.getBinding());
        }
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which resolves the binding from
        // the layout's root tag.
        return (HyActivitySceneTaskDeviceTaskSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_task_device_task_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed straight to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_scene_task_device_task_setting, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivitySceneTaskDeviceTaskSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including null,
        // throws RuntimeException.
        if ("layout/hy_activity_scene_task_device_task_setting_0".equals(view.getTag())) {
            return new HyActivitySceneTaskDeviceTaskSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the RelativeLayout, holds the network and connect-status includes at slots 3 and
        // 4.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Slot 0, the root, holds the title bar at slot 2.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        // The name row, the labels and the thirteen stubs take slots 5 to 21, matching the casts
        // in the constructor.
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.device_name_lable, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.room_tv, 8);
        sViewsWithIds.put(R.id.gas_vs, 9);
        sViewsWithIds.put(R.id.ir_dector_vs, 10);
        sViewsWithIds.put(R.id.door_alarm_vs, 11);
        sViewsWithIds.put(R.id.device_action_vs, 12);
        sViewsWithIds.put(R.id.device_gas_arm_vs, 13);
        sViewsWithIds.put(R.id.env_vs, 14);
        sViewsWithIds.put(R.id.curtain_vs, 15);
        sViewsWithIds.put(R.id.dimming_vs, 16);
        sViewsWithIds.put(R.id.smoke_vs, 17);
        sViewsWithIds.put(R.id.water_vs, 18);
        sViewsWithIds.put(R.id.clothes_hanger_vs, 19);
        sViewsWithIds.put(R.id.epower_curtain_vs, 20);
        sViewsWithIds.put(R.id.hydrovalve_vs, 21);
    }
}
