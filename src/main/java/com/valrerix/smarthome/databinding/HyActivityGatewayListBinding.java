/*
 * Binds the hy_activity_gateway_list layout. It has a linear-layout root with a title bar include,
 * a relative layout that includes the no-network and connection-status layouts, a frame layout
 * that includes an abnormal-tip layout, a recycler view and an add button. The four includes are
 * observed fields 0 to 3 and contained bindings. A change reported by any of them sets its bit in
 * mDirtyFlags, and the true return asks for a rebind. invalidateAll, hasPendingBindings and
 * executeBindings forward to the includes in the order title bar, network, connection status, tip.
 * No layout variables are declared.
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

@SuppressWarnings("unchecked")
public class HyActivityGatewayListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Containers 0, 1 and 2 include into slot 3, slots 4 and 5, and slot 6. The
        // views with ids follow at 7 and 8. Each setIncludes call needs its name, slot and layout
        // arrays aligned index by index.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"}, new int[] {3}, new int[] {R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[] {4, 5}, new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(2, new String[] {"hy_partial_common_abnormal_2_layout"}, new int[] {6}, new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.add_gateway_btn, 8);
    }

    public final ImageButton addGatewayBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HyActivityGatewayListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of observed fields and matches onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4);
        // One pass fills the array by slot number, so the casts below depend on the numbering in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addGatewayBtn = (ImageButton) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Contained includes route their rebind requests through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        // Clears the tags used to find the three containers. setRootTag then stores this binding
        // on the root.
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the screen's own flag. Bits 0 to 3 belong to the includes and
                // are set only by the onChange methods below.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each of the four includes in turn.
            // The first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // There are no variables, so every id returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping (0 connection status, 1 network, 2 tip, 3 title bar), not
        // the title-bar-first order used in executeBindings. Adding an include means keeping the
        // id, the flag bit and the constructor count in step.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only fieldId 0, a change to the include as a whole, sets bit 0x1. Any other id returns
        // false and triggers no rebind.
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            // Same rule for the network include, using bit 0x2.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            // Same rule for the tip include, using bit 0x4.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            // Same rule for the title bar include, using bit 0x8.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change made during the
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The screen has no expressions of its own. This pass runs the four includes' pending
        // bindings, title bar first and tip last.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(tipLayout);
    }

    public static HyActivityGatewayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyActivityGatewayListBinding>inflate(inflater, R.layout.hy_activity_gateway_list, root, attachToRoot, bindingComponent);
    }
    public static HyActivityGatewayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.hy_activity_gateway_list, null, false), bindingComponent);
    }
    public static HyActivityGatewayListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a view with no tag, is
        // rejected with a RuntimeException that shows the tag found. For example, a root from
        // hy_activity_gateway_config_wifi_init fails here.
        if (!"layout/hy_activity_gateway_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityGatewayListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): tipLayout
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
