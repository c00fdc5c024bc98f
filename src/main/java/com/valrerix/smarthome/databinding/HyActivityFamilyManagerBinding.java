/*
 * Wraps the family manager layout, exposing its list, create button and root containers as fields,
 * and keeps four included partial layouts in step with it. The constructor fills a nine-slot array
 * through mapBindings, casts each slot, registers the four child bindings and marks everything
 * dirty. Each child is an observed local field: a change it reports sets its own bit in
 * mDirtyFlags, and invalidateAll sets 0x10. Both the mask and the children are consulted by
 * hasPendingBindings. executeBindings clears the mask and runs each child's pending bindings in a
 * fixed order; no variables are declared.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class HyActivityFamilyManagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are keyed by the index of the containing view. The FrameLayout at slot 2 holds
        // the abnormal-state layout at slot 6, the RelativeLayout at slot 1 holds the no-network
        // and connection-status layouts at slots 4 and 5, and the root holds the title bar at slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] {6},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_abnormal_2_layout});
        // The names, slot indices and layout ids are parallel arrays, so position k in each
        // describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4, 5},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // The list and the create button get slots 7 and 8, the last two of the nine; the
        // constructor reads them back at those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.listView, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.create_family_btn, 8);
    }
    // views
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.ImageButton createFamilyBtn;
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding tipLayout;
    // status
    private long mDirtyFlags = -1L;
    // views
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityFamilyManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observed fields, numbered 0 to 3 in the same order as the switch in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.createFamilyBtn = (android.widget.ImageButton) bindings[8];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The two inner containers that host includes carry tags as well; these are cleared here
        // just as the root's is.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any child bits are dropped; 0x10 alone keeps the
                // mask non-zero until the next pass.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated one by one because each keeps its own mask.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in invalidateAll, stopping at the first
        // one that still has pending work.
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

    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id to bit: 0 connection status is 0x1, 1 no-network is 0x2, 2 abnormal is
        // 0x4, 3 title bar is 0x8. For example, changes from the no-network layout and then the
        // abnormal layout leave 0x2 | 0x4 = 0x6. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTipLayout((com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids from the child are ignored.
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
    private boolean onChangeTipLayout(com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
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
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The snapshot and reset happen together under the lock, so bits set while the children
        // rebind are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every child is processed on every pass, whichever bits were set.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(tipLayout);
    }
    public static HyActivityFamilyManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityFamilyManagerBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_family_manager, root, attachToRoot, bindingComponent);
    }
    public static HyActivityFamilyManagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyManagerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // bind then checks and wraps.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_family_manager, null, false), bindingComponent);
    }
    public static HyActivityFamilyManagerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyManagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null tag or another layout's tag raises a
        // RuntimeException whose message includes the tag found.
        if (!"layout/hy_activity_family_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityFamilyManagerBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): connectStatusLayout
    flag 1 (0x2L): netWorkLayout
    flag 2 (0x4L): tipLayout
    flag 3 (0x8L): titleBar
    flag 4 (0x10L): null
flag mapping end*/
}
