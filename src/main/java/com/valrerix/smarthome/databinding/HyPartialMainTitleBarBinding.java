/*
 * Exposes the title bar layout's views as typed fields: a menu image button, a family name text,
 * and a button row holding alarm, message and more images. All of these sit under a LinearLayout
 * root that is itself public. Construction maps an 8-slot array from the view tree and casts each
 * slot, and inflate and bind produce instances. The class carries no data variables, so its
 * binding cycle only sets and clears one dirty bit.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyPartialMainTitleBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids take slots 1 to 7, and slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.main_menu_ib, 2);
        sViewsWithIds.put(R.id.family_name_tv, 3);
        sViewsWithIds.put(R.id.btn_ll, 4);
        sViewsWithIds.put(R.id.alarm_btn, 5);
        sViewsWithIds.put(R.id.msg_btn, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
    }
    public final ImageView alarmBtn;
    public final LinearLayout btnLl;
    public final TextView familyNameTv;
    public final ImageButton mainMenuIb;
    public final ImageView moreBtn;
    public final ImageView msgBtn;
    /**
     * Unlike the other fields this one is the root at slot 0, so it has no entry in the id map.
     */
    public final LinearLayout titleBarPaddingLl;
    public final LinearLayout titleLl;
    private long mDirtyFlags = -1L;

    public HyPartialMainTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 8 slots: the root plus seven ids. For example, more_btn maps to 7, giving
        // bindings[7] as moreBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.alarmBtn = (ImageView) bindings[5];
        this.btnLl = (LinearLayout) bindings[4];
        this.familyNameTv = (TextView) bindings[3];
        this.mainMenuIb = (ImageButton) bindings[2];
        this.moreBtn = (ImageView) bindings[7];
        this.msgBtn = (ImageView) bindings[6];
        this.titleBarPaddingLl = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done.
        this.titleBarPaddingLl.setTag(null);
        this.titleLl = (LinearLayout) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so this returns false for any id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the same lock invalidateAll uses. No views are
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static HyPartialMainTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the title bar into root and returns the binding it creates.
        return DataBindingUtil.inflate(inflater, R.layout.hy_partial_main_title_bar, root, attachToRoot, bindingComponent);
    }
    public static HyPartialMainTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainTitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and detached, then validates and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.hy_partial_main_title_bar, null, false), bindingComponent);
    }

    public static HyPartialMainTitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainTitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the root tag. A mismatched or missing tag throws RuntimeException.
        if (!"layout/hy_partial_main_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialMainTitleBarBinding(bindingComponent, view);
    }
}
