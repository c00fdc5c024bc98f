/*
 * Holds direct references to the views of layout hy_activity_dimming_light_more. The constructor
 * looks each one up once through mapBindings and casts it into a field. The layout has no
 * variables of its own, so rebinding only forwards to the two included sub-layouts: the no-network
 * layout and the connect-status layout. The change callbacks and the rebind path share mDirtyFlags
 * under a lock on this object. Instances come from the static inflate and bind factories, and each
 * one ends either in DataBindingUtil or in bind's tag check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityDimmingLightMoreBinding extends ViewDataBinding {
    /**
     * Declares that view slot 1 holds two included layouts, whose bindings are placed in slots 2
     * and 3 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings, covering slots 4 to 32. Slots 0
     * and 1 have no entry here; the constructor reads them from the array by index.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout applianceListLl;
    public final ImageView backBtn;
    public final LinearLayout backLightLl;
    public final LinearLayout bindingGasLl;
    public final LinearLayout brightnessSectionLl;
    public final TextView brightnessValueTv;
    public final LinearLayout configWifiLl;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView curRoomTv;
    public final TextView deviceNameTv;
    public final LinearLayout electricQuantityLl;
    public final TextView electricQuantityTv;
    public final LinearLayout gradualTimeLl;
    public final TextView gradualTimeTv;
    public final LinearLayout historyRecordLl;
    public final ImageView iconIv;
    public final LinearLayout inductionTimeLl;
    public final TextView irDectorDescTv;
    public final TextView irDectorTimeTv;
    public final LinearLayout linkScreenLl;
    public final TextView linkScreenTv;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Bit set of pending work: 1 means the connect-status include changed, 2 means the network
     * include changed, and 4 means everything must rebind. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    public final ImageView moreBtn;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final LinearLayout permissionLl;
    public final LinearLayout roomLl;
    public final LinearLayout sceneLl;
    public final TextView sceneNameTv;
    public final RelativeLayout titleBar;
    public final LinearLayout versionLl;

    static {
        // 33 is one more than the highest slot index, 32, which is used for version_ll.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Both includes sit inside slot 1. The no-network layout goes to slot 2 and the
        // connect-status layout to slot 3, matched in order with their layout resources.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.name_ll, 8);
        sViewsWithIds.put(R.id.icon_iv, 9);
        sViewsWithIds.put(R.id.device_name_tv, 10);
        sViewsWithIds.put(R.id.room_ll, 11);
        sViewsWithIds.put(R.id.cur_room_tv, 12);
        sViewsWithIds.put(R.id.electric_quantity_ll, 13);
        sViewsWithIds.put(R.id.electric_quantity_tv, 14);
        sViewsWithIds.put(R.id.induction_time_ll, 15);
        sViewsWithIds.put(R.id.ir_dector_desc_tv, 16);
        sViewsWithIds.put(R.id.ir_dector_time_tv, 17);
        sViewsWithIds.put(R.id.brightness_section_ll, 18);
        sViewsWithIds.put(R.id.brightness_value_tv, 19);
        sViewsWithIds.put(R.id.gradual_time_ll, 20);
        sViewsWithIds.put(R.id.gradual_time_tv, 21);
        sViewsWithIds.put(R.id.appliance_list_ll, 22);
        sViewsWithIds.put(R.id.config_wifi_ll, 23);
        sViewsWithIds.put(R.id.binding_gas_ll, 24);
        sViewsWithIds.put(R.id.scene_ll, 25);
        sViewsWithIds.put(R.id.scene_name_tv, 26);
        sViewsWithIds.put(R.id.link_screen_ll, 27);
        sViewsWithIds.put(R.id.link_screen_tv, 28);
        sViewsWithIds.put(R.id.back_light_ll, 29);
        sViewsWithIds.put(R.id.history_record_ll, 30);
        sViewsWithIds.put(R.id.permission_ll, 31);
        sViewsWithIds.put(R.id.version_ll, 32);
    }

    public HyActivityDimmingLightMoreBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local field ids this binding observes, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll at the end of the constructor then narrows this
        // to the full-rebind bit, 4.
        this.mDirtyFlags = -1;
        // Walks the inflated tree once and returns 33 slots, filled by the rules in sIncludes and
        // sViewsWithIds. Each cast below must match the view type at that slot in the layout, or a
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.applianceListLl = (LinearLayout) bindings[22];
        this.backBtn = (ImageView) bindings[5];
        this.backLightLl = (LinearLayout) bindings[29];
        this.bindingGasLl = (LinearLayout) bindings[24];
        this.brightnessSectionLl = (LinearLayout) bindings[18];
        this.brightnessValueTv = (TextView) bindings[19];
        this.configWifiLl = (LinearLayout) bindings[23];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (TextView) bindings[12];
        this.deviceNameTv = (TextView) bindings[10];
        this.electricQuantityLl = (LinearLayout) bindings[13];
        this.electricQuantityTv = (TextView) bindings[14];
        this.gradualTimeLl = (LinearLayout) bindings[20];
        this.gradualTimeTv = (TextView) bindings[21];
        this.historyRecordLl = (LinearLayout) bindings[30];
        this.iconIv = (ImageView) bindings[9];
        this.inductionTimeLl = (LinearLayout) bindings[15];
        this.irDectorDescTv = (TextView) bindings[16];
        this.irDectorTimeTv = (TextView) bindings[17];
        this.linkScreenLl = (LinearLayout) bindings[27];
        this.linkScreenTv = (TextView) bindings[28];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find this view, which has no id entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageView) bindings[7];
        this.nameLl = (LinearLayout) bindings[8];
        this.nameTv = (TextView) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.permissionLl = (LinearLayout) bindings[31];
        this.roomLl = (LinearLayout) bindings[11];
        this.sceneLl = (LinearLayout) bindings[25];
        this.sceneNameTv = (TextView) bindings[26];
        this.titleBar = (RelativeLayout) bindings[4];
        this.versionLl = (LinearLayout) bindings[32];
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first bind, which needs both include fields already
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bits to the full-rebind bit, 4, invalidates both includes, and then asks for
     * a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit set. Only once its own flags read zero does
     * it check the includes, network layout first and then connect-status.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.netWorkLayout.hasPendingBindings()) {
            return this.connectStatusLayout.hasPendingBindings();
        }
        return true;
    }

    /**
     * No variable id is accepted, so every call returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes a change by local field id: 0 is the connect-status include and 1 is the network
     * include. Any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change. It sets bit 1 and returns true; any other field id
     * returns false.
     */
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Works like the connect-status handler but sets bit 2. For example, flags of 4 become 6 after
     * a network change.
     */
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

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during the rebind
     * sets fresh bits for the next pass. It then runs the network include's bindings before the
     * connect-status include's.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityDimmingLightMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDimmingLightMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if DataBindingUtil returns this class for this layout resource. With
        // attachToRoot true, the inflated view is also added to root.
        return (HyActivityDimmingLightMoreBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_dimming_light_more, root, attachToRoot, bindingComponent);
    }

    public static HyActivityDimmingLightMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDimmingLightMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller has to attach the returned root view itself.
        // bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.hy_activity_dimming_light_more, null, false), bindingComponent);
    }

    public static HyActivityDimmingLightMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDimmingLightMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout tag string. Any other tag, including
        // null, leads to the RuntimeException below, which names the tag that was found.
        if ("layout/hy_activity_dimming_light_more_0".equals(view.getTag())) {
            return new HyActivityDimmingLightMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
