/*
 * Binds the views of the hy_activity_central_air_cond_setting layout. It holds a root
 * LinearLayout, one RelativeLayout with two included sub-layouts, and twelve views found by id,
 * among them the back, finish and more buttons, which sit directly in this layout. The constructor
 * maps all sixteen slots once, registers the two child bindings and calls invalidateAll. The
 * children report changes through onFieldChange, which sets bit 0x1 or 0x2 in mDirtyFlags, and
 * invalidateAll sets 0x4. executeBindings clears the flags under the lock before running both
 * children's bindings, and since no variables exist, every setVariable call returns false.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityCentralAirCondSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15, matching the count passed to mapBindings; slot 0 has no include
        // of its own here.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The only include group: slot 1 holds the network and connect-status layouts, whose
        // bindings fill slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {2, 3},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The twelve views found by id fill slots 4 to 15 in this order, with the header buttons
        // first and the setting rows after.
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.finish_btn, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.appliance_name_ll, 8);
        sViewsWithIds.put(R.id.appliance_name_tv, 9);
        sViewsWithIds.put(R.id.room_ll, 10);
        sViewsWithIds.put(R.id.cur_room_tv, 11);
        sViewsWithIds.put(R.id.ir_ll, 12);
        sViewsWithIds.put(R.id.ir_name_tv, 13);
        sViewsWithIds.put(R.id.gateway_addr_ll, 14);
        sViewsWithIds.put(R.id.gateway_addr_tv, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout applianceNameLl;
    @NonNull
    public final android.widget.TextView applianceNameTv;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.TextView curRoomTv;
    @NonNull
    public final android.widget.TextView finishBtn;
    @NonNull
    public final android.widget.LinearLayout gatewayAddrLl;
    @NonNull
    public final android.widget.TextView gatewayAddrTv;
    @NonNull
    public final android.widget.LinearLayout irLl;
    @NonNull
    public final android.widget.TextView irNameTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView moreBtn;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final android.widget.LinearLayout roomLl;

    /**
     * 0x1 marks connect status, 0x2 marks network and 0x4 marks a full rebind; -1 holds every bit
     * until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public HyActivityCentralAirCondSettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable slots, one per included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Each field below takes the slot index its view was given in the static tables, from the
        // sixteen-entry array returned here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.applianceNameLl = (android.widget.LinearLayout) bindings[8];
        this.applianceNameTv = (android.widget.TextView) bindings[9];
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Each child binding is registered with this one as soon as its field is set.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (android.widget.TextView) bindings[11];
        this.finishBtn = (android.widget.TextView) bindings[6];
        this.gatewayAddrLl = (android.widget.LinearLayout) bindings[14];
        this.gatewayAddrTv = (android.widget.TextView) bindings[15];
        this.irLl = (android.widget.LinearLayout) bindings[12];
        this.irNameTv = (android.widget.TextView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the two container views are cleared after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (android.widget.ImageView) bindings[7];
        this.nameTv = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.roomLl = (android.widget.LinearLayout) bindings[10];
        // Records this binding on the root view, then invalidateAll runs once both child fields
        // exist.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only two children, the full-rebind bit is 0x4, the next bit after theirs.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, and then a pass is queued.
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending work, checked under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are only consulted when this binding's own flags are zero.
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so any id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is connect status and 1 is network; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Only fieldId 0 sets the bit and reports a change; for example, from
                        // mDirtyFlags 0 a connect-status change gives 0x1, and a following network
                        // change gives 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two children run their own pending bindings, network first.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds this binding.
        return android.databinding.DataBindingUtil.<HyActivityCentralAirCondSettingBinding>inflate(inflater, R.layout.hy_activity_central_air_cond_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then validated by bind.
        return bind(inflater.inflate(R.layout.hy_activity_central_air_cond_setting, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view is not this layout's tagged
        // root.
        if (!"layout/hy_activity_central_air_cond_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCentralAirCondSettingBinding(bindingComponent, view);
    }
}
