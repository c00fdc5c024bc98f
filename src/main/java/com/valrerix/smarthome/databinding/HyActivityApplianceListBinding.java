/*
 * Maps the views of the hy_activity_appliance_list layout onto typed fields: a root LinearLayout
 * holding a title-bar include, a RelativeLayout holding the no-network and connect-status
 * includes, a FrameLayout holding an abnormal-tip include, and a RecyclerView. mapBindings uses
 * the static tables to fill a slot array, and the constructor casts each slot into its field and
 * registers every include as a contained binding. An include reporting a change sets its bit in
 * mDirtyFlags. The layout declares no variables, so executeBindings only clears the flags and
 * rebinds the four includes. The static inflate and bind methods build instances, and bind checks
 * the root tag first.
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

public class HyActivityApplianceListBinding extends ViewDataBinding {

    /**
     * For each container slot, this lists which layouts are included there and which array slot
     * each include's binding will occupy.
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
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll overwrites it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        // Sized 8 for slots 0 to 7: slots 0, 1 and 2 are the three containers, 3 to 6 are the
        // includes and 7 is the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The name, slot and layout arrays are read in parallel, so slot 4 gets the no-network
        // layout and slot 5 the connect-status layout. Reordering one array without the others
        // would no longer match the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4, 5},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {3},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(2, 
            new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] {6},
            new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        // Views found by id instead of by tag; here only the list view, at slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityApplianceListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local field ids, 0 to 3, that onFieldChange dispatches on, one
        // per include.
        super(bindingComponent, root, 4);
        // Returns an array indexed by slot. Each cast below must match the view or binding that
        // mapBindings placed in that slot, or a ClassCastException follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Registers the include as a child of this binding; each of the four includes is
        // registered the same way right after it is read.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this container now that mapping is done. The three
        // containers get no public field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Ties this binding to the root view before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set. It belongs to no include, but it keeps mDirtyFlags
                // nonzero, so hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so its own views are rebound along with the parent.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The includes are then
            // asked in the same order executeBindings uses, and the first true ends the check.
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
        // Local field ids follow the flag mapping: 0 is connect status, 1 network, 2 tip and 3
        // title bar. For example, the network include reporting field 0 arrives as localFieldId 1
        // and sets 0x2. Unknown ids return false.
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
        // Only fieldId 0 marks this include dirty; any other id returns false and leaves the flags
        // as they were. The other three onChange helpers follow the same rule with their own bit.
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
        // The flags are read and reset in one locked step. A change that arrives during the rebind
        // therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the includes in a fixed order: title bar, network, connection status, tip.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(tipLayout);
    }

    @NonNull
    public static HyActivityApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the root and attachToRoot arguments pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, cast to
        // this type.
        return (HyActivityApplianceListBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_appliance_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityApplianceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.hy_activity_appliance_list, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityApplianceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this layout's root tag, including null, makes
        // bind throw a RuntimeException naming the tag it found.
        if (!"layout/hy_activity_appliance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityApplianceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): tipLayout
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
