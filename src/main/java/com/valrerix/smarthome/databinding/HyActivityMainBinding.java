/*
 * Binds the main screen layout: a root, an inner container, three included layouts and nine
 * id-bearing views, all mapped into 14 slots. Each included layout has its own binding, registered
 * as a child and watched as a local field, so a change in any of them sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings each handle this binding
 * first and then the three children. A pass here therefore also runs the title bar, network and
 * connection-status bindings, in that order.
 */
package com.valrerix.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HyActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the inner RelativeLayout at 1, the includes at 2 to 4 and the
        // id-bearing views at 5 to 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The title-bar layout is included directly in the root at slot 0, and its binding lands
        // in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_main_title_bar"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_main_title_bar});
        // Two layouts are included in the view at slot 1, landing in slots 3 and 4 in the order
        // their names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout","hy_partial_service_connect_status_layout"},
            new int[] {3,4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.content_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.nested_ll, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.weather_vp, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.content_frame, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.bottom_bar_rg, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.home_rb, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.category_rb, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dynamic_rb, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.right_bottom_menu_btn, 13);
    }
    // views
    public final android.widget.LinearLayout bottomBarRg;
    public final android.widget.LinearLayout categoryRb;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.LinearLayout contentLl;
    public final android.widget.LinearLayout dynamicRb;
    public final android.widget.LinearLayout homeRb;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Inner container at slot 1, found as the parent of two includes rather than by id, so it has
     * no public field.
     */
    private final android.widget.RelativeLayout mboundView1;
    public final com.valrerix.smarthome.ui.widget.NestedScrollingLinearLayout2 nestedLl;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.ui.widget.RightBottomMenuView rightBottomMenuBtn;
    public final HyPartialMainTitleBarBinding titleBar;
    public final com.valrerix.smarthome.ui.widget.WrapContentHeightViewPager weatherVp;
    /**
     * Pending-work mask using bits 0 to 3 of the mapping below; it stays all ones until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public HyActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per included binding, numbered as onFieldChange
        // dispatches them: 0 connection status, 1 network, 2 title bar.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bottomBarRg = (android.widget.LinearLayout) bindings[9];
        this.categoryRb = (android.widget.LinearLayout) bindings[11];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Each child binding is registered right after assignment, so its rebind requests go
        // through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.contentFrame = (android.widget.FrameLayout) bindings[8];
        this.contentLl = (android.widget.LinearLayout) bindings[5];
        this.dynamicRb = (android.widget.LinearLayout) bindings[12];
        this.homeRb = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both containers lose their plain tag once mapped; because the root's is cleared, bind
        // rejects this view later.
        this.mboundView1.setTag(null);
        this.nestedLl = (com.valrerix.smarthome.ui.widget.NestedScrollingLinearLayout2) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.rightBottomMenuBtn = (com.valrerix.smarthome.ui.widget.RightBottomMenuView) bindings[13];
        this.titleBar = (HyPartialMainTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.weatherVp = (com.valrerix.smarthome.ui.widget.WrapContentHeightViewPager) bindings[7];
        setRootTag(root);
        // Runs after all three children are assigned, because it calls invalidateAll on each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set, replacing any child bits, since the calls
                // that follow invalidate each child directly.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Requested after the children are invalidated, so the scheduled pass finds work in this
        // binding and all three children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own mask and in the same order executeBindings runs them;
        // the first child with pending work ends the check with true.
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
            // No variables exist for this layout, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object arrives untyped and is cast by its local field id, so each case's cast must
        // match the binding registered under that id; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((HyPartialMainTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the child sets bit 0x1, and other ids return false. If all three
            // children report field 0, the mask becomes 0x1 | 0x2 | 0x4 = 0x7.
            case 0: {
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
            case 0: {
                synchronized(this) {
                        // A network-layout change maps to bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialMainTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A title-bar change maps to bit 0x4.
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
        synchronized(this) {
            // The mask is swapped for zero under the lock, so a child change arriving during the
            // pass sets its bit again and stays recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No values are bound to this layout's own views, so the pass runs each child's pending
        // bindings: title bar first, then network, then connection status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    public static HyActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates hy_activity_main with the given parent, attach choice and
        // component.
        return android.databinding.DataBindingUtil.<HyActivityMainBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_main, root, attachToRoot, bindingComponent);
    }
    public static HyActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, and the result goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_main, null, false), bindingComponent);
    }
    public static HyActivityMainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; a null or cleared tag throws
        // RuntimeException naming the tag.
        if (!"layout/hy_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
        flag mapping end*/
}
