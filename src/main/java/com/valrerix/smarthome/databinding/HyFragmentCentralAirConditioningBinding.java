/*
 * Exposes fifteen id-tagged views as typed public fields. The static table assigns each id an
 * array slot. The constructor has mapBindings collect the views into a 16-entry array and casts
 * each slot, including the AirCondTempViewPager in slot 2 and the OpenCloseButton in slot 14. The
 * only mutable state is the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

/**
 * Views of hy_fragment_central_air_conditioning, including two widgets from
 * com.valrerix.smarthome.ui.widget. Nothing is bound from variables.
 */
public class HyFragmentCentralAirConditioningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The two ConstraintLayout containers take slots 4 and 9 because they carry ids. Every
        // mapped id, from temp_minux_btn at 1 to select_btn at 15, gets one slot after the root at
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temp_minux_btn, 1);
        sViewsWithIds.put(R.id.temp_list_view, 2);
        sViewsWithIds.put(R.id.temp_plus_btn, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.auto_mode, 5);
        sViewsWithIds.put(R.id.zhi_cool_mode, 6);
        sViewsWithIds.put(R.id.zhi_re_mode, 7);
        sViewsWithIds.put(R.id.chu_shi_mode, 8);
        sViewsWithIds.put(R.id.constraintLayout3, 9);
        sViewsWithIds.put(R.id.song_feng_mode, 10);
        sViewsWithIds.put(R.id.shang_xia_mode, 11);
        sViewsWithIds.put(R.id.zuo_you_mode, 12);
        sViewsWithIds.put(R.id.feng_su_mode, 13);
        sViewsWithIds.put(R.id.open_close_btn, 14);
        sViewsWithIds.put(R.id.select_btn, 15);
    }

    // views
    public final android.widget.ImageView autoMode;
    public final android.widget.ImageView chuShiMode;
    public final android.support.constraint.ConstraintLayout constraintLayout;
    public final android.support.constraint.ConstraintLayout constraintLayout3;
    public final android.widget.ImageView fengSuMode;
    private final android.widget.LinearLayout mboundView0;
    public final com.valrerix.smarthome.ui.widget.OpenCloseButton openCloseBtn;
    public final android.widget.LinearLayout selectBtn;
    public final android.widget.ImageView shangXiaMode;
    public final android.widget.ImageView songFengMode;
    public final com.valrerix.smarthome.ui.widget.AirCondTempViewPager tempListView;
    public final android.widget.ImageView tempMinuxBtn;
    public final android.widget.ImageView tempPlusBtn;
    public final android.widget.ImageView zhiCoolMode;
    public final android.widget.ImageView zhiReMode;
    public final android.widget.ImageView zuoYouMode;

    public HyFragmentCentralAirConditioningBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 is the fifteen mapped slots plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.autoMode = (android.widget.ImageView) bindings[5];
        this.chuShiMode = (android.widget.ImageView) bindings[8];
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.constraintLayout3 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.fengSuMode = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, so setRootTag can then tie
        // this binding to the root.
        this.mboundView0.setTag(null);
        // This cast requires the layout to declare the OpenCloseButton class under this id. Any
        // other view type there throws ClassCastException during construction.
        this.openCloseBtn = (com.valrerix.smarthome.ui.widget.OpenCloseButton) bindings[14];
        this.selectBtn = (android.widget.LinearLayout) bindings[15];
        this.shangXiaMode = (android.widget.ImageView) bindings[11];
        this.songFengMode = (android.widget.ImageView) bindings[10];
        // The same holds for tempListView: the view in slot 2 must be an AirCondTempViewPager.
        this.tempListView = (com.valrerix.smarthome.ui.widget.AirCondTempViewPager) bindings[2];
        this.tempMinuxBtn = (android.widget.ImageView) bindings[1];
        this.tempPlusBtn = (android.widget.ImageView) bindings[3];
        this.zhiCoolMode = (android.widget.ImageView) bindings[6];
        this.zhiReMode = (android.widget.ImageView) bindings[7];
        this.zuoYouMode = (android.widget.ImageView) bindings[12];
        setRootTag(root);
        // Leaves the binding marked dirty once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is replaced here by 0x1 before any caller sees the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run more recently than executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block pairs with invalidateAll. A concurrent
        // invalidation is either cleared by this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentCentralAirConditioningBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirConditioningBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding, cast
        // to this class.
        return (HyFragmentCentralAirConditioningBinding) DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_central_air_conditioning, root, attachToRoot, bindingComponent);
    }

    public static HyFragmentCentralAirConditioningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirConditioningBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the view through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.hy_fragment_central_air_conditioning, null, false), bindingComponent);
    }

    public static HyFragmentCentralAirConditioningBinding bind(View view) {
        // Delegates using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirConditioningBinding bind(View view, DataBindingComponent bindingComponent) {
        // The exact layout tag is checked before construction. A view from another layout, or one
        // with no tag, therefore fails here with a RuntimeException naming the tag found, not with
        // a cast error in the constructor.
        if (!"layout/hy_fragment_central_air_conditioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentCentralAirConditioningBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
