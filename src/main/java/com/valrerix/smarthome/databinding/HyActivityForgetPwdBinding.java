/*
 * Wraps the forgotten-password layout: it exposes the country, phone, verification-code and
 * password fields and their buttons, and rebinds the one included title bar. The constructor has
 * mapBindings fill a fourteen-slot array, then casts each slot into its field. The root goes to
 * contentRl, and the title bar is registered as a child. mDirtyFlags, guarded by the instance
 * lock, holds 0x1 for a title bar change and 0x2 from invalidateAll. With no variables declared,
 * executeBindings only clears the mask and runs the title bar's bindings.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class HyActivityForgetPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: root 0, title bar 1, and twelve id-bearing views at 2 to 13. These must
        // agree with the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {1},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id numbers run in layout order, from the country row down to the submit button. Each
        // must match the index cast in the constructor; for example, submit_btn at 13 is read as
        // bindings[13].
        sViewsWithIds.put(com.valrerix.smarthome.R.id.country_ll, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.country_label, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.country_tv, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.phone_area_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.phone_et, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.mobile_delete_btn, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_et, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_delete_btn, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ver_code_btn, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.new_pwd_et, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.confirm_pwd_et, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.submit_btn, 13);
    }
    // views
    public final android.widget.EditText confirmPwdEt;
    public final android.widget.LinearLayout contentRl;
    public final android.widget.TextView countryLabel;
    public final android.widget.LinearLayout countryLl;
    public final android.widget.TextView countryTv;
    public final android.widget.ImageButton mobileDeleteBtn;
    public final android.widget.EditText newPwdEt;
    public final android.widget.TextView phoneAreaTv;
    public final android.widget.EditText phoneEt;
    public final android.widget.Button submitBtn;
    // status
    private long mDirtyFlags = -1L;
    // views
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    public final android.widget.TextView verCodeBtn;
    public final android.widget.ImageButton verCodeDeleteBtn;
    public final android.widget.EditText verCodeEt;

    public HyActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field, the title bar, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.confirmPwdEt = (android.widget.EditText) bindings[12];
        this.contentRl = (android.widget.LinearLayout) bindings[0];
        // The root view is exposed publicly here, unlike in layouts where it stays private, and
        // its layout tag is cleared once matched.
        this.contentRl.setTag(null);
        this.countryLabel = (android.widget.TextView) bindings[3];
        this.countryLl = (android.widget.LinearLayout) bindings[2];
        this.countryTv = (android.widget.TextView) bindings[4];
        this.mobileDeleteBtn = (android.widget.ImageButton) bindings[7];
        this.newPwdEt = (android.widget.EditText) bindings[11];
        this.phoneAreaTv = (android.widget.TextView) bindings[5];
        this.phoneEt = (android.widget.EditText) bindings[6];
        this.submitBtn = (android.widget.Button) bindings[13];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[1];
        setContainedBinding(this.titleBar);
        this.verCodeBtn = (android.widget.TextView) bindings[10];
        this.verCodeDeleteBtn = (android.widget.ImageButton) bindings[9];
        this.verCodeEt = (android.widget.EditText) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit with 0x2, which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own mask is clean; the title bar may still have work of
        // its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // No variable ids exist, so every call returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1; for example, a clean mask of 0 becomes 1, and the change is
            // reported as relevant.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means a title bar change during the pass is not
        // erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    public static HyActivityForgetPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityForgetPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityForgetPwdBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    public static HyActivityForgetPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityForgetPwdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the plain LayoutInflater and then bind, so a wrongly tagged root is rejected here
        // too.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_forget_pwd, null, false), bindingComponent);
    }
    public static HyActivityForgetPwdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityForgetPwdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout with a 0 suffix; any other value, including null,
        // aborts with a RuntimeException.
        if (!"layout/hy_activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityForgetPwdBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): titleBar
    flag 1 (0x2L): null
flag mapping end*/
}
