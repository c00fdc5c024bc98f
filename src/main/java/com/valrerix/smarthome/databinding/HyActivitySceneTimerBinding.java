/*
 * Data binding class for the hy_activity_scene_timer layout. It exposes six views found by id plus
 * the root, and has no included layouts and no variables. The constructor maps a seven-slot array
 * into fields and marks the binding dirty. Because nothing is observed, onFieldChange always
 * returns false and a rebind does no more than clear the flag.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivitySceneTimerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        // Slots 1 through 6 are filled by view id, and slot 0 is left for the tagged root. Each
        // index must stay below the 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.cancel_tv, 1);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.title_tv, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.time_ll, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.hour_np, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.minute_np, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.save_btn, 6);
    }
    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final com.dalvetix.pickerview.lib.WheelView hourNp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.dalvetix.pickerview.lib.WheelView minuteNp;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final android.widget.LinearLayout timeLl;
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * Pending-rebind bits. invalidateAll sets only 0x1, and the initial -1 is replaced as soon as
     * the constructor calls it.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneTimerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observed fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Returns seven slots: index 0 is the root LinearLayout, and 1 to 6 are the views listed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelTv = (android.widget.TextView) bindings[1];
        this.hourNp = (com.dalvetix.pickerview.lib.WheelView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marker tag is no longer needed once mapping is done, so it is removed from
        // the root.
        this.mboundView0.setTag(null);
        this.minuteNp = (com.dalvetix.pickerview.lib.WheelView) bindings[5];
        this.saveBtn = (android.widget.Button) bindings[6];
        this.timeLl = (android.widget.LinearLayout) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no child bindings, invalidation only sets bit 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag is non-zero, that is, from invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Reads and zeroes the flags under the lock. No expressions exist, so nothing else is applied
     * to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivitySceneTimerBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_scene_timer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, never attaching, and passes the view through bind for the tag
     * check.
     */
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_scene_timer, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Only the root marker of hy_activity_scene_timer passes. A missing or different tag
        // throws a RuntimeException naming it.
        if (!"layout/hy_activity_scene_timer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneTimerBinding(bindingComponent, view);
    }
}
