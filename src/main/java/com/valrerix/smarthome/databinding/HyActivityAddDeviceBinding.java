/*
 * Binds the add-device screen layout to typed fields: a list, an add button, and three included
 * sub-layouts, each with its own binding. The constructor resolves every view once through
 * mapBindings, links the three child bindings, and calls invalidateAll to schedule the first bind.
 * A change reported by a child sets one bit in mDirtyFlags. executeBindings clears those bits and
 * runs each child's bindings in turn. The layout declares no variables, so a rebind only forwards
 * work to the children.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivityAddDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots, indices 0 to 6; this must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // Inside the view in slot 1, the no-network layout fills slot 3 and the connection-status
        // layout fills slot 4. The title bar under slot 0 fills slot 2.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                        com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0,
                new String[]{"hy_partial_common_title_bar2"},
                new int[]{2},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // These views are found by id rather than by binding tag: listView goes to slot 5 and
        // device_add_btn to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.listView, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.device_add_btn, 6);
    }

    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.ImageButton deviceAddBtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @Nullable
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;

    public HyActivityAddDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, one per included binding, matching the ids
        // 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns an array where each slot holds the view or child
        // binding that sIncludes and sViewsWithIds assign to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers the child so that its bindings run as part of this binding's rebind cycle. The
        // other two includes are registered the same way.
        setContainedBinding(this.connectStatusLayout);
        this.deviceAddBtn = (android.widget.ImageButton) bindings[6];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the layout put on this view, now that the view has been
        // mapped to a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Forces the first full bind. Without it, the included layouts would stay unbound until a
        // child reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits rather than adding to them. Because 0x8 is nonzero,
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Schedules executeBindings. The children are invalidated first, so their pending state is
        // already set when the rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock the writers use. Then each child is asked in turn, and
            // the first one with pending work ends the check with true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the child was observed under: 0 is connection status, 1 is
        // no-network, 2 is title bar. Any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 sets the bit. For example, flags of 0x8 after invalidateAll
                    // become 0x9. Any other field id returns false, so no rebind follows.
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
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags in one locked step, so a change that arrives during the
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order: title bar, then no-network, then connection status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @NonNull
    public static HyActivityAddDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityAddDeviceBinding) DataBindingUtil.<HyActivityAddDeviceBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_add_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityAddDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag before any binding
        // is built.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_add_device, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityAddDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddDeviceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. Any other view, including one with no tag, is
        // rejected before the constructor reads its children.
        if (!"layout/hy_activity_add_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityAddDeviceBinding(bindingComponent, view);
    }
}
