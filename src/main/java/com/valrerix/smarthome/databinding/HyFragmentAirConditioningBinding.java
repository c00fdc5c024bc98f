/*
 * Wraps a view inflated from hy_fragment_air_conditioning and exposes its thirteen id-bearing
 * child views as public final fields, typed as ImageView, LinearLayout, OpenCloseButton or
 * AirCondTempViewPager. It declares no variables or expressions. Callers get an instance from
 * inflate or bind. After the layout tag check, the constructor reads every view out of the array
 * that mapBindings fills, clears the root tag and marks the binding dirty. The rebind it schedules
 * only zeroes the dirty flags, so any state on these views is set by the code that holds the
 * fields.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.AirCondTempViewPager;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyFragmentAirConditioningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array that mapBindings returns. Slot 0
        // is reserved for the root, so the ids use 1 to 13. For example, R.id.feng_su_mode is
        // stored at 10 and read back into fengSuMode.
        sViewsWithIds.put(R.id.temp_list_view, 1);
        sViewsWithIds.put(R.id.temp_minux_btn, 2);
        sViewsWithIds.put(R.id.open_close_btn, 3);
        sViewsWithIds.put(R.id.temp_plus_btn, 4);
        sViewsWithIds.put(R.id.zhi_cool_mode, 5);
        sViewsWithIds.put(R.id.zhi_re_mode, 6);
        sViewsWithIds.put(R.id.chu_shi_mode, 7);
        sViewsWithIds.put(R.id.song_feng_mode, 8);
        sViewsWithIds.put(R.id.auto_mode, 9);
        sViewsWithIds.put(R.id.feng_su_mode, 10);
        sViewsWithIds.put(R.id.shang_xia_mode, 11);
        sViewsWithIds.put(R.id.zuo_you_mode, 12);
        sViewsWithIds.put(R.id.select_btn, 13);
    }

    public final ImageView autoMode;
    public final ImageView chuShiMode;
    public final ImageView fengSuMode;
    /**
     * A custom widget type: the cast in the constructor throws ClassCastException if the view with
     * this id in the layout is of another class.
     */
    public final OpenCloseButton openCloseBtn;
    public final LinearLayout selectBtn;
    public final ImageView shangXiaMode;
    public final ImageView songFengMode;
    public final AirCondTempViewPager tempListView;
    public final ImageView tempMinuxBtn;
    public final ImageView tempPlusBtn;
    public final ImageView zhiCoolMode;
    public final ImageView zhiReMode;
    public final ImageView zuoYouMode;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding counts as having pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentAirConditioningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 14 is the root plus the 13 ids in sViewsWithIds; each index read below must
        // fall inside it.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.autoMode = (ImageView) bindings[9];
        this.chuShiMode = (ImageView) bindings[7];
        this.fengSuMode = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the child views keep whatever tags the layout
        // gives them.
        this.mboundView0.setTag(null);
        this.openCloseBtn = (OpenCloseButton) bindings[3];
        this.selectBtn = (LinearLayout) bindings[13];
        this.shangXiaMode = (ImageView) bindings[11];
        this.songFengMode = (ImageView) bindings[8];
        this.tempListView = (AirCondTempViewPager) bindings[1];
        this.tempMinuxBtn = (ImageView) bindings[2];
        this.tempPlusBtn = (ImageView) bindings[4];
        this.zhiCoolMode = (ImageView) bindings[5];
        this.zhiReMode = (ImageView) bindings[6];
        this.zuoYouMode = (ImageView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any nonzero value keeps hasPendingBindings
            // true.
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
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since no expressions write to these views.
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentAirConditioningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentAirConditioningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds the layout, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<HyFragmentAirConditioningBinding>inflate(inflater, R.layout.hy_fragment_air_conditioning, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentAirConditioningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentAirConditioningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.hy_fragment_air_conditioning, null, false), bindingComponent);
    }
    public static HyFragmentAirConditioningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentAirConditioningBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including none, makes equals
        // false and throws.
        if (!"layout/hy_fragment_air_conditioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentAirConditioningBinding(bindingComponent, view);
    }
}
