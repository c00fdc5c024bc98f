/*
 * Binds the device version-info screen, handing out typed fields for its text views and for three
 * included layouts. mapBindings fills eight slots: the title bar is included directly under the
 * root, and the no-network and connect-status layouts are included under the content layout. Each
 * include is observed as one local field with its own dirty bit, and a fourth bit forces a full
 * rebind. Rebinding clears the bits and runs the children in a fixed order, because this layout
 * declares no variables of its own.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityDeviceVersionInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView hwVersionTv;
    /**
     * Bit 1 marks connectStatusLayout, bit 2 netWorkLayout, bit 4 titleBar, and bit 8 a full
     * rebind.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView serTv;
    public final TextView swVersionTv;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Eight slots: 0 root, 1 content layout, 2 title bar, 3 and 4 the other includes, and 5 to
        // 7 the three text views.
        sIncludes = new IncludedLayouts(8);
        // Names, slots and layout ids pair by position: the no-network layout goes to slot 3 and
        // the connect-status layout to slot 4, both inside slot 1.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The title bar is a direct child of the root in slot 0, unlike the other two includes.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hw_version_tv, 5);
        sViewsWithIds.put(R.id.sw_version_tv, 6);
        sViewsWithIds.put(R.id.ser_tv, 7);
    }

    public HyActivityDeviceVersionInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per include, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Every bit is set during mapping; invalidateAll at the end of the constructor leaves only
        // bit 8.
        this.mDirtyFlags = -1;
        // One pass over the tree under root; a slot holding a view of another type than the cast
        // expects throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.hwVersionTv = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the slot tags on the root and content views once they have been mapped; setRootTag
        // then links this binding to the root.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.serTv = (TextView) bindings[7];
        this.swVersionTv = (TextView) bindings[6];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last because it calls into titleBar, netWorkLayout and connectStatusLayout, which
        // are only assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 8 rather than OR-ing it in, invalidates all three children, then
     * schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each child in turn, stopping
     * at the first one with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so any id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Case numbers are the local field ids given to the includes: 0 connect status, 1 network, 2
     * title bar.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * Only field id 0 sets a bit, here bit 1; other field ids report no change.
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
     * Same rule as the other two handlers, with bit 4 for the title bar.
     */
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reads and zeroes the flags in one locked step, then binds the title bar, the network layout
     * and the connect-status layout in that order.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityDeviceVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Given a parent, DataBindingUtil inflates the layout and returns the binding it creates.
     */
    public static HyActivityDeviceVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityDeviceVersionInfoBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_device_version_info, root, attachToRoot, bindingComponent);
    }

    public static HyActivityDeviceVersionInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDeviceVersionInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then relies on bind to check that the root really is this layout.
        return bind(inflater.inflate(R.layout.hy_activity_device_version_info, null, false), bindingComponent);
    }

    public static HyActivityDeviceVersionInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDeviceVersionInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check fails for any other layout and for an untagged view, and the exception
        // reports the tag found.
        if ("layout/hy_activity_device_version_info_0".equals(view.getTag())) {
            return new HyActivityDeviceVersionInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
