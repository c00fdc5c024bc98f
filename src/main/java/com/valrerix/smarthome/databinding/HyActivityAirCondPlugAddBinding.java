/*
 * Binds the air-conditioner plug add screen layout to typed fields: a name label and input with a
 * delete button, a room selector row with its text, a wifi configuration row and a serial number
 * input, plus three included sub-layouts with their own bindings. The constructor maps twelve
 * slots once, registers the child bindings and calls invalidateAll for the first bind. Child
 * change reports set bits in mDirtyFlags, and executeBindings clears them and runs each child. No
 * variables are declared, so a rebind just forwards to the included layouts.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivityAirCondPlugAddBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, indices 0 to 11. This must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The title bar under the root in slot 0 fills slot 2. The order of these two setIncludes
        // calls does not matter, because each one keys on its own parent slot.
        sIncludes.setIncludes(0,
                new String[]{"hy_partial_common_title_bar2"},
                new int[]{2},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // Inside the view in slot 1, the no-network layout fills slot 3 and the connection-status
        // layout fills slot 4.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                        com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // These seven views are found by id and fill slots 5 to 11 in order. For example,
        // name_label goes to slot 5 and serial_num_et to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_label, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.appliance_name, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.input_delete_btn, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.room_select_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.room_name_tv, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.wifi_config_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.serial_num_et, 11);
    }

    @NonNull
    public final android.widget.EditText applianceName;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.ImageView inputDeleteBtn;
    @NonNull
    public final android.widget.TextView nameLabel;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final android.widget.TextView roomNameTv;
    @NonNull
    public final android.widget.LinearLayout roomSelectLl;
    @NonNull
    public final android.widget.EditText serialNumEt;
    @Nullable
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    public final android.widget.LinearLayout wifiConfigLl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * All bits set at first. The constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public HyActivityAirCondPlugAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the views once and returns the twelve-slot array. Each cast below depends on the
        // slot given by sIncludes or sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.applianceName = (android.widget.EditText) bindings[6];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Ties this child's bindings to this binding's rebind cycle. netWorkLayout and titleBar
        // are registered the same way.
        setContainedBinding(this.connectStatusLayout);
        this.inputDeleteBtn = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Here the root in slot 0 is a RelativeLayout. Its binding tag is cleared once it has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomNameTv = (android.widget.TextView) bindings[9];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[8];
        this.serialNumEt = (android.widget.EditText) bindings[11];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.wifiConfigLl = (android.widget.LinearLayout) bindings[10];
        // Tags the root so that DataBindingUtil can look up this binding from the view.
        setRootTag(root);
        // Without this first invalidate, the included layouts would stay unbound until one of them
        // reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with the invalidate-all flag. The nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Schedules executeBindings after all three children have marked themselves invalid.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock. Then each child is asked in turn, and any
            // child with pending work makes the result true.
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
        // No variable ids exist for this layout, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot the child was observed under: 0 is connection status, 1
        // is no-network, 2 is title bar. Other ids return false.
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
                    // Sets bit 2 for field id 0 only. For example, flags of 0x8 after
                    // invalidateAll become 0xC. Other field ids return false, so no rebind
                    // follows.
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
            // Reading and zeroing in one locked step means a change that arrives during the pass
            // sets a new bit rather than being wiped.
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
    public static HyActivityAirCondPlugAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAirCondPlugAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from the result.
        return (HyActivityAirCondPlugAddBinding) DataBindingUtil.<HyActivityAirCondPlugAddBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_air_cond_plug_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityAirCondPlugAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAirCondPlugAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_air_cond_plug_add, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityAirCondPlugAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAirCondPlugAddBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one with a null tag, throws here before the
        // constructor touches its children.
        if (!"layout/hy_activity_air_cond_plug_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityAirCondPlugAddBinding(bindingComponent, view);
    }
}
