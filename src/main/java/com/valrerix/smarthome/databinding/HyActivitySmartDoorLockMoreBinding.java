/*
 * Binds the inflated door lock "more" layout to typed fields. mapBindings fills a 17-slot array:
 * slot 0 is the root, slot 1 is the view that holds two included layouts in slots 2 and 3, and
 * slots 4 to 16 come from the id table. The constructor casts each slot into its field, links the
 * included bindings as children, and calls invalidateAll to mark everything dirty and schedule a
 * rebind. Dirty state lives in one lock-guarded mask; executeBindings resets it and passes the
 * work on to the two included bindings, as the layout has no variables.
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

public class HyActivitySmartDoorLockMoreBinding extends ViewDataBinding {
    /**
     * Lists the includes and their slots so mapBindings creates child bindings for them instead of
     * keeping raw views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView curRoomTv;
    public final TextView deviceNameTv;
    public final LinearLayout historyRecordLl;
    public final ImageView iconIv;
    /**
     * Pending-work bits, touched only under this object's lock: 1 marks a connectStatusLayout
     * change, 2 a netWorkLayout change, 4 a full rebind. The starting value -1 has all bits set,
     * so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageView moreBtn;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final LinearLayout permissionLl;
    public final LinearLayout roomLl;
    public final LinearLayout rsNameLl;
    public final TextView rsNameTv;
    public final RelativeLayout titleBar;

    static {
        // Must equal the 17 slots passed to mapBindings. Both includes sit under the view in slot
        // 1, the no-network layout in slot 2 and the connect-status layout in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Gives each view id its slot, from title_bar at 4 to permission_ll at 16; the field casts
        // below require those views to have the matching types or a ClassCastException follows.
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
        sViewsWithIds.put(R.id.rs_name_ll, 13);
        sViewsWithIds.put(R.id.rs_name_tv, 14);
        sViewsWithIds.put(R.id.history_record_ll, 15);
        sViewsWithIds.put(R.id.permission_ll, 16);
    }

    public HyActivitySmartDoorLockMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observed fields, the ids 0 and 1 that onFieldChange switches on.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[5];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Links the included binding as a child; netWorkLayout is linked the same way further
        // down.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (TextView) bindings[12];
        this.deviceNameTv = (TextView) bindings[10];
        this.historyRecordLl = (LinearLayout) bindings[15];
        this.iconIv = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker that bind() checked for; the slot 1 view has its marker
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageView) bindings[7];
        this.nameLl = (LinearLayout) bindings[8];
        this.nameTv = (TextView) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.permissionLl = (LinearLayout) bindings[16];
        this.roomLl = (LinearLayout) bindings[11];
        this.rsNameLl = (LinearLayout) bindings[13];
        this.rsNameTv = (TextView) bindings[14];
        this.titleBar = (RelativeLayout) bindings[4];
        // Associates this binding with the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so bits 1 and 2 are dropped; the full rebind bit covers
            // them.
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Marking the children dirty first means the rebind pass this schedules refreshes them as
        // well.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, the initial -1 included, is pending work; only a zero mask falls
            // through to asking the children.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to connectStatusLayout and id 1 to netWorkLayout; other ids mean no change.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1 and returns true: a clean mask of 0 becomes 1, a mask of 4
            // after invalidateAll becomes 5. Any other field id changes nothing.
            case 0:
                synchronized (this) {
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
                // Bit 2 for netWorkLayout: a mask of 0 becomes 2, and with bit 1 already set it
                // becomes 3.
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
            // Taking and clearing the mask inside the lock means a change flagged after this point
            // stays pending for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The no-network layout's pending work always runs before the connect-status layout's.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySmartDoorLockMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivitySmartDoorLockMoreBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_smart_door_lock_more, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySmartDoorLockMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and left unattached, then routed through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.hy_activity_smart_door_lock_more, null, false), bindingComponent);
    }

    public static HyActivitySmartDoorLockMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root carries this marker; any other tag, null included, leads to a
        // RuntimeException naming the tag found. Calling equals on the literal means a null tag
        // gives false rather than NullPointerException.
        if ("layout/hy_activity_smart_door_lock_more_0".equals(view.getTag())) {
            return new HyActivitySmartDoorLockMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
