/*
 * Connects the member-list screen layout to Java fields. The constructor maps a 9-slot array once
 * and casts each slot to a view (list, add button, containers) or to the binding of one of four
 * included layouts: title bar, no-network panel, connect-status panel and tip panel. There are no
 * variables or expressions. Dirty bits record which included binding reported a change.
 * Invalidation, pending checks and execution are forwarded to all four children. The factories
 * mirror the detail screen's: inflate the layout, or wrap a view whose tag names this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityMemberManagerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton addMemberBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;
    /**
     * Guarded by synchronized(this): 1 connect-status, 2 network, 4 tip, 8 title bar, 16 from
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // View slot 0 hosts the title-bar include at slot 3, slot 1 hosts no-network and
        // connect-status at 4 and 5, and the FrameLayout at slot 2 hosts the tip include at 6; 9
        // slots in all.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        // Only the list and the add button are found by id, at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.add_member_btn, 8);
    }

    public HyActivityMemberManagerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 local fields, one per included binding, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addMemberBtn = (ImageButton) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Each include is registered as contained right after it is read, so its rebind requests
        // reach this binding.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        // The three container views had tags only for mapBindings; they are cleared once mapped.
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Constructor ends by invalidating, which leaves 16 set and all four children dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 sits above the four field bits, so invalidation never collides with a field's
            // bit.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one child still pending makes this report true, even with this binding's flags at 0.
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow field order, not layout order: the tip layout is 2 and the title bar 3.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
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

    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding tipLayout2, int fieldId) {
        // A non-zero field id is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: flags 0 after a pass, then a tip change gives 4; a later title-bar change
            // gives 4 | 8 = 12.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding titleBar2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset are done in one locked block, so a concurrent change cannot be
            // lost between them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children execute in the order title bar, network, connect-status, tip.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivityMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Parent and attach choice go to DataBindingUtil, which returns the binding registered for
        // this layout.
        return (HyActivityMemberManagerBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_member_manager, root, attachToRoot, bindingComponent);
    }

    public static HyActivityMemberManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated view has no parent, then is checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.hy_activity_member_manager, null, false), bindingComponent);
    }

    public static HyActivityMemberManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMemberManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact layout tag is accepted; null or any other tag throws, with the actual tag
        // in the message.
        if ("layout/hy_activity_member_manager_0".equals(view.getTag())) {
            return new HyActivityMemberManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
