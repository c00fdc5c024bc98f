/*
 * Binds one access-record list item, keeping direct references to its name, status, date, delete
 * image and inner item container, so callers can fill them without searching the view tree. A
 * static table maps view ids to array slots, and the constructor uses it through mapBindings.
 * Every inflate and bind factory ends in that constructor. The layout has no binding variables, so
 * the dirty-flag cycle only sets and clears a single bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemAccessRecordLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView deleteTv;
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView statusTv;
    /**
     * Pending-rebind bits: 1 means the views need a refresh and 0 means nothing is pending. With
     * no variables, no other bit is used. Each read and write happens under this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // tagged root, so ids start at 1: for example, R.id.name_tv lands in bindings[1] and
        // becomes nameTv.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.item_root, 3);
        sViewsWithIds.put(R.id.delete_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
    }

    public HyItemAccessRecordLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 6 is the root slot plus the five id slots, so it must stay one more than the
        // highest slot number put in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dateTv = (TextView)bindings[5];
        this.deleteTv = (ImageView)bindings[4];
        this.itemRoot = (LinearLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout marker tag on the root, so this view no longer passes the tag check in
        // bind.
        this.mboundView0.setTag((Object)null);
        this.nameTv = (TextView)bindings[1];
        this.statusTv = (TextView)bindings[2];
        // Records this binding on the root so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Overwrites the -1 set above with the single dirty bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after leaving the lock; it schedules executeBindings for a later frame instead of
        // running it now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every id is rejected with false and nothing is
        // stored.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No observable fields are registered, so no change notification ever leads to a
                // rebind.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only consumes the pending bits; no view values are set from here, so the views keep
            // whatever the layout or callers gave them.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and builds the binding for this layout
        // id; the cast expects that binding to be this class.
        return (HyItemAccessRecordLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_access_record_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.hy_item_access_record_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAccessRecordLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from another layout, or one
        // whose tag this constructor already cleared, fails here. Calling equals on the constant
        // makes a null tag fail instead of crashing.
        if (!"layout/hy_item_access_record_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemAccessRecordLayoutBinding(bindingComponent, view);
        }
    }
}
