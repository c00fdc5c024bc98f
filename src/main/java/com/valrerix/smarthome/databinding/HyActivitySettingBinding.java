/*
 * Data binding class for the hy_activity_setting layout. It exposes ten views found by id, two
 * root containers and three included sub-layout bindings. Static tables drive mapBindings to fill
 * a 15-slot array, and the constructor casts each slot into a field and links the includes as
 * children. The constructor then invalidates this binding and each child. No variables exist, so a
 * rebind resets this binding's flag bits and runs the children's pending bindings. Child changes
 * set one bit each in mDirtyFlags, which is guarded by the object's lock.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivitySettingBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the title bar include in slot 2, and slot 1 holds the two status includes
        // in slots 3 and 4. Names, target slots and layout resources must stay index-aligned.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // Views without a binding tag are found by id into slots 5 to 14, all below the 15 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.modify_pwd_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.msg_ll, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.notice_sw_btn, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_update_tip1, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_update_tip, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_btn, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.vibrate_btn, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.current_version_ll, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_name_tv, 14);
    }
    @NonNull
    public final android.widget.LinearLayout currentVersionLl;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout modifyPwdLl;
    @NonNull
    public final android.widget.LinearLayout msgLl;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton noticeSwBtn;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton soundBtn;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton vibrateBtn;
    @NonNull
    public final android.widget.LinearLayout versionLl;
    @NonNull
    public final android.widget.TextView versionNameTv;
    @NonNull
    public final View versionUpdateTip;
    @NonNull
    public final android.widget.TextView versionUpdateTip1;
    /**
     * Bits 0x1, 0x2 and 0x4 track changes in connectStatusLayout, netWorkLayout and titleBar, and
     * 0x8 is a full invalidation. The all-ones start value is replaced by 0x8 during construction.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 local observed fields correspond to ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3);
        // One pass over the view tree fills 15 slots. Slots 0 and 1 are the outer and inner
        // RelativeLayouts, and slots 2 to 4 are the include bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes the included binding a child of this one, so it is treated as part of this binding
        // rather than as a separate root.
        setContainedBinding(this.connectStatusLayout);
        this.currentVersionLl = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout marker tag was only needed for mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modifyPwdLl = (android.widget.LinearLayout) bindings[5];
        this.msgLl = (android.widget.LinearLayout) bindings[6];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.noticeSwBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[7];
        this.soundBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[11];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.vibrateBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[12];
        this.versionLl = (android.widget.LinearLayout) bindings[8];
        this.versionNameTv = (android.widget.TextView) bindings[14];
        // Slot 10 is kept as a plain View, so only View methods are available on it without a
        // cast.
        this.versionUpdateTip = (android.view.View) bindings[10];
        this.versionUpdateTip1 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs only after every child field is set, since invalidateAll calls into all three.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than adding to them, then invalidates the children before
     * requestRebind so they are dirty when the rebind executes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are non-zero, checked under the lock, or if any child
     * reports pending work. The first true answer ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * No layout variables are declared, so any variable id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return false;
    }

    /**
     * Local field 0 is connectStatusLayout, 1 is netWorkLayout and 2 is titleBar. Other ids return
     * false without touching the flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x1 and reports a change. Other ids report none.
     */
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x2 and reports a change. Other ids report none.
     */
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
    /**
     * Field id 0 sets bit 0x4 and reports a change. Other ids report none.
     */
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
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

    /**
     * Copies and clears the flags in one locked step, so a change raised mid-rebind sets a new bit
     * rather than being lost. It then runs the children in title bar, no-network, connect-status
     * order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    /**
     * Delegates with the default DataBindingComponent. DataBindingUtil decides how to attach to
     * root.
     */
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivitySettingBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and binds the result, so the root tag check below still
     * applies.
     */
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySettingBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, null included, with a
        // RuntimeException that names the tag found.
        if (!"layout/hy_activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
