/*
 * Connects the member-management screen layout to Java fields. The constructor walks the inflated
 * view tree once through mapBindings, filling a 12-slot array, and casts each slot either to a
 * view or to the binding of an included layout: title bar, no-network panel or connect-status
 * panel. No variables or expressions are bound here. The class's own work is tracking dirty bits
 * and forwarding invalidation, pending-binding checks and execution to the three included
 * bindings. The static factories either inflate the layout or wrap an existing view, and wrapping
 * succeeds only when the view carries the expected layout tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HyActivityMemberDetailBinding extends ViewDataBinding {
    /**
     * Include table: view slot 0 hosts the title-bar include at slot 2, and view slot 1 hosts the
     * no-network and connect-status includes at slots 3 and 4; 12 is the total slot count, the
     * same count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no binding to slots 5 through 11, so mapBindings can
     * locate them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView accessRecordsTv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final Button deleteMemberBtn;
    public final LinearLayout deleteMemberLl;
    /**
     * Bit set guarded by synchronized(this): 1 connect-status changed, 2 network changed, 4 title
     * bar changed, 8 set by invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final TextView mobileTv;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView permissionTv;
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final RoundedImageView userIconIv;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon_iv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.mobile_tv, 7);
        sViewsWithIds.put(R.id.access_records_tv, 8);
        sViewsWithIds.put(R.id.permission_tv, 9);
        sViewsWithIds.put(R.id.delete_member_ll, 10);
        sViewsWithIds.put(R.id.delete_member_btn, 11);
    }

    public HyActivityMemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of locally observed fields, one per included binding, matching the ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Slots 2 to 4 hold the bindings created for the included layouts, not plain views, which
        // is why they are cast to binding types.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.accessRecordsTv = (TextView) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes this binding the container of the included one, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.connectStatusLayout);
        this.deleteMemberBtn = (Button) bindings[11];
        this.deleteMemberLl = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTv = (TextView) bindings[7];
        this.nameTv = (TextView) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.permissionTv = (TextView) bindings[9];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.userIconIv = (RoundedImageView) bindings[5];
        setRootTag(root);
        // Ends construction with the flags set and all children invalidated, so the first pass
        // binds everything.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier field bits are dropped; 8 alone still makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released, so only this binding's own flags are
        // read under it.
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the local fields: 0 connect-status, 1 network, 2 title
        // bar.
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

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout2, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: after invalidateAll sets 8, a change here gives 8 | 1 = 9.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding titleBar2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing happen together under the lock, so a change arriving while
            // bindings run sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Included bindings run in the order title bar, network, connect-status.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout id, and the cast relies on
        // that choice.
        return (HyActivityMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_member_detail, root, attachToRoot, bindingComponent);
    }

    public static HyActivityMemberDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind.
        return bind(inflater.inflate(R.layout.hy_activity_member_detail, null, false), bindingComponent);
    }

    public static HyActivityMemberDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and falls through to the exception, whose message
        // shows the actual tag.
        if ("layout/hy_activity_member_detail_0".equals(view.getTag())) {
            return new HyActivityMemberDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
