/*
 * Wraps the message center layout so its list and three included sub-layouts can be reached as
 * typed fields. The constructor maps six slots, exposing a RecyclerView and included bindings for
 * a title bar, a no-network notice and a connection status. Each include reports changes through
 * onFieldChange, which sets that include's own bit in a locked dirty mask. A binding pass
 * snapshots and clears the mask, then binds the three includes in turn. The static factories
 * create instances, and bind rejects views not tagged for this layout.
 */
package com.valrerix.smarthome.databinding;

public class HyActivityMsgCenterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 for the connection status include, 0x2 for the no-network include,
     * 0x4 for the title bar include and 0x8 for a full rebind. It starts at -1 and is narrowed to
     * 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    static {
        // Six slots: the root at 0, the inner container at 1, the includes at 2 to 4 and the list
        // at 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The title bar is included directly under the root and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // The other two includes sit inside the container at slot 1 and fill slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout","hy_partial_service_connect_status_layout"},
            new int[] {3,4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.listView, 5);
    }

    public HyActivityMsgCenterBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three observed local fields, one per include, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        // Each include is registered as a child right after its cast, so its changes reach this
        // binding.
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x4 and returns true, while other field ids change nothing; for
        // example, a mask of 0x1 becomes 0x5.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock before binding, so changes flagged during the pass
        // trigger a new one. Nothing of this layout's own is bound; only the includes are.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityMsgCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMsgCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_msg_center, null, false), bindingComponent);
    }
    public static HyActivityMsgCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMsgCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityMsgCenterBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_msg_center, root, attachToRoot, bindingComponent);
    }
    public static HyActivityMsgCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMsgCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, means the view is not this layout's root, and a
        // RuntimeException is thrown that shows the tag found.
        if (!"layout/hy_activity_msg_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityMsgCenterBinding(bindingComponent, view);
    }
}
