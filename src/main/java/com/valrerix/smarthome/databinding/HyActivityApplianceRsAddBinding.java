/*
 * Maps the views of the hy_activity_appliance_rs_add layout onto typed fields: a title_bar1
 * include, no-network and connect-status includes inside an inner RelativeLayout, and ten views
 * found by id. Among these are the name EditText with its delete button, the room and rs485
 * selector rows and the save button. mapBindings fills a 15-slot array from the static tables. The
 * constructor casts each slot into its field and registers the three includes as contained
 * bindings. An include reporting a change sets its bit in mDirtyFlags. The layout has no
 * variables, so executeBindings only clears the flags and rebinds the includes.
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

public class HyActivityApplianceRsAddBinding extends ViewDataBinding {

    /**
     * For each container slot, this lists the included layouts and the array slots their bindings
     * take.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        // 15 slots: 0 and 1 are the two RelativeLayouts, 2 to 4 are the includes, and 5 to 14 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The arrays are read in parallel: slot 3 takes the no-network layout and slot 4 the
        // connect-status layout, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Root slot 0 includes title_bar1, so the titleBar field read from slot 2 is typed
        // HyPartialCommonTitleBar1Binding.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar1"},
            new int[] {2},
            new int[] {R.layout.hy_partial_common_title_bar1});
        // Views found by their R.id. Each put gives the slot the constructor reads that view from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.third_party_ll, 5);
        sViewsWithIds.put(R.id.third_party_name_tv, 6);
        sViewsWithIds.put(R.id.name_label, 7);
        sViewsWithIds.put(R.id.appliance_name, 8);
        sViewsWithIds.put(R.id.input_delete_btn, 9);
        sViewsWithIds.put(R.id.room_select_ll, 10);
        sViewsWithIds.put(R.id.room_name_tv, 11);
        sViewsWithIds.put(R.id.rs485_select_ll, 12);
        sViewsWithIds.put(R.id.rs_name_tv, 13);
        sViewsWithIds.put(R.id.save_btn, 14);
    }
    // views
    @NonNull
    public final android.widget.EditText applianceName;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.ImageView inputDeleteBtn;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView roomNameTv;
    @NonNull
    public final android.widget.LinearLayout roomSelectLl;
    @NonNull
    public final android.widget.LinearLayout rs485SelectLl;
    @NonNull
    public final android.widget.TextView rsNameTv;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final android.widget.LinearLayout thirdPartyLl;
    @NonNull
    public final android.widget.TextView thirdPartyNameTv;
    @NonNull
    public final HyPartialCommonTitleBar1Binding titleBar;

    public HyActivityApplianceRsAddBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 local field ids, 0 to 2, one per include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Each cast below must agree with what sits in that slot; for example, slot 8 must be an
        // EditText and slot 14 a Button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.applianceName = (android.widget.EditText) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Each include is registered as a child binding right after it is read.
        setContainedBinding(this.connectStatusLayout);
        this.inputDeleteBtn = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Container tags are cleared once mapping is done; the two RelativeLayouts have no public
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[7];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomNameTv = (android.widget.TextView) bindings[11];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[10];
        this.rs485SelectLl = (android.widget.LinearLayout) bindings[12];
        this.rsNameTv = (android.widget.TextView) bindings[13];
        this.saveBtn = (android.widget.Button) bindings[14];
        this.thirdPartyLl = (android.widget.LinearLayout) bindings[5];
        this.thirdPartyNameTv = (android.widget.TextView) bindings[6];
        this.titleBar = (HyPartialCommonTitleBar1Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is tied to no include. On its own it keeps
                // hasPendingBindings true until the first executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the three includes so they rebind too; the views found by id carry no bound
        // expressions and need no rebinding.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock, then each include in rebind order; any
            // true ends the check.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 (connect status) sets 0x1, 1 (network) sets 0x2, and 2
        // (title bar) sets 0x4. For example, the title bar reporting field 0 arrives as
        // localFieldId 2 and sets 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((HyPartialCommonTitleBar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave the flags alone and return false.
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
    private boolean onChangeTitleBar(HyPartialCommonTitleBar1Binding TitleBar, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are read and reset as one locked step, so changes reported mid-rebind survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the title bar, then network, then connection status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the other arguments are passed on as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which hands back the binding for this layout.
        return (HyActivityApplianceRsAddBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_appliance_rs_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, and then bound, so the tag check in bind still runs.
        return bind(inflater.inflate(R.layout.hy_activity_appliance_rs_add, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityApplianceRsAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not tagged as this layout's root, a null tag included, with a
        // RuntimeException carrying the tag that was found.
        if (!"layout/hy_activity_appliance_rs_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityApplianceRsAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
