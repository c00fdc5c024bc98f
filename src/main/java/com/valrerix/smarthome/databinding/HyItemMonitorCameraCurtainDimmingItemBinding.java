/*
 * Exposes the views of the hy_item_monitor_camera_curtain_dimming_item layout: a device icon and
 * name, a status text, an OnOffLoadingBottom, two ImageButtons, an AppCompatSeekBar and a progress
 * TextView. Every factory path ends at the constructor. The constructor asks mapBindings for a
 * nine-slot array, casts each slot into its field, strips the root's layout tag and registers the
 * binding on the root. Because setVariable and onFieldChange both return false, the binding never
 * pushes data into these views; the caller must wire any seek bar, button or text handling through
 * the public fields.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;

public class HyItemMonitorCameraCurtainDimmingItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is the array index the constructor copies its view from. Changing one
        // here without changing the matching cast below puts a view into the wrong field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_icon, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.switch_btn, 4);
        sViewsWithIds.put(R.id.minux_btn, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.plus_btn, 7);
        sViewsWithIds.put(R.id.progress_tv, 8);
    }

    public final ImageView deviceIcon;
    public final TextView deviceName;
    public final ImageButton minuxBtn;
    public final ImageButton plusBtn;
    public final TextView progressTv;
    public final AppCompatSeekBar seekBar;
    public final TextView statusTv;
    public final OnOffLoadingBottom switchBtn;
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 rather than 0, so the binding counts as pending even before invalidateAll has
     * run.
     */
    private long mDirtyFlags = -1L;

    public HyItemMonitorCameraCurtainDimmingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 equals the eight registered ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deviceIcon = (ImageView) bindings[1];
        this.deviceName = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minuxBtn = (ImageButton) bindings[5];
        this.plusBtn = (ImageButton) bindings[7];
        this.progressTv = (TextView) bindings[8];
        this.seekBar = (AppCompatSeekBar) bindings[6];
        this.statusTv = (TextView) bindings[3];
        // OnOffLoadingBottom comes from the app's ui.widget package; the view with id switch_btn
        // must be that class, or this cast fails.
        this.switchBtn = (OnOffLoadingBottom) bindings[4];
        setRootTag(root);
        // Schedules the first executeBindings; until it runs, hasPendingBindings stays true.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemMonitorCameraCurtainDimmingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraCurtainDimmingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemMonitorCameraCurtainDimmingItemBinding>inflate(inflater, R.layout.hy_item_monitor_camera_curtain_dimming_item, root, attachToRoot, bindingComponent);
    }
    public static HyItemMonitorCameraCurtainDimmingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraCurtainDimmingItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the overloads that take a parent, this one calls bind directly, so the inflated
        // root must carry the expected layout tag or bind throws.
        return bind(inflater.inflate(R.layout.hy_item_monitor_camera_curtain_dimming_item, null, false), bindingComponent);
    }
    public static HyItemMonitorCameraCurtainDimmingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMonitorCameraCurtainDimmingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_monitor_camera_curtain_dimming_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemMonitorCameraCurtainDimmingItemBinding(bindingComponent, view);
    }
}
