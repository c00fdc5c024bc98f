/*
 * Holds direct references to the views of layout hy_activity_door_win_detector. It works like the
 * dimming-light binding but has 13 view slots instead of 33. The layout has no variables of its
 * own, so rebinding only runs the two included bindings: the no-network layout and the
 * connect-status layout. Changes to those includes are recorded as bits in mDirtyFlags under a
 * lock on this object.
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

public class HyActivityDoorWinDetectorBinding extends ViewDataBinding {
    /**
     * Slot 1 holds the two included layouts, whose bindings land in slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 12. Slots 0 and 1 are reached only by index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final ImageView batteryLevelIv;
    public final TextView batteryLevelTv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView detcetStatusTv;
    public final TextView disarmTv;
    public final RelativeLayout doorWinLl;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Pending-work bits: 1 for connect-status, 2 for network, 4 for a full rebind, and 0 when
     * clean.
     */
    private long mDirtyFlags;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView protectTv;

    static {
        // 13 is one more than the highest slot, 12, which is used for disarm_tv.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.door_win_ll, 7);
        sViewsWithIds.put(R.id.detcet_status_tv, 8);
        sViewsWithIds.put(R.id.battery_level_tv, 9);
        sViewsWithIds.put(R.id.battery_level_iv, 10);
        sViewsWithIds.put(R.id.protect_tv, 11);
        sViewsWithIds.put(R.id.disarm_tv, 12);
    }

    public HyActivityDoorWinDetectorBinding(DataBindingComponent bindingComponent, View root) {
        // 2 local field ids, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with all bits set; invalidateAll at the end of the constructor narrows this to 4.
        this.mDirtyFlags = -1;
        // Returns 13 slots. Each cast below must match the view type at that slot, or a
        // ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.batteryLevelIv = (ImageView) bindings[10];
        this.batteryLevelTv = (TextView) bindings[9];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        setContainedBinding(this.connectStatusLayout);
        this.detcetStatusTv = (TextView) bindings[8];
        this.disarmTv = (TextView) bindings[12];
        this.doorWinLl = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Unlike the dimming-light layout, slot 6 here must be an ImageButton for this cast to
        // hold.
        this.moreBtn = (ImageButton) bindings[6];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.protectTv = (TextView) bindings[11];
        // Tags the root with this binding before invalidateAll schedules the first bind, which
        // needs both include fields already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 4, invalidates both includes, and requests a rebind.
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
     * Own dirty bits take precedence; otherwise it is true if either include still has pending
     * bindings.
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
     * Every variable id is rejected and the call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local id 0 is the connect-status include and 1 is the network include; any other id is
     * ignored.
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
     * Field id 0 sets bit 1 and returns true; other field ids return false.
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
     * Field id 0 sets bit 2, so flags of 4 become 6.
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
     * Snapshots and clears the bits under the lock, then runs the network include before the
     * connect-status include.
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

    public static HyActivityDoorWinDetectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDoorWinDetectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityDoorWinDetectorBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_door_win_detector, root, attachToRoot, bindingComponent);
    }

    public static HyActivityDoorWinDetectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDoorWinDetectorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the view. bind then validates the
        // tag.
        return bind(inflater.inflate(R.layout.hy_activity_door_win_detector, null, false), bindingComponent);
    }

    public static HyActivityDoorWinDetectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDoorWinDetectorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including null, falls through to the
        // RuntimeException.
        if ("layout/hy_activity_door_win_detector_0".equals(view.getTag())) {
            return new HyActivityDoorWinDetectorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
