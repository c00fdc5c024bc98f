/*
 * Binds the hy_fragment_air_cond_plug layout, the largest of these screens, to seventeen typed
 * view fields plus its root LinearLayout. The fields include TextViews, ImageViews, two
 * ConstraintLayout groups, a LinearLayout, and the custom AirCondTempViewPager and OpenCloseButton
 * widgets. Every inflate path goes through bind, which verifies the root tag and then calls the
 * constructor. The constructor has mapBindings gather the views into an 18-slot array keyed by
 * sViewsWithIds, casts each slot into a final field and queues a first rebind. The layout has no
 * variables, so binding passes only clear the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.AirCondTempViewPager;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyFragmentAirCondPlugBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds 17 id-to-slot entries, numbered 1 to 17; adding slot 0 for the root gives the 18
     * passed to mapBindings. A view added to this table needs a new slot and a larger array size,
     * or mapBindings has nowhere to put it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.power_num_tv, 1);
        sViewsWithIds.put(R.id.power_num_update_tv, 2);
        sViewsWithIds.put(R.id.temp_minux_btn, 3);
        sViewsWithIds.put(R.id.temp_list_view, 4);
        sViewsWithIds.put(R.id.temp_plus_btn, 5);
        // constraintLayout and constraintLayout3 take slots 6 and 11, so they are bound like any
        // other view and are reachable as ConstraintLayout fields.
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.auto_mode, 7);
        sViewsWithIds.put(R.id.zhi_cool_mode, 8);
        sViewsWithIds.put(R.id.zhi_re_mode, 9);
        sViewsWithIds.put(R.id.chu_shi_mode, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.song_feng_mode, 12);
        sViewsWithIds.put(R.id.shang_xia_mode, 13);
        sViewsWithIds.put(R.id.zuo_you_mode, 14);
        sViewsWithIds.put(R.id.feng_su_mode, 15);
        // The custom widgets go in slots 16 and 4; the layout must use exactly these classes at
        // those ids, or the casts in the constructor fail.
        sViewsWithIds.put(R.id.open_close_btn, 16);
        sViewsWithIds.put(R.id.select_btn, 17);
    }

    @NonNull
    public final ImageView autoMode;
    @NonNull
    public final ImageView chuShiMode;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ImageView fengSuMode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final OpenCloseButton openCloseBtn;
    @NonNull
    public final TextView powerNumTv;
    @NonNull
    public final TextView powerNumUpdateTv;
    @NonNull
    public final LinearLayout selectBtn;
    @NonNull
    public final ImageView shangXiaMode;
    @NonNull
    public final ImageView songFengMode;
    @NonNull
    public final AirCondTempViewPager tempListView;
    @NonNull
    public final ImageView tempMinuxBtn;
    @NonNull
    public final ImageView tempPlusBtn;
    @NonNull
    public final ImageView zhiCoolMode;
    @NonNull
    public final ImageView zhiReMode;
    @NonNull
    public final ImageView zuoYouMode;

    /**
     * Every bit set at creation, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentAirCondPlugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field reads the slot its id was given in sViewsWithIds. For example, tempListView
        // comes from slot 4 and openCloseBtn from slot 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.autoMode = (ImageView) bindings[7];
        this.chuShiMode = (ImageView) bindings[10];
        this.constraintLayout = (ConstraintLayout) bindings[6];
        this.constraintLayout3 = (ConstraintLayout) bindings[11];
        this.fengSuMode = (ImageView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped here; setRootTag below then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        // Cast to the custom OpenCloseButton type, so the view at open_close_btn must be that
        // class or a subclass.
        this.openCloseBtn = (OpenCloseButton) bindings[16];
        this.powerNumTv = (TextView) bindings[1];
        this.powerNumUpdateTv = (TextView) bindings[2];
        this.selectBtn = (LinearLayout) bindings[17];
        this.shangXiaMode = (ImageView) bindings[13];
        this.songFengMode = (ImageView) bindings[12];
        // Cast to AirCondTempViewPager, which must be the class used at temp_list_view in the
        // layout.
        this.tempListView = (AirCondTempViewPager) bindings[4];
        this.tempMinuxBtn = (ImageView) bindings[3];
        this.tempPlusBtn = (ImageView) bindings[5];
        this.zhiCoolMode = (ImageView) bindings[8];
        this.zhiReMode = (ImageView) bindings[9];
        this.zuoYouMode = (ImageView) bindings[14];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is meaningful; there are no per-variable flags.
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
        // Clears the flags under the lock shared with invalidateAll and hasPendingBindings; there
        // are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public static HyFragmentAirCondPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentAirCondPlugBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug, null, false), bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, is refused with a RuntimeException
        // naming the tag it had.
        if (!"layout/hy_fragment_air_cond_plug_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentAirCondPlugBinding(bindingComponent, view);
    }
}
