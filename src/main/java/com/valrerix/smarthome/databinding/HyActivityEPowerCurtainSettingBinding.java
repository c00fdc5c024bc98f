/*
 * Ties the views of the layout hy_activity_e_power_curtain_setting to typed fields. The static
 * tables tell mapBindings which of 16 slots each view fills, and the constructor casts each slot
 * into its field. Two included layouts are held as child bindings and watched as local fields 0
 * and 1. A change in either sets a bit in mDirtyFlags, and executeBindings clears the flags and
 * forwards the pass to both children. The layout declares no variables of its own, and instances
 * come from the inflate overloads or from bind on a view whose tag matches.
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

public class HyActivityEPowerCurtainSettingBinding extends ViewDataBinding {
    /**
     * Slot 1, the RelativeLayout, contains two include tags; their bindings land in slots 2 and 3
     * of the 16-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view's resource id to its slot, here 4 to 15, leaving 0 and 1 for the two
     * containers and 2 and 3 for the includes.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout applianceNameLl;
    public final TextView applianceNameTv;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView curRoomTv;
    public final TextView finishBtn;
    public final LinearLayout historyRecordLl;
    public final LinearLayout irLl;
    public final TextView irNameTv;
    /**
     * Bit 1 is a change in connectStatusLayout, bit 2 a change in netWorkLayout, and bit 4 a full
     * invalidation; -1 sets every bit until invalidateAll overwrites it.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageView moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final LinearLayout permissionLl;
    public final LinearLayout roomLl;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.history_record_ll, 14);
        sViewsWithIds.put(R.id.permission_ll, 15);
    }

    public HyActivityEPowerCurtainSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields, ids 0 and 1, which onFieldChange switches on.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // The casts below rely on these slot numbers matching the static tables exactly, so a
        // layout change has to be mirrored in both places.
        Object[] mapBindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.applianceNameLl = (LinearLayout) mapBindings[8];
        this.applianceNameTv = (TextView) mapBindings[9];
        this.backBtn = (ImageView) mapBindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) mapBindings[3];
        // Makes this binding the container of the included one, so the child is driven from
        // executeBindings here.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (TextView) mapBindings[11];
        this.finishBtn = (TextView) mapBindings[6];
        this.historyRecordLl = (LinearLayout) mapBindings[14];
        this.irLl = (LinearLayout) mapBindings[12];
        this.irNameTv = (TextView) mapBindings[13];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the view's marker tag once it has been mapped; the two containers have no other
        // work to do here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageView) mapBindings[7];
        this.nameTv = (TextView) mapBindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) mapBindings[2];
        setContainedBinding(this.netWorkLayout);
        this.permissionLl = (LinearLayout) mapBindings[15];
        this.roomLl = (LinearLayout) mapBindings[10];
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 4 replaces any pending child bits; this is safe because
            // each pass rebinds both children anyway.
            this.mDirtyFlags = 4;
        }
        // The children are marked dirty too, before requestRebind schedules the pass that will run
        // them.
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use; any set bit, such as the 4 left by the
            // constructor, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false and the value is ignored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is connectStatusLayout and 1 is netWorkLayout, the reverse of their slots
        // 3 and 2; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child changed; only then is bit 1 set and true returned
            // so a rebind follows.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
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

    protected void executeBindings() {
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // set fresh bits; the snapshot is unused because no expression depends on it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both children are rebound on every pass, whichever bits were set.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityEPowerCurtainSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEPowerCurtainSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityEPowerCurtainSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_e_power_curtain_setting, root, attachToRoot, bindingComponent);
    }

    public static HyActivityEPowerCurtainSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEPowerCurtainSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then validates the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.hy_activity_e_power_curtain_setting, null, false), bindingComponent);
    }

    public static HyActivityEPowerCurtainSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEPowerCurtainSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; a view from another layout, or one with a null tag,
        // ends in the exception below with the tag in its message.
        if ("layout/hy_activity_e_power_curtain_setting_0".equals(view.getTag())) {
            return new HyActivityEPowerCurtainSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
