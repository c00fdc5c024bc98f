/*
 * Binds the views of the hy_activity_central_air_cond_add layout. It holds a root LinearLayout,
 * one RelativeLayout container, nine views found by id (an EditText, an ImageView, text views and
 * row layouts) and three included sub-layouts held as child bindings. The constructor maps all
 * fourteen slots, registers the three children and calls invalidateAll to mark everything dirty
 * and schedule a pass. onFieldChange sets one bit in mDirtyFlags for each child change, and
 * executeBindings clears the bits under the lock and runs the children's pending bindings. No
 * variables are declared, so the views found by id are simply exposed as public fields.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityCentralAirCondAddBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13, the same count given to mapBindings in the constructor; the
        // slot indexes below must stay within it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 holds the network and connect-status includes, whose bindings go to slots 3 and
        // 4; the parallel arrays pair each name with its slot and layout id.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The root at slot 0 holds only the title bar include, stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding tag take the remaining slots, 5 to 13, in the order
        // listed.
        sViewsWithIds.put(R.id.name_label, 5);
        sViewsWithIds.put(R.id.appliance_name, 6);
        sViewsWithIds.put(R.id.input_delete_btn, 7);
        sViewsWithIds.put(R.id.room_select_ll, 8);
        sViewsWithIds.put(R.id.room_name_tv, 9);
        sViewsWithIds.put(R.id.rs485_select_ll, 10);
        sViewsWithIds.put(R.id.rs_name_tv, 11);
        sViewsWithIds.put(R.id.gateway_addr_ll, 12);
        sViewsWithIds.put(R.id.gateway_addr_tv, 13);
    }
    // views
    @NonNull
    public final android.widget.EditText applianceName;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.LinearLayout gatewayAddrLl;
    @NonNull
    public final android.widget.TextView gatewayAddrTv;
    @NonNull
    public final android.widget.ImageView inputDeleteBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final android.widget.TextView roomNameTv;
    @NonNull
    public final android.widget.LinearLayout roomSelectLl;
    @NonNull
    public final android.widget.LinearLayout rs485SelectLl;
    @NonNull
    public final android.widget.TextView rsNameTv;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the connect status, network and title bar children as changed,
     * and 0x8 marks a full rebind; -1 sets all bits until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public HyActivityCentralAirCondAddBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three local observable slots, one per included binding, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Returns the fourteen views and child bindings indexed by slot, so each field below reads
        // the index its view was given in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Slot 6 must be an EditText; any other view type there makes this cast throw
        // ClassCastException.
        this.applianceName = (android.widget.EditText) bindings[6];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers each included binding as a child right after its field is set.
        setContainedBinding(this.connectStatusLayout);
        this.gatewayAddrLl = (android.widget.LinearLayout) bindings[12];
        this.gatewayAddrTv = (android.widget.TextView) bindings[13];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found these views, their binding tags are cleared, leaving slots 0
        // and 1 untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomNameTv = (android.widget.TextView) bindings[9];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[8];
        this.rs485SelectLl = (android.widget.LinearLayout) bindings[10];
        this.rsNameTv = (android.widget.TextView) bindings[11];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Puts this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Called only after all three child fields are set, since invalidateAll reaches into each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three per-child bits, and assigning it discards
                // any per-child bits a full pass will cover anyway.
                mDirtyFlags = 0x8L;
        }
        // The three children are invalidated as well, each under its own flags.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, per-child or full, means work is pending; this check holds the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding is clean, and the first child with pending
        // work ends the search with true.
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
            // Without declared variables, every id gets false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is connect status, 1 network, 2 title bar; the cast matches the type
        // registered for that id, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Only fieldId 0 counts: it ORs in 0x1 and returns true, while other field
                        // ids return false with no flag change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // For example, a title bar change on top of a network change leaves
                        // mDirtyFlags at 0x2 | 0x4 = 0x6.
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a change made while the
        // children run sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in title bar, network, connect status order; this binding has no
        // expressions of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout with the given parent and decide attachment by
        // attachToRoot.
        return android.databinding.DataBindingUtil.<HyActivityCentralAirCondAddBinding>inflate(inflater, R.layout.hy_activity_central_air_cond_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated standalone with no parent, then checked and bound through bind.
        return bind(inflater.inflate(R.layout.hy_activity_central_air_cond_add, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout, or an untagged one, throws
        // a RuntimeException showing the tag it had.
        if (!"layout/hy_activity_central_air_cond_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCentralAirCondAddBinding(bindingComponent, view);
    }
}
