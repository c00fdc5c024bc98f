/*
 * Holds the views of the hy_activity_ctrl_panel_select layout, which includes a title bar, a
 * no-network layout and a connect-status layout, plus a RecyclerView. The constructor maps all six
 * slots once, registers the three included bindings as children, and then invalidates. This
 * binding has no variables of its own. All of its rebinding consists of clearing its dirty mask
 * and running the children in the order titleBar, netWorkLayout, connectStatusLayout, which is the
 * same order invalidateAll and hasPendingBindings use. The static inflate and bind methods are the
 * entry points, and bind checks the root tag before it constructs.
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

public  class HyActivityCtrlPanelSelectBinding extends ViewDataBinding {
    /**
     * Holds two include groups: one under slot 1 and one directly under the root, slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the RelativeLayout, 2 is the title bar, 3 is
        // the no-network layout, 4 is the connect-status layout, and 5 is the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The no-network and connect-status layouts sit inside slot 1 and fill slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // The title bar is included straight under the root and fills slot 2, which is why it is
        // cast from bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar1"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar1});
        sViewsWithIds = new SparseIntArray();
        // list_view is the only view picked out by id here, at slot 5.
        sViewsWithIds.put(com.valrerix.smarthome.R.id.list_view, 5);
    }
    // views
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar1Binding titleBar;

    public HyActivityCtrlPanelSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three local field observers: id 0 for connectStatusLayout, 1 for netWorkLayout and 2 for
        // titleBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Builds a six-element slot array from the view tree. Every cast below depends on the slot
        // numbers in the static tables.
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
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar1Binding) bindings[2];
        // Each included binding is registered as a child, so the title bar now rebinds and reports
        // changes through this binding.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8, the fourth flag, which no field owns. With three
                // children, the field flags take bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the children in the same order executeBindings rebinds them.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask here means a rebind is pending without consulting any child.
            // Otherwise the first child with pending work returns true.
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
            // Returns false because the layout declares no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer id: 0 is connect-status, 1 is network, 2 is title bar. Any
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Field id 0 sets 0x1 and asks for a rebind. Other field ids are ignored.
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
        // Field id 0 sets 0x2 and returns true. Any other id returns false.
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
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar1Binding TitleBar, int fieldId) {
        // Field id 0 sets 0x4 for the title bar. Other ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask atomically, so a flag set during the child rebinds below
        // remains for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in order, whatever the snapshot held.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityCtrlPanelSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps hy_activity_ctrl_panel_select to this class.
        return (HyActivityCtrlPanelSelectBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ctrl_panel_select, root, attachToRoot, bindingComponent);
    }
    public static HyActivityCtrlPanelSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and routes through bind so the root tag is still
        // verified.
        return bind(inflater.inflate(R.layout.hy_activity_ctrl_panel_select, null, false), bindingComponent);
    }
    public static HyActivityCtrlPanelSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root carries any other tag or none, which means the view did not come
        // from this layout.
        if (!"layout/hy_activity_ctrl_panel_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCtrlPanelSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
