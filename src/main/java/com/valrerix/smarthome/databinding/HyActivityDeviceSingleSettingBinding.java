/*
 * Wraps the inflated device single-setting screen so callers reach its views through typed fields
 * instead of repeated lookups. The static tables tell mapBindings where each view sits in one
 * 15-slot array. The constructor copies those slots into fields, attaches the two included layouts
 * as child bindings and schedules a first rebind. Changes in the children set bits in mDirtyFlags
 * through onFieldChange, and executeBindings clears the bits and forwards the work to the
 * children, since the screen binds no variables of its own.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.kyleduo.switchbutton.SwitchButton;

public class HyActivityDeviceSingleSettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final LinearLayout buFangLl;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView curRoomTv;
    public final ImageButton deviceAddBtn;
    public final TextView deviceNameTv;
    public final ImageView iconIv;
    /**
     * Bit 1 marks a change in connectStatusLayout, bit 2 one in netWorkLayout, and bit 4 a full
     * rebind; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final RelativeLayout contentLayout;
    public final TextView moreBtn;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final LinearLayout roomLl;
    public final SwitchButton switchBuFangBtn;

    static {
        // Fifteen slots: 0 is the root, 1 the content layout, 2 and 3 the includes, and 4 to 14
        // the views with ids.
        sIncludes = new IncludedLayouts(15);
        // Both includes sit inside the view in slot 1, and the three arrays are read pairwise, so
        // the no-network layout lands in slot 2 and the connect-status layout in slot 3.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Maps each view id to its slot, so mapBindings puts R.id.back_btn into slot 4 and so on
        // up to R.id.device_add_btn in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.name_ll, 7);
        sViewsWithIds.put(R.id.icon_iv, 8);
        sViewsWithIds.put(R.id.device_name_tv, 9);
        sViewsWithIds.put(R.id.bu_fang_ll, 10);
        sViewsWithIds.put(R.id.switch_buFang_btn, 11);
        sViewsWithIds.put(R.id.room_ll, 12);
        sViewsWithIds.put(R.id.cur_room_tv, 13);
        sViewsWithIds.put(R.id.device_add_btn, 14);
    }

    public HyActivityDeviceSingleSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set while the views are mapped; invalidateAll at the end narrows this to
        // the full-rebind bit 4.
        this.mDirtyFlags = -1;
        // Walks the tree under root once; each cast below must match the view type the layout puts
        // in that slot, or a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.buFangLl = (LinearLayout) bindings[10];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Makes the included binding a child of this one, so its pending bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (TextView) bindings[13];
        this.deviceAddBtn = (ImageButton) bindings[14];
        this.deviceNameTv = (TextView) bindings[9];
        this.iconIv = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find slot 0; setRootTag below then ties this
        // binding to the root view.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.moreBtn = (TextView) bindings[6];
        this.nameLl = (LinearLayout) bindings[7];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.roomLl = (LinearLayout) bindings[12];
        this.switchBuFangBtn = (SwitchButton) bindings[11];
        setRootTag(root);
        // Must stay after every field assignment, because invalidateAll dereferences netWorkLayout
        // and connectStatusLayout.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with exactly 4 rather than adding to them, then invalidates both
     * children and schedules a rebind.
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
     * True if this binding has any dirty bit or either child has pending work; the lock covers
     * only the read of mDirtyFlags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variable id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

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
     * Sets bit 1 only when field id is 0; any other field id leaves the flags alone and returns
     * false, so no rebind follows.
     */
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Takes and clears the bits under the lock, so changes that arrive during the child passes set
     * fresh bits for the next rebind; the network layout is bound before the connect-status
     * layout.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityDeviceSingleSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDeviceSingleSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityDeviceSingleSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_device_single_setting, root, attachToRoot, bindingComponent);
    }

    public static HyActivityDeviceSingleSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached, and then checks the tag through bind.
     */
    public static HyActivityDeviceSingleSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_device_single_setting, null, false), bindingComponent);
    }

    public static HyActivityDeviceSingleSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDeviceSingleSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check, so bind throws instead
        // of casting the wrong slots.
        if ("layout/hy_activity_device_single_setting_0".equals(view.getTag())) {
            return new HyActivityDeviceSingleSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
