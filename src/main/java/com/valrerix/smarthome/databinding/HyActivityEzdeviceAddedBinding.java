/*
 * Wraps the layout shown once a device has been added and exposes its nine identified views,
 * including a refresh row, a status text, an image used as a progress bar, and a finish button.
 * The inflate overloads either go through DataBindingUtil or inflate the view directly and pass it
 * to bind. bind accepts the view only when its marker tag matches, then runs the constructor,
 * which fills the fields from mapBindings. No variables or observable fields exist, so the
 * binding's state is just one dirty flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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

public class HyActivityEzdeviceAddedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is the root and ids take 1 through 9, so the
     * array needs 10 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button finishBtn;
    /**
     * -1 sets every bit until the constructor's invalidateAll stores 1. Any nonzero value counts
     * as pending.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public final TextView nameTv;
    public final ImageView progressBar;
    public final ImageButton refreshBtn;
    public final LinearLayout refreshLl;
    public final TextView refreshTv;
    public final TextView settingMoreTv;
    public final TextView statusTv;
    public final RelativeLayout surfaceViewRl;

    static {
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.surface_view_rl, 2);
        sViewsWithIds.put(R.id.refresh_ll, 3);
        sViewsWithIds.put(R.id.refresh_btn, 4);
        sViewsWithIds.put(R.id.refresh_tv, 5);
        sViewsWithIds.put(R.id.status_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.finish_btn, 8);
        sViewsWithIds.put(R.id.setting_more_tv, 9);
    }

    public HyActivityEzdeviceAddedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one view per slot. For example, refresh_btn was put at 4, so bindings[4] becomes
        // refreshBtn. A wrong slot or type here shows up as a ClassCastException at construction.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.finishBtn = (Button) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout marker from the root, so a second call to the static bind on this view
        // throws.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[1];
        // The progress_bar slot is cast to ImageView, so the view in the layout must be an
        // ImageView or a subclass of it.
        this.progressBar = (ImageView) bindings[7];
        this.refreshBtn = (ImageButton) bindings[4];
        this.refreshLl = (LinearLayout) bindings[3];
        this.refreshTv = (TextView) bindings[5];
        this.settingMoreTv = (TextView) bindings[9];
        this.statusTv = (TextView) bindings[6];
        this.surfaceViewRl = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Sets the flag and asks for a rebind, so one binding pass is scheduled right after
        // creation.
        invalidateAll();
    }

    /**
     * The flag is written under the lock; requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * There are no observed fields, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityEzdeviceAddedBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ezdevice_added, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the plain inflater with no parent. The result goes through bind, so the marker tag
        // is still checked.
        return bind(inflater.inflate(R.layout.hy_activity_ezdevice_added, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceAddedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Matches only the tag for this layout's base variant. A view from another layout makes
        // this method throw.
        if ("layout/hy_activity_ezdevice_added_0".equals(view.getTag())) {
            return new HyActivityEzdeviceAddedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
