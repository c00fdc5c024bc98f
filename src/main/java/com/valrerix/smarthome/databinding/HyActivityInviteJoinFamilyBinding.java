/*
 * Binds the invite-to-family screen to typed fields: a message TextView, refuse and agree buttons,
 * and the root LinearLayout. There are no included layouts and no observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit. bind checks the root tag before constructing.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityInviteJoinFamilyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings to look only at tags and ids.
        sIncludes = null;
        // The three id-only views fill slots 1 to 3, and the constructor reads them back by these
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.context_tv, 1);
        sViewsWithIds.put(R.id.refuse_btn, 2);
        sViewsWithIds.put(R.id.agree_btn, 3);
    }
    public final TextView agreeBtn;
    public final TextView contextTv;
    private final LinearLayout mboundView0;
    public final TextView refuseBtn;

    public HyActivityInviteJoinFamilyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 means no local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: the tagged root in 0 and the three id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.agreeBtn = (TextView) bindings[3];
        this.contextTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refuseBtn = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, so setting it marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, only this binding's own flags decide whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to write to
            // the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyActivityInviteJoinFamilyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinFamilyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityInviteJoinFamilyBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_invite_join_family, root, attachToRoot, bindingComponent);
    }

    public static HyActivityInviteJoinFamilyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinFamilyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.hy_activity_invite_join_family, null, false), bindingComponent);
    }

    public static HyActivityInviteJoinFamilyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinFamilyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears this tag from the root, so rebinding the same view, or binding a
        // view from another layout, throws a RuntimeException.
        if (!"layout/hy_activity_invite_join_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityInviteJoinFamilyBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
