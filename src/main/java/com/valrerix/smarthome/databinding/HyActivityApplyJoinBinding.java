/*
 * Maps the views of the hy_activity_apply_join layout onto typed fields: a root LinearLayout with
 * a title-bar include, a RelativeLayout with no-network and connect-status includes, a FrameLayout
 * with an abnormal-tip include, and a PullToRefreshListView found by id. mapBindings fills an
 * 8-slot array from the static tables. The constructor casts the slots into fields and registers
 * the four includes as contained bindings. A change reported by an include sets its bit in
 * mDirtyFlags. The layout has no variables, so executeBindings only clears the flags and rebinds
 * the includes.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityApplyJoinBinding extends ViewDataBinding {

    /**
     * For each container slot, this lists the included layouts and the slots their bindings fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        // 8 slots: 0 to 2 are the containers, 3 to 6 the includes, and 7 the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 2, the FrameLayout, holds the tip include, whose binding goes to slot 6. Each
        // setIncludes call names its own container index, so the order of these calls does not
        // move any slot.
        sIncludes.setIncludes(2, 
            new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] {6},
            new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        // The arrays are read in parallel: slot 4 is the no-network include and slot 5 the
        // connect-status include.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4, 5},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {3},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by the id R.id.listView and lands in slot 7.
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshListView listView;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityApplyJoinBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 local field ids, one per include, as onFieldChange expects.
        super(bindingComponent, root, 4);
        // Each cast must fit what mapBindings put in that slot; slot 7 must hold a
        // PullToRefreshListView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Container tags are cleared after mapping; these three containers have no public field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.listView = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[7];
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, after which invalidateAll schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 belongs to no include, but it keeps the flags nonzero, so a rebind is
                // pending from the start.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so all four rebind along with this binding.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        // Queues executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits decide first. Otherwise, the first include with pending work
            // makes the result true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the flag mapping, from 0 (connect status) to 3 (title bar), with each
        // id setting bit 1 << id. For example, the tip include reporting field 0 comes in as
        // localFieldId 2 and sets 0x4. Unknown ids give false.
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
        // Only fieldId 0 marks the include dirty; anything else returns false, and the other three
        // helpers behave the same with their own bit.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together under the lock, so a change reported during
        // rebinding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Include order: title bar, network, connection status, tip.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(tipLayout);
    }

    @NonNull
    public static HyActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and supplies its binding, which is cast here.
        return (HyActivityApplyJoinBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_apply_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplyJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then bound, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.hy_activity_apply_join, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityApplyJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplyJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag layout/hy_activity_apply_join_0 is accepted; another tag, or none, throws a
        // RuntimeException quoting what was found.
        if (!"layout/hy_activity_apply_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityApplyJoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): tipLayout
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
