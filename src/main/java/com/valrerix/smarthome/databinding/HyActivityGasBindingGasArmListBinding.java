/*
 * Gives typed access to the views of the hy_activity_gas_binding_gas_arm_list layout: a
 * linear-layout root with a title bar include, a relative layout that includes the no-network and
 * connection-status layouts, a recycler view and an add button. The constructor finds every slot
 * in one pass over the inflated tree, then calls invalidateAll to schedule the first rebind. The
 * three includes are contained bindings and observed fields, and a change reported by any of them
 * sets its own dirty bit. invalidateAll, hasPendingBindings and executeBindings forward to the
 * includes in one fixed order: title bar, network layout, connection status. No layout variables
 * are declared, so the includes are the only parts with bindings to run.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

@SuppressWarnings("unchecked")
public class HyActivityGasBindingGasArmListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. Slot 0, the root, includes the title bar into slot 2. Slot 1
        // includes the no-network and connection-status layouts into slots 3 and 4, in that order.
        // Within each setIncludes call, the name, slot and layout arrays must stay the same length
        // and line up index by index.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"}, new int[] {2}, new int[] {R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[] {3, 4}, new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Views that have an id but no expression get the slots after the includes: the list at 5
        // and the add button at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.add_btn, 6);
    }

    public final ImageButton addBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HyActivityGasBindingGasArmListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, and it matches the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3);
        // The array is filled by slot number, so each cast below depends on the slot numbers in
        // the static block matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addBtn = (ImageButton) bindings[6];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these containers. setRootTag then attaches
        // this binding to the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3, the screen's own flag, is set here. Bits 0 to 2 are set only when an
                // include reports a change, and the includes themselves are invalidated on the
                // next lines.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include is asked in turn, so
            // pending work anywhere in the tree returns true.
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
        // There are no layout variables, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the observation order: 0 connection status, 1 network layout, 2
        // title bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // fieldId 0 stands for a change to the include as a whole and sets bit 0x1. Any other
        // property id returns false, which means no rebind.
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
        // Same rule as above for the network include, using bit 0x2.
        switch (fieldId) {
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
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Same rule for the title bar include, using bit 0x4.
        switch (fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only runs each include's pending bindings,
        // title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    /**
     * Uses the default component when none is given.
     */
    public static HyActivityGasBindingGasArmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGasBindingGasArmListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for the new tree, attaching
        // it to root when attachToRoot is true.
        return DataBindingUtil.<HyActivityGasBindingGasArmListBinding>inflate(inflater, R.layout.hy_activity_gas_binding_gas_arm_list, root, attachToRoot, bindingComponent);
    }
    public static HyActivityGasBindingGasArmListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGasBindingGasArmListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.hy_activity_gas_binding_gas_arm_list, null, false), bindingComponent);
    }
    public static HyActivityGasBindingGasArmListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGasBindingGasArmListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A view from another layout, or a view with
        // no tag, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/hy_activity_gas_binding_gas_arm_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityGasBindingGasArmListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
