/*
 * Binds the account-security screen layout. It holds a root RelativeLayout, an inner
 * RelativeLayout, a phone-area text, three password EditTexts each paired with a delete ImageView,
 * a finish Button, and three included sub-layouts with their own bindings. The layout declares no
 * variables, so this binding only tracks a dirty-flag word: bits 0x1, 0x2 and 0x4 for changes in
 * the includes, and 0x8 for a full invalidation. A change requests a rebind; executeBindings
 * clears the flags and forwards to the includes. The static inflate and bind methods create
 * instances, and bind checks that the root view's tag names this layout.
 */
package com.valrerix.smarthome.databinding;

import android.view.View;

import com.valrerix.smarthome.R;

public class HyActivityAccountSecurityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.RelativeLayout contentRl;
    public final android.widget.Button finishBtn;
    private final android.widget.RelativeLayout mboundView1;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.widget.ImageView newCPwdDeleteBtn;
    public final android.widget.EditText newConfirmPwdTv;
    public final android.widget.ImageView newPwdDeleteBtn;
    public final android.widget.EditText newPwdEt;
    public final android.widget.ImageView oldPwdDeleteBtn;
    public final android.widget.EditText oldPwdEt;
    public final android.widget.TextView phoneAreaTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Thirteen slots: the root at slot 0 contains the title bar include at slot 2, and the
        // RelativeLayout at slot 1 contains the no-network and connection-status includes at slots
        // 3 and 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0,
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // Slots 5 to 12 hold the views reached by id: the phone-area text, each password field
        // followed by its delete image, and then the finish button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_area_tv, 5);
        sViewsWithIds.put(R.id.old_pwd_et, 6);
        sViewsWithIds.put(R.id.old_pwd_delete_btn, 7);
        sViewsWithIds.put(R.id.new_pwd_et, 8);
        sViewsWithIds.put(R.id.new_pwd_delete_btn, 9);
        sViewsWithIds.put(R.id.new_confirm_pwd_tv, 10);
        sViewsWithIds.put(R.id.new_c_pwd_delete_btn, 11);
        sViewsWithIds.put(R.id.finish_btn, 12);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HyActivityAccountSecurityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one for each include, numbered 0 to 2.
        super(bindingComponent, root, 3);
        // Returns thirteen entries indexed by slot; every cast below depends on the slot numbers
        // matching the tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes this binding the container of the included binding.
        setContainedBinding(this.connectStatusLayout);
        this.contentRl = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root, which doubles as contentRl.
        this.contentRl.setTag(null);
        // Views found by id are only cast; unlike slots 0 and 1, their tags are left alone.
        this.finishBtn = (android.widget.Button) bindings[12];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.newCPwdDeleteBtn = (android.widget.ImageView) bindings[11];
        this.newConfirmPwdTv = (android.widget.EditText) bindings[10];
        this.newPwdDeleteBtn = (android.widget.ImageView) bindings[9];
        this.newPwdEt = (android.widget.EditText) bindings[8];
        this.oldPwdDeleteBtn = (android.widget.ImageView) bindings[7];
        this.oldPwdEt = (android.widget.EditText) bindings[6];
        this.phoneAreaTv = (android.widget.TextView) bindings[5];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so pending child bits fold into the full-rebind bit
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // Pushes the invalidation into each include; requestRebind then schedules executeBindings.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own flags under the lock first, then each include in order, stopping at the first
        // pending one.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so any id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the connection-status, no-network and title bar includes; anything
        // else is ignored.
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
        // Whole-object change (field id 0) sets 0x1 and asks for a rebind; other field ids return
        // false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // No-network include change sets 0x2.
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
        // Title bar change sets 0x4; together with the two bits above, the child bits can reach at
        // most 0x7.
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
        // The swap happens under the lock so changes arriving mid-pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so executing means running each include, title
        // bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    public static HyActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HyActivityAccountSecurityBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_account_security, root, attachToRoot, bindingComponent);
    }
    public static HyActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityAccountSecurityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, which validates the root tag.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_account_security, null, false), bindingComponent);
    }
    public static HyActivityAccountSecurityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityAccountSecurityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here instead of being mis-cast.
        if (!"layout/hy_activity_account_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityAccountSecurityBinding(bindingComponent, view);
    }
}
