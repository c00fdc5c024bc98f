/*
 * Binds the smoke detector screen layout to typed view fields and tracks when the bound views need
 * refreshing. bind checks the root's layout tag, then the constructor maps tagged and id-bearing
 * views into a 12-slot array and casts each slot into a field. Two included layouts, a no-network
 * panel and a connect-status panel, are held as nested bindings, and their change notices pass
 * through onFieldChange into bits of mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings drive this binding and both nested ones together. Every read and write of
 * mDirtyFlags happens under this object's lock.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.SmokeDetectorView;

public class HyActivitySmokeDetectorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton alarmRb;
    public final ImageView backBtn;
    public final ImageView batteryLevelIv;
    public final TextView batteryLevelTv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    /**
     * Bit set of pending work: 1 means the connect-status binding reported a change, 2 the
     * no-network binding, and 4 a full invalidation. For example, a full invalidation followed by
     * a no-network change leaves 4 | 2 = 6 until executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout (slot 0) and the RelativeLayout at slot 1 that hosts both includes are
     * reached through their slots, not through an entry in sViewsWithIds.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final RadioButton securityRb;
    public final SmokeDetectorView smokeWiew;

    public HyActivitySmokeDetectorBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local field slots, matching the ids 0 and 1 that
        // onFieldChange dispatches; -1 marks every bit dirty until invalidateAll narrows it to 4.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, 1 the container of the includes, 2 and 3 the included bindings, and
        // 4 to 11 the views listed in sViewsWithIds, so 12 is the highest slot plus one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.alarmRb = (RadioButton) bindings[11];
        this.backBtn = (ImageView) bindings[4];
        this.batteryLevelIv = (ImageView) bindings[9];
        this.batteryLevelTv = (TextView) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Registering the nested binding makes it part of this binding, so its state is checked
        // and refreshed along with this one; both includes are registered before invalidateAll
        // runs.
        this.setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain string tag means this root no longer passes bind's tag check.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.moreBtn = (ImageButton) bindings[6];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        this.setContainedBinding(this.netWorkLayout);
        this.securityRb = (RadioButton) bindings[10];
        this.smokeWiew = (SmokeDetectorView) bindings[7];
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so bits 1 and 2 from earlier changes are
            // replaced by the single full-refresh bit.
            this.mDirtyFlags = 4L;
        }

        // The nested bindings are invalidated first so that the rebind requested next refreshes
        // them too.
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; the nested bindings are asked
            // outside it, and only when the own flags are 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.netWorkLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.connectStatusLayout.hasPendingBindings();
        }
    }

    /**
     * The layout declares no variables for this binding, so every id is reported as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local id 0 is the connect-status binding and 1 the no-network binding; any other id returns
     * false, so no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the nested binding sets bit 1 and counts as handled; other field ids leave
     * the flags unchanged.
     */
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a change flagged during the
            // pass sets a fresh bit and waits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The nested bindings' pending work runs in this order, no-network and then
        // connect-status; no view of this layout is written directly.
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySmokeDetectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmokeDetectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding from
        // the layout id.
        return (HyActivitySmokeDetectorBinding) DataBindingUtil.<HyActivitySmokeDetectorBinding>inflate(inflater, R.layout.hy_activity_smoke_detector, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySmokeDetectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmokeDetectorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.hy_activity_smoke_detector, (ViewGroup) null, false), bindingComponent);
    }

    public static HyActivitySmokeDetectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmokeDetectorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the string tag "layout/hy_activity_smoke_detector_0".
        // Any other view, or a root whose tag has already been cleared, throws a RuntimeException
        // before any slot is mapped.
        if (!"layout/hy_activity_smoke_detector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyActivitySmokeDetectorBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The container at slot 1 hosts two includes that fill slots 2 and 3 in the order
        // no-network, then connect-status, matching the casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 4 to 11; if a slot number changes here, the matching cast in the
        // constructor must change with it.
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.smoke_wiew, 7);
        sViewsWithIds.put(R.id.battery_level_tv, 8);
        sViewsWithIds.put(R.id.battery_level_iv, 9);
        sViewsWithIds.put(R.id.security_rb, 10);
        sViewsWithIds.put(R.id.alarm_rb, 11);
    }
}
