/*
 * Binds the device editor screen layout. It caches typed references to the name field, the delete
 * button, the pager and the indicator views, and it manages three included child bindings: a title
 * bar, a no-network layout and a connect-status layout. The static inflate and bind methods lead
 * to the constructor, which maps a 14-slot array and assigns the fields from it by fixed index.
 * Each child change ORs its own bit into mDirtyFlags, invalidateAll sets bit 0x8, and
 * executeBindings clears the flags and runs the three children in order. No variables exist, so
 * this class only forwards binding work to its children.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;

public class HyActivityDeviceEditorBinding extends ViewDataBinding {
    /**
     * There are two include sites. Slot 1 holds the no-network and connect-status layouts in slots
     * 3 and 4, and the root, slot 0, holds the title bar in slot 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id occupy slots 5 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.EditText deviceNameTv;
    public final android.widget.ImageView inputDeleteBtn;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.view.View point1View;
    public final android.view.View point2View;
    public final android.widget.LinearLayout pointLl;
    public final android.widget.RelativeLayout pointRl;
    public final android.view.View pointView;
    public final android.widget.TextView sigleAddView;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    public final android.support.v4.view.ViewPager viewPager;
    /**
     * A value of -1 sets all bits, so the binding counts as pending until the first
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    static {
        // There are 14 slots: the root is 0, the RelativeLayout 1, the includes 2 to 4, and the id
        // views 5 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3,4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.device_name_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.input_delete_btn, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sigle_add_view, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.viewPager, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point_rl, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point1_view, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point2_view, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point_view, 13);
    }

    public HyActivityDeviceEditorBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 3 observed local fields match the three cases handled in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.deviceNameTv = (android.widget.EditText) bindings[5];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and slot 1 lose their tags here; bind already checked the root tag before this
        // constructor ran.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.point1View = (android.view.View) bindings[11];
        this.point2View = (android.view.View) bindings[12];
        this.pointLl = (android.widget.LinearLayout) bindings[10];
        this.pointRl = (android.widget.RelativeLayout) bindings[9];
        this.pointView = (android.view.View) bindings[13];
        this.sigleAddView = (android.widget.TextView) bindings[7];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        // All three child fields must be assigned before invalidateAll below, which calls
        // invalidateAll on each of them.
        setContainedBinding(this.titleBar);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit above the three child bits 0x1, 0x2 and 0x4. Assigning it replaces
            // any of those bits already set.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits: it checks its own flags first, then the title bar, network and
     * connect-status children. For example, clean flags with a pending title bar return true
     * without asking the other two.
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
        return false;
    }

    /**
     * No variables are declared, so every id is rejected.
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

    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Only field id 0 counts: it sets bit 0x4 and returns true so a rebind is requested. For
        // example, flags of 0x2 become 0x6.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a child change arriving mid-pass sets a
        // fresh bit instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the same order they are invalidated: title bar, then network, then
        // connect status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    public static HyActivityDeviceEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityDeviceEditorBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_device_editor, root, attachToRoot, bindingComponent);
    }
    public static HyActivityDeviceEditorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, then calls bind, which checks the root tag.
     */
    public static HyActivityDeviceEditorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_device_editor, null, false), bindingComponent);
    }
    public static HyActivityDeviceEditorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceEditorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a wrong or missing tag; a null tag fails the equals test as well.
        if (!"layout/hy_activity_device_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityDeviceEditorBinding(bindingComponent, view);
    }
}
