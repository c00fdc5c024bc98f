/*
 * Binds the hy_dialog_add_device_tip layout: a LinearLayout root with five views found by id,
 * namely a content text, a check box with its label, and cancel and ok texts. It has no included
 * layouts, no observed fields and no variables, so it only offers typed access to those views.
 * invalidateAll sets a single dirty bit, and executeBindings clears it without touching any view.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogAddDeviceTipBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings relies only on the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids map to slots 1 to 5, with slot 0 the root, which gives the array size 6 used in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 1);
        sViewsWithIds.put(R.id.no_more_ask_cb, 2);
        sViewsWithIds.put(R.id.checkbox_label, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.ok_tv, 5);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView checkboxLabel;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final CheckBox noMoreAskCb;
    @NonNull
    public final TextView okTv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only bit 1 is ever used, set by invalidateAll. It starts at -1 until invalidateAll narrows
     * it.
     */
    private long mDirtyFlags;

    public HyDialogAddDeviceTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root LinearLayout; slots 1 to 5 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[4];
        this.checkboxLabel = (TextView) bindings[3];
        this.contentTv = (TextView) bindings[1];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.noMoreAskCb = (CheckBox) bindings[2];
        this.okTv = (TextView) bindings[5];
        this.setRootTag(root);
        // Called after every field is assigned; it replaces the initial -1 with 1 and asks for a
        // first pass.
        this.invalidateAll();
    }

    public static HyDialogAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyDialogAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyDialogAddDeviceTipBinding) DataBindingUtil.inflate(inflater, R.layout.hy_dialog_add_device_tip, root, attachToRoot, bindingComponent);
    }

    public static HyDialogAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyDialogAddDeviceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.hy_dialog_add_device_tip, null, false), bindingComponent);
    }

    public static HyDialogAddDeviceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyDialogAddDeviceTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws a RuntimeException.
        if (!"layout/hy_dialog_add_device_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogAddDeviceTipBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; with no includes there is nothing else to invalidate.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no includes, pending work depends only on this binding's own bit.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every report is answered false and no rebind follows.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass, since no view is set here; afterwards
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }

    }
}
