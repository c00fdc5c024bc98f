/*
 * Binds the device guard status screen: a RecyclerView list plus four included child bindings for
 * a title bar, a no-network layout, a connect-status layout and an abnormal-state tip layout. The
 * constructor maps an 8-slot array built from three include sites and one id view, casts each slot
 * into a field, and starts a full rebind. Child changes OR bits 0x1 to 0x8 into mDirtyFlags,
 * invalidateAll sets 0x10, and executeBindings clears them and runs all four children. With no
 * layout variables, all work goes through the children.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;

public class HyActivityDeviceGuardStatusBinding extends ViewDataBinding {
    /**
     * There are three include sites. Root slot 0 holds the title bar in slot 3, slot 1 holds the
     * no-network and connect-status layouts in slots 4 and 5, and FrameLayout slot 2 holds the tip
     * layout in slot 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only listView, in slot 7, is found by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    /**
     * All bits start set, so the binding reads as pending from construction until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 0 to 7 give 8 in total; this must equal the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"},
            new int[] {3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4,5},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(2, new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] {6},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.listView, 7);
    }

    public HyActivityDeviceGuardStatusBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 observed local fields are one per included binding, matching ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // The three container views drop their tags. The root tag was already checked in bind, and
        // setRootTag below replaces it with this binding.
        this.mboundView2.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs only after every child field is assigned, because invalidateAll reaches into all
        // four.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four child bits 0x1, 0x2, 0x4 and 0x8. Assigning it replaces
            // whichever of them were set.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags, then the title bar, network, connect status and tip layout in turn.
     * The first pending one returns true; all clean returns false.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * The layout has no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTipLayout((com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3:
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTipLayout(com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                // Sets the tip layout's bit 0x4. For example, with only a network change pending
                // (0x2), the flags become 0x6.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside one lock keeps a change that arrives during the
        // child passes from being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        // The tip layout runs last, after the title bar, network and connect-status children.
        executeBindingsOn(tipLayout);
    }
    public static HyActivityDeviceGuardStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceGuardStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityDeviceGuardStatusBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_device_guard_status, root, attachToRoot, bindingComponent);
    }
    public static HyActivityDeviceGuardStatusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceGuardStatusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then passes through bind's root tag check.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_device_guard_status, null, false), bindingComponent);
    }
    public static HyActivityDeviceGuardStatusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceGuardStatusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, including one with no tag at all.
        if (!"layout/hy_activity_device_guard_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityDeviceGuardStatusBinding(bindingComponent, view);
    }
}
