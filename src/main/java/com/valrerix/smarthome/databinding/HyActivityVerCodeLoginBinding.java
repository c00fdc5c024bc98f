/*
 * Binds the verification-code login screen layout to typed fields for its inputs, buttons and
 * labels. bind checks the root's layout tag, then the constructor maps the root and 14 id-bearing
 * views into a 15-slot array and casts each slot into a public field. No layout is included, and
 * no variable or observed field is declared. The only state is one dirty bit, which invalidateAll
 * sets and executeBindings clears under this object's lock; a binding pass writes to no view.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.ContainsEmojiEditText;

public class HyActivityVerCodeLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout areaCodeLl;
    public final LinearLayout contentRl;
    public final ImageButton countryArrowTv;
    public final TextView countryTv;
    public final TextView getVerCodeTv;
    public final ImageView imageView;
    public final LinearLayout linearLayout9;
    public final Button loginBtn;
    public final ImageView mobileDeleteBtn;
    /**
     * This field only ever takes -1 at construction, 1 after invalidateAll, and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    public final TextView phoneAreaCodeTv;
    public final ContainsEmojiEditText phoneNumEt;
    public final TextView pwdLoginBtn;
    public final TextView registerBtn;
    public final ImageView verCodeDeleteBtn;
    public final ContainsEmojiEditText verCodeEt;

    public HyActivityVerCodeLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields are declared, so onFieldChange has no case to serve; -1 keeps
        // the binding dirty until invalidateAll sets it to 1.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slots 1 to 14 come from sViewsWithIds, so 15 is the highest slot
        // plus one; with sIncludes null, no slot holds a nested binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.areaCodeLl = (RelativeLayout) bindings[5];
        // The root doubles as the public contentRl field, and its plain string tag is cleared so
        // that bind's tag check no longer passes on it.
        this.contentRl = (LinearLayout) bindings[0];
        this.contentRl.setTag((Object) null);
        this.countryArrowTv = (ImageButton) bindings[4];
        this.countryTv = (TextView) bindings[3];
        this.getVerCodeTv = (TextView) bindings[11];
        this.imageView = (ImageView) bindings[1];
        this.linearLayout9 = (LinearLayout) bindings[2];
        this.loginBtn = (Button) bindings[13];
        this.mobileDeleteBtn = (ImageView) bindings[8];
        this.phoneAreaCodeTv = (TextView) bindings[6];
        this.phoneNumEt = (ContainsEmojiEditText) bindings[7];
        this.pwdLoginBtn = (TextView) bindings[12];
        this.registerBtn = (TextView) bindings[14];
        this.verCodeDeleteBtn = (ImageView) bindings[10];
        this.verCodeEt = (ContainsEmojiEditText) bindings[9];
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which here only clears the flag.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true from construction until the first executeBindings pass, and again
            // after each invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout declares no variables, so every id is reported as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With no observed fields, every change notice returns false and never marks the binding
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The flag is reset under the lock; no views are updated because the layout has no bound
        // expressions.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static HyActivityVerCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityVerCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityVerCodeLoginBinding) DataBindingUtil.<HyActivityVerCodeLoginBinding>inflate(inflater, R.layout.hy_activity_ver_code_login, root, attachToRoot, bindingComponent);
    }

    public static HyActivityVerCodeLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityVerCodeLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.hy_activity_ver_code_login, (ViewGroup) null, false), bindingComponent);
    }

    public static HyActivityVerCodeLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityVerCodeLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the string tag "layout/hy_activity_ver_code_login_0"; any other view
        // throws a RuntimeException before any slot is mapped.
        if (!"layout/hy_activity_ver_code_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyActivityVerCodeLoginBinding(bindingComponent, view);
        }
    }

    static {
        // The layout includes no other layouts, so no includes table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 1 to 14; each slot number must match the cast of the same index in
        // the constructor.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.linearLayout9, 2);
        sViewsWithIds.put(R.id.country_tv, 3);
        sViewsWithIds.put(R.id.country_arrow_tv, 4);
        sViewsWithIds.put(R.id.area_code_ll, 5);
        sViewsWithIds.put(R.id.phone_area_code_tv, 6);
        sViewsWithIds.put(R.id.phone_num_et, 7);
        sViewsWithIds.put(R.id.mobile_delete_btn, 8);
        sViewsWithIds.put(R.id.ver_code_et, 9);
        sViewsWithIds.put(R.id.ver_code_delete_btn, 10);
        sViewsWithIds.put(R.id.get_ver_code_tv, 11);
        sViewsWithIds.put(R.id.pwd_login_btn, 12);
        sViewsWithIds.put(R.id.login_btn, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
    }
}
