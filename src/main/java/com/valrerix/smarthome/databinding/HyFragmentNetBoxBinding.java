/*
 * Holds direct references to the views of the hy_fragment_net_box layout, a panel of power, home,
 * menu, arrow, OK, mute and volume controls. The static id table gives each view id a fixed slot.
 * The constructor has mapBindings walk the inflated tree once into an array, then casts each slot
 * into a public final field, so callers reach views without repeated lookups. Instances come from
 * the inflate or bind factories, and bind accepts only a root whose tag names this layout. The
 * dirty-flag methods run the rebind cycle, but setVariable and onFieldChange accept nothing, so a
 * rebind only clears the flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentNetBoxBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so slots run from 1 to 25 and the array needs 26 entries. A view added to the layout
     * needs a new id here, a bigger count in the constructor and a matching field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ctrl_area_1_ll, 1);
        sViewsWithIds.put(R.id.sound_area_ll, 2);
        sViewsWithIds.put(R.id.linearLayout7, 3);
        sViewsWithIds.put(R.id.power_btn, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
        sViewsWithIds.put(R.id.home_btn, 6);
        sViewsWithIds.put(R.id.linearLayout10, 7);
        sViewsWithIds.put(R.id.menu_btn, 8);
        sViewsWithIds.put(R.id.dir_area_1, 9);
        sViewsWithIds.put(R.id.up_arrow_btn, 10);
        sViewsWithIds.put(R.id.dir_area_2, 11);
        sViewsWithIds.put(R.id.left_arrow_btn, 12);
        sViewsWithIds.put(R.id.ok_btn_ll, 13);
        sViewsWithIds.put(R.id.ok_btn, 14);
        sViewsWithIds.put(R.id.right_arrow_btn, 15);
        sViewsWithIds.put(R.id.dir_area_3, 16);
        sViewsWithIds.put(R.id.down_arrow_btn, 17);
        sViewsWithIds.put(R.id.channel_area_ll, 18);
        sViewsWithIds.put(R.id.linearLayout12, 19);
        sViewsWithIds.put(R.id.sound_minux_btn, 20);
        sViewsWithIds.put(R.id.linearLayout11, 21);
        sViewsWithIds.put(R.id.mute_btn, 22);
        sViewsWithIds.put(R.id.linearLayout13, 23);
        sViewsWithIds.put(R.id.sound_plus_btn, 24);
        sViewsWithIds.put(R.id.select_btn, 25);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout channelAreaLl;
    @NonNull
    public final android.widget.LinearLayout ctrlArea1Ll;
    @NonNull
    public final android.widget.LinearLayout dirArea1;
    @NonNull
    public final android.support.constraint.ConstraintLayout dirArea2;
    @NonNull
    public final android.widget.LinearLayout dirArea3;
    @NonNull
    public final android.widget.ImageView downArrowBtn;
    @NonNull
    public final android.widget.ImageView homeBtn;
    @NonNull
    public final android.widget.ImageView leftArrowBtn;
    @NonNull
    public final android.widget.LinearLayout linearLayout10;
    @NonNull
    public final android.widget.LinearLayout linearLayout11;
    @NonNull
    public final android.widget.LinearLayout linearLayout12;
    @NonNull
    public final android.widget.LinearLayout linearLayout13;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView menuBtn;
    @NonNull
    public final android.widget.ImageView muteBtn;
    @NonNull
    public final android.widget.TextView okBtn;
    @NonNull
    public final android.widget.LinearLayout okBtnLl;
    @NonNull
    public final android.widget.ImageView powerBtn;
    @NonNull
    public final android.widget.ImageView rightArrowBtn;
    @NonNull
    public final android.widget.LinearLayout selectBtn;
    @NonNull
    public final android.support.constraint.ConstraintLayout soundAreaLl;
    @NonNull
    public final android.widget.ImageView soundMinuxBtn;
    @NonNull
    public final android.widget.ImageView soundPlusBtn;
    @NonNull
    public final android.widget.ImageView upArrowBtn;
    /**
     * Bit mask of pending changes. It starts with all bits set, invalidateAll narrows it to bit 0,
     * and executeBindings clears it; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    /**
     * Expects a root already carrying this layout's tag, which bind() checks before calling here.
     * Each field is filled exactly once, so the views are fixed for the life of the binding.
     */
    public HyFragmentNetBoxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and places each view whose id appears in sViewsWithIds at its
        // mapped index. For example, R.id.ok_btn maps to 14, so bindings[14] is read below as
        // okBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each cast must match the element type in the layout XML, or the constructor throws
        // ClassCastException. Types differ by slot: okBtn is a TextView and selectBtn a
        // LinearLayout, while most buttons are ImageViews.
        this.channelAreaLl = (android.support.constraint.ConstraintLayout) bindings[18];
        this.ctrlArea1Ll = (android.widget.LinearLayout) bindings[1];
        this.dirArea1 = (android.widget.LinearLayout) bindings[9];
        this.dirArea2 = (android.support.constraint.ConstraintLayout) bindings[11];
        this.dirArea3 = (android.widget.LinearLayout) bindings[16];
        this.downArrowBtn = (android.widget.ImageView) bindings[17];
        this.homeBtn = (android.widget.ImageView) bindings[6];
        this.leftArrowBtn = (android.widget.ImageView) bindings[12];
        this.linearLayout10 = (android.widget.LinearLayout) bindings[7];
        this.linearLayout11 = (android.widget.LinearLayout) bindings[21];
        this.linearLayout12 = (android.widget.LinearLayout) bindings[19];
        this.linearLayout13 = (android.widget.LinearLayout) bindings[23];
        this.linearLayout6 = (android.widget.LinearLayout) bindings[5];
        this.linearLayout7 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind() compared, now that mapBindings has finished with it.
        this.mboundView0.setTag(null);
        this.menuBtn = (android.widget.ImageView) bindings[8];
        this.muteBtn = (android.widget.ImageView) bindings[22];
        this.okBtn = (android.widget.TextView) bindings[14];
        this.okBtnLl = (android.widget.LinearLayout) bindings[13];
        this.powerBtn = (android.widget.ImageView) bindings[4];
        this.rightArrowBtn = (android.widget.ImageView) bindings[15];
        this.selectBtn = (android.widget.LinearLayout) bindings[25];
        this.soundAreaLl = (android.support.constraint.ConstraintLayout) bindings[2];
        this.soundMinuxBtn = (android.widget.ImageView) bindings[20];
        this.soundPlusBtn = (android.widget.ImageView) bindings[24];
        this.upArrowBtn = (android.widget.ImageView) bindings[10];
        // Attaches this binding to the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind; this must come after every field
        // is assigned.
        invalidateAll();
    }

    /**
     * Resets the mask to bit 0 under the instance lock and asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that invalidateAll and executeBindings use, so it never
     * sees a half-written long. It stays true from construction until executeBindings runs.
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

    /**
     * Ignores the value and returns false for any id, meaning no variable here matches it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Returns false for every field, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a later invalidateAll starts a fresh pending
     * state. No views are written afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static HyFragmentNetBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout, attach it to root if asked, and construct the
     * binding through the tag check.
     */
    @NonNull
    public static HyFragmentNetBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyFragmentNetBoxBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_net_box, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyFragmentNetBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into layout
     * params, then goes through bind() and its tag check.
     */
    @NonNull
    public static HyFragmentNetBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_net_box, null, false), bindingComponent);
    }
    @NonNull
    public static HyFragmentNetBoxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentNetBoxBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag string names this layout's root. A view from any other layout, or one whose tag
        // was already cleared, fails here with a RuntimeException that reports the tag it found.
        if (!"layout/hy_fragment_net_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentNetBoxBinding(bindingComponent, view);
    }
}
