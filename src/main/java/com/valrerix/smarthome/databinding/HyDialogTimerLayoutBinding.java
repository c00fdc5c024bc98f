/*
 * Holds typed references to the views of the hy_dialog_timer_layout layout: two TextViews, a
 * LinearLayout container, two WheelViews, a Button and the root LinearLayout. The inflate
 * overloads create the view tree and pass it through bind, which checks the root tag before
 * calling the constructor. The constructor fills a seven-slot array through mapBindings and casts
 * each slot into a final field. No variables or observable fields exist, so rebinding only resets
 * mDirtyFlags.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.dalvetix.pickerview.lib.WheelView;

public class HyDialogTimerLayoutBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so there are no include slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives cancel_tv, title_tv, time_ll, hour_np, minute_np and save_btn slots 1 to 6. With the
     * root in slot 0, mapBindings needs an array of 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.time_ll, 3);
        sViewsWithIds.put(R.id.hour_np, 4);
        sViewsWithIds.put(R.id.minute_np, 5);
        sViewsWithIds.put(R.id.save_btn, 6);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final WheelView hourNp;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WheelView minuteNp;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final LinearLayout timeLl;
    @NonNull
    public final TextView titleTv;

    /**
     * All bits set at start, so the binding reads as pending before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HyDialogTimerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A listed id absent from the layout leaves its slot, and so its field, null despite the
        // @NonNull mark.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[1];
        this.hourNp = (WheelView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared here so setRootTag can attach this binding to the root
        // afterwards.
        this.mboundView0.setTag(null);
        this.minuteNp = (WheelView) bindings[5];
        this.saveBtn = (Button) bindings[6];
        this.timeLl = (LinearLayout) bindings[3];
        this.titleTv = (TextView) bindings[2];
        setRootTag(root);
        // Queues the first executeBindings; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there is nothing to track per variable.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block keeps this in step with
        // invalidateAll on another thread.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public static HyDialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogTimerLayoutBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_dialog_timer_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HyDialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogTimerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach false, the inflated root stands alone before bind checks
        // it.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_dialog_timer_layout, null, false), bindingComponent);
    }
    @Nullable
    public static HyDialogTimerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyDialogTimerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only roots carrying this layout's tag pass. A root tagged
        // "layout/hy_dialog_share_screen_device_infos_0" throws a RuntimeException that quotes
        // that tag.
        if (!"layout/hy_dialog_timer_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogTimerLayoutBinding(bindingComponent, view);
    }
}
