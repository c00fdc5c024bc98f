/*
 * Wraps the login screen layout, exposing its root and twenty id-bearing views as typed fields
 * with no data values to bind. The static id table assigns slots 1 through 20. mapBindings fills a
 * 21-entry array from the view tree, and the constructor casts each entry into its field. With no
 * includes, variables or observed fields, the dirty mask only records that a rebind was requested,
 * and executeBindings simply clears it. The static inflate and bind methods all end in the
 * constructor.
 */
package com.valrerix.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HyActivityLoginBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and finds every view either by id or
        // as the root.
        sIncludes = null;
        // Ids map to slots 1 through 20, and slot 0 is the root, giving the 21 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.imageView, 1);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.linearLayout9, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.country_tv, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.country_arrow_tv, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.area_code_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.phone_area_code_tv, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.phone_num_et, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.mobile_delete_btn, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.pwe_ver_code_login_ll, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.pwd_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.pwd_et, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.show_hidden_cb, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_ll, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_et, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_delete_btn, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.get_ver_code_tv, 16);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.forget_pwd_tv, 17);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_login_btn, 18);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.login_btn, 19);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.register_btn, 20);
    }
    // views
    public final android.widget.RelativeLayout areaCodeLl;
    /**
     * Root of the layout, filled from slot 0; unlike the other fields it is found as the root, not
     * through the id table.
     */
    public final android.widget.LinearLayout contentRl;
    public final android.widget.ImageButton countryArrowTv;
    public final android.widget.TextView countryTv;
    public final android.widget.TextView forgetPwdTv;
    public final android.widget.TextView getVerCodeTv;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout linearLayout9;
    public final android.widget.Button loginBtn;
    public final android.widget.ImageView mobileDeleteBtn;
    public final android.widget.TextView phoneAreaCodeTv;
    public final android.widget.EditText phoneNumEt;
    public final com.valrerix.smarthome.ui.widget.ContainsEmojiEditText pwdEt;
    public final android.widget.LinearLayout pwdLl;
    public final android.widget.RelativeLayout pweVerCodeLoginLl;
    public final android.widget.TextView registerBtn;
    public final android.widget.ImageButton showHiddenCb;
    public final android.widget.ImageView verCodeDeleteBtn;
    public final com.valrerix.smarthome.ui.widget.ContainsEmojiEditText verCodeEt;
    public final android.widget.LinearLayout verCodeLl;
    public final android.widget.TextView verCodeLoginBtn;
    /**
     * Pending-work mask; it starts with all bits set, then the constructor's invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    public HyActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout for that slot; a mismatch
        // throws ClassCastException during construction.
        this.areaCodeLl = (android.widget.RelativeLayout) bindings[5];
        this.contentRl = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag after mapping means a later bind call on this same view
        // fails its tag check.
        this.contentRl.setTag(null);
        this.countryArrowTv = (android.widget.ImageButton) bindings[4];
        this.countryTv = (android.widget.TextView) bindings[3];
        this.forgetPwdTv = (android.widget.TextView) bindings[17];
        this.getVerCodeTv = (android.widget.TextView) bindings[16];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.linearLayout9 = (android.widget.LinearLayout) bindings[2];
        this.loginBtn = (android.widget.Button) bindings[19];
        this.mobileDeleteBtn = (android.widget.ImageView) bindings[8];
        this.phoneAreaCodeTv = (android.widget.TextView) bindings[6];
        this.phoneNumEt = (android.widget.EditText) bindings[7];
        this.pwdEt = (com.valrerix.smarthome.ui.widget.ContainsEmojiEditText) bindings[11];
        this.pwdLl = (android.widget.LinearLayout) bindings[10];
        this.pweVerCodeLoginLl = (android.widget.RelativeLayout) bindings[9];
        this.registerBtn = (android.widget.TextView) bindings[20];
        this.showHiddenCb = (android.widget.ImageButton) bindings[12];
        this.verCodeDeleteBtn = (android.widget.ImageView) bindings[15];
        this.verCodeEt = (com.valrerix.smarthome.ui.widget.ContainsEmojiEditText) bindings[14];
        this.verCodeLl = (android.widget.LinearLayout) bindings[13];
        this.verCodeLoginBtn = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Called last, after every field is set, so the first pass is scheduled on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; there is no child binding to
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means invalidateAll ran since the last pass, and with no children
            // that is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist in this layout, so every id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the instance lock. Nothing is bound to the
        // views, so clearing the mask is all the pass does, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates hy_activity_login into root, attaching it only when attachToRoot is
     * true, and uses the given component.
     */
    public static HyActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityLoginBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_login, root, attachToRoot, bindingComponent);
    }
    public static HyActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the view is not attached, then validates its tag through bind.
     */
    public static HyActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_login, null, false), bindingComponent);
    }
    public static HyActivityLoginBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails, so neither a view from another layout nor a root whose
        // tag an earlier binding cleared can be wrapped; the message shows the tag found.
        if (!"layout/hy_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityLoginBinding(bindingComponent, view);
    }
}
