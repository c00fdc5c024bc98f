/*
 * Binds the scene condition settings layout: a title bar include, a RelativeLayout with the
 * no-network and connection-status includes, a name row with a label and value, a room text, and
 * eleven ViewStubs wrapped in ViewStubProxy objects. The constructor maps a twenty-slot array into
 * fields, adopts the three includes as contained bindings and ties each stub proxy to this
 * binding, so a layout inflated from a stub later joins it. Refresh cascades: invalidateAll marks
 * this binding and the includes dirty and schedules a rebind. executeBindings then runs the
 * includes and, after them, each stub whose inflated layout has a binding. Entry is through the
 * static inflate and bind helpers, which require this layout's root tag.
 */
package com.valrerix.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivitySceneCondSettingBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root and 1 the RelativeLayout, 2 to 4 are the includes, 5 to 8
        // the name row and room text, and 9 to 19 the stubs.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root (slot 0) includes the title bar into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // The RelativeLayout (slot 1) includes the no-network layout into slot 3 and the status
        // layout into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout","hy_partial_service_connect_status_layout"},
            new int[] {3,4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // These views are found by resource id, not by a binding tag, so their tags are never
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.room_tv, 8);
        // Slots 9 to 19 are ViewStubs; each gets a ViewStubProxy field, and none is inflated here.
        sViewsWithIds.put(R.id.gas_vs, 9);
        sViewsWithIds.put(R.id.ir_dector_vs, 10);
        sViewsWithIds.put(R.id.door_alarm_vs, 11);
        sViewsWithIds.put(R.id.device_action_vs, 12);
        sViewsWithIds.put(R.id.env_vs, 13);
        sViewsWithIds.put(R.id.cur_dim_vs, 14);
        sViewsWithIds.put(R.id.smoke_vs, 15);
        sViewsWithIds.put(R.id.sos_vs, 16);
        sViewsWithIds.put(R.id.water_vs, 17);
        sViewsWithIds.put(R.id.door_lock_vs, 18);
        sViewsWithIds.put(R.id.device_light_vs, 19);
    }
    // views
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    /**
     * A proxy holds either the stub or, once inflated, the inflated view and any binding for it;
     * getBinding stays null until then.
     */
    public final android.databinding.ViewStubProxy curDimVs;
    public final android.databinding.ViewStubProxy deviceActionVs;
    public final android.databinding.ViewStubProxy deviceLightVs;
    public final android.databinding.ViewStubProxy doorAlarmVs;
    public final android.databinding.ViewStubProxy doorLockVs;
    public final android.databinding.ViewStubProxy envVs;
    public final android.databinding.ViewStubProxy gasVs;
    public final android.databinding.ViewStubProxy irDectorVs;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.TextView nameLabel;
    public final android.widget.LinearLayout nameLl;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.widget.TextView roomTv;
    public final android.databinding.ViewStubProxy smokeVs;
    public final android.databinding.ViewStubProxy sosVs;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    public final android.databinding.ViewStubProxy waterVs;

    public HyActivitySceneCondSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per include, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // The count of 20 must cover the highest slot read below, which is 19 (deviceLightVs).
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // As a contained binding, the status include reports its changes here as localFieldId 0.
        setContainedBinding(this.connectStatusLayout);
        // Wrapping the raw stub lets the proxy track whether it has been inflated and what binding
        // resulted.
        this.curDimVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[14]);
        // Setting this binding as the container lets a binding inflated from the stub be attached
        // under it; every stub proxy below repeats the same pair of steps.
        this.curDimVs.setContainingBinding(this);
        this.deviceActionVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[12]);
        this.deviceActionVs.setContainingBinding(this);
        this.deviceLightVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[19]);
        this.deviceLightVs.setContainingBinding(this);
        this.doorAlarmVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[11]);
        this.doorAlarmVs.setContainingBinding(this);
        this.doorLockVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[18]);
        this.doorLockVs.setContainingBinding(this);
        this.envVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]);
        this.envVs.setContainingBinding(this);
        this.gasVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[9]);
        this.gasVs.setContainingBinding(this);
        this.irDectorVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[10]);
        this.irDectorVs.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tag-mapped views have their binding marker cleared; the id-mapped views 5 to 8 are
        // just cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[6];
        this.nameLl = (android.widget.LinearLayout) bindings[5];
        this.nameTv = (android.widget.TextView) bindings[7];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomTv = (android.widget.TextView) bindings[8];
        this.smokeVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[15]);
        this.smokeVs.setContainingBinding(this);
        this.sosVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[16]);
        this.sosVs.setContainingBinding(this);
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.waterVs = new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[17]);
        this.waterVs.setContainingBinding(this);
        setRootTag(root);
        // This comes after every field assignment because invalidateAll reaches into the three
        // include bindings; it also narrows the all-ones start flags to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, distinct from the per-include bits 0x1, 0x2 and
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        // Only the three includes are invalidated here; stub bindings are not touched by this
        // call.
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Queues a single executeBindings pass for the next frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags mean a rebind is pending, whatever the children report.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the three includes are consulted; stub bindings are not checked here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout exposes no bindable variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by include: 0 is the status layout, 1 no-network and 2 the title bar. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // A whole-object change (fieldId 0) sets 0x1; other field ids are not tracked.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // Marks bit 0x2 for a whole-object change of the no-network include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Marks bit 0x4 for a whole-object change of the title bar include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps a flag raised mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the pass only drives child bindings: the
        // includes first, then the stubs.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        // A stub that is still uninflated, or whose inflated layout has no binding, returns null
        // and is skipped. The stubs are visited in field-name order, not slot order.
        if (curDimVs.getBinding() != null) {
            executeBindingsOn(curDimVs.getBinding());
        }
        if (deviceActionVs.getBinding() != null) {
            executeBindingsOn(deviceActionVs.getBinding());
        }
        if (deviceLightVs.getBinding() != null) {
            executeBindingsOn(deviceLightVs.getBinding());
        }
        if (doorAlarmVs.getBinding() != null) {
            executeBindingsOn(doorAlarmVs.getBinding());
        }
        if (doorLockVs.getBinding() != null) {
            executeBindingsOn(doorLockVs.getBinding());
        }
        if (envVs.getBinding() != null) {
            executeBindingsOn(envVs.getBinding());
        }
        if (gasVs.getBinding() != null) {
            executeBindingsOn(gasVs.getBinding());
        }
        if (irDectorVs.getBinding() != null) {
            executeBindingsOn(irDectorVs.getBinding());
        }
        if (smokeVs.getBinding() != null) {
            executeBindingsOn(smokeVs.getBinding());
        }
        if (sosVs.getBinding() != null) {
            executeBindingsOn(sosVs.getBinding());
        }
        if (waterVs.getBinding() != null) {
            executeBindingsOn(waterVs.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HyActivitySceneCondSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent configured for the app.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneCondSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation under root and returns this binding type for the
        // layout.
        return android.databinding.DataBindingUtil.<HyActivitySceneCondSettingBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_scene_cond_setting, root, attachToRoot, bindingComponent);
    }
    public static HyActivitySceneCondSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneCondSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not applied from one; the tag check in bind
        // still runs.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_scene_cond_setting, null, false), bindingComponent);
    }
    public static HyActivitySceneCondSettingBinding bind(android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneCondSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, throws RuntimeException naming
        // the tag found.
        if (!"layout/hy_activity_scene_cond_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.valrerix.smarthome.databinding.HyActivitySceneCondSettingBinding(bindingComponent, view);
    }
}
