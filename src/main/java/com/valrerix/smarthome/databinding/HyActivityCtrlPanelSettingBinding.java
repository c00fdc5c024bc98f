/*
 * Holds the views of the hy_activity_ctrl_panel_setting layout: a header with back, finish and
 * more controls, name rows, a list, and two included partial layouts. The constructor turns
 * fourteen slots into typed fields and registers the no-network and connect-status layouts as
 * child bindings. The layout has no variables, so this binding stores no data. Its only state is a
 * dirty mask that the included bindings set through onFieldChange and that executeBindings clears
 * before rebinding the children. Instances come from the static inflate and bind methods, where
 * bind rejects roots with the wrong tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public  class HyActivityCtrlPanelSettingBinding extends ViewDataBinding {
    /**
     * Records which slots are filled by included layouts and the parent slot that holds them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 is the RelativeLayout, 2 and 3 are the
        // includes, and 4 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both includes hang off slot 1. The no-network layout is slot 2 and the connect-status
        // layout is slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {2, 3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // Maps each id to its slot. For example, finish_btn maps to 6 and list_view to 13,
        // matching the constructor's bindings[6] and bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_btn, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.finish_btn, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.more_btn, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.header_view, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.appliance_name_ll, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.appliance_name_tv, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ir_ll, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ir_name_tv, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.list_view, 13);
    }
    // views
    public final android.widget.LinearLayout applianceNameLl;
    public final android.widget.TextView applianceNameTv;
    public final android.widget.ImageView backBtn;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.TextView finishBtn;
    public final android.widget.LinearLayout headerView;
    public final android.widget.LinearLayout irLl;
    public final android.widget.TextView irNameTv;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.ImageView moreBtn;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;

    public HyActivityCtrlPanelSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 gives two field observers: 0 for connectStatusLayout and 1 for netWorkLayout.
        super(bindingComponent, root, 2);
        // Fills a fourteen-element slot array in one pass over the views. A cast that does not
        // match the slot tables throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.applianceNameLl = (android.widget.LinearLayout) bindings[9];
        this.applianceNameTv = (android.widget.TextView) bindings[10];
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Makes the connect-status binding a child, so its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.connectStatusLayout);
        this.finishBtn = (android.widget.TextView) bindings[6];
        this.headerView = (android.widget.LinearLayout) bindings[8];
        this.irLl = (android.widget.LinearLayout) bindings[11];
        this.irNameTv = (android.widget.TextView) bindings[12];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (android.widget.ImageView) bindings[7];
        this.nameTv = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        // The network binding is likewise made a child, so it is rebound with this one.
        setContainedBinding(this.netWorkLayout);
        // Tags the root with this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Sets the initial dirty state and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4, the fieldless flag, rather than adding to it.
                mDirtyFlags = 0x4L;
        }
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Queues executeBindings to run later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on any own flag. Only a clean mask leads to asking the two children.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Returns false because no variable is defined in this layout.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer 0 is the connect-status layout and 1 is the network layout. Other ids are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only field id 0 marks flag 0x1 and triggers a rebind. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // Field id 0 marks flag 0x2 for the network layout. Any other field id leaves the mask
        // alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask under the same lock the setters use, so no flag set
        // concurrently is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the children every time, in the same order as invalidateAll.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityCtrlPanelSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the class from the layout id. The cast expects
        // hy_activity_ctrl_panel_setting to map here.
        return (HyActivityCtrlPanelSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ctrl_panel_setting, root, attachToRoot, bindingComponent);
    }
    public static HyActivityCtrlPanelSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.hy_activity_ctrl_panel_setting, null, false), bindingComponent);
    }
    public static HyActivityCtrlPanelSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, makes bind throw instead of
        // constructing.
        if (!"layout/hy_activity_ctrl_panel_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCtrlPanelSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
