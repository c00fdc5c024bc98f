/*
 * Maps a layout with a ConstraintLayout root and 40 ID'd views into public final fields:
 * ImageViews, TextViews and LinearLayout, ConstraintLayout and FrameLayout containers. It declares
 * no variables and observes no fields, so a binding pass only clears the dirty flag and never
 * touches a view. The static inflate or bind methods check the root's layout tag, and then the
 * constructor resolves each view once by ID. Code that uses the layout works with the views
 * directly through the fields.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentSetTopBoxBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no include tags, so sIncludes stays null and mapBindings resolves views by ID
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id gets a fixed slot from 1 to 40, and slot 0 is the root. For example, ok_btn is
        // stored in slot 12 and read back as okBtn in the constructor. Adding a view needs a new
        // unique slot here, a matching cast in the constructor, and a size passed to mapBindings
        // larger than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_area_1_ll, 1);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_area_ll, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.power_btn, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_plus_btn, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_minux_btn, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dir_panel_area_ll, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dir_area_1, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.up_arrow_btn, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dir_area_2, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.left_arrow_btn, 10);
        // ok_btn_ll and ok_btn take consecutive slots 11 and 12, and the constructor casts them to
        // LinearLayout and TextView respectively.
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ok_btn_ll, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ok_btn, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.right_arrow_btn, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dir_area_3, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.down_arrow_btn, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.channel_area_ll, 16);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.mute_btn, 17);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.next_up_btn, 18);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.next_down_btn, 19);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_area_2_ll, 20);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.linearLayout3, 21);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num1_btn, 22);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num2_btn, 23);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num3_btn, 24);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.linearLayout2, 25);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num4_btn, 26);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num5_btn, 27);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num6_btn, 28);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.linearLayout4, 29);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num7_btn, 30);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num8_btn, 31);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num9_btn, 32);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.linearLayout5, 33);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.menu_btn, 34);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.num0_btn, 35);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.return_btn, 36);
        // ctrl_area_3_ll takes slot 37, followed by select_btn, signal_source_btn and
        // sound_channel_btn in 38 to 40, the highest slot.
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_area_3_ll, 37);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.select_btn, 38);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.signal_source_btn, 39);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_channel_btn, 40);
    }
    /**
     * Every field's type is the cast used in the constructor, not what its name suggests.
     * linearLayout2 to linearLayout5 are ConstraintLayout, while selectBtn, signalSourceBtn and
     * soundChannelBtn are LinearLayout, so code that uses type-specific methods must follow these
     * declarations.
     */
    public final android.widget.LinearLayout channelAreaLl;
    public final android.support.constraint.ConstraintLayout ctrlArea1Ll;
    public final android.support.constraint.ConstraintLayout ctrlArea2Ll;
    public final android.support.constraint.ConstraintLayout ctrlArea3Ll;
    public final android.widget.LinearLayout dirArea1;
    public final android.support.constraint.ConstraintLayout dirArea2;
    public final android.widget.LinearLayout dirArea3;
    public final android.widget.FrameLayout dirPanelAreaLl;
    public final android.widget.ImageView downArrowBtn;
    public final android.widget.ImageView leftArrowBtn;
    public final android.support.constraint.ConstraintLayout linearLayout2;
    public final android.support.constraint.ConstraintLayout linearLayout3;
    public final android.support.constraint.ConstraintLayout linearLayout4;
    public final android.support.constraint.ConstraintLayout linearLayout5;
    /**
     * The root from slot 0, kept private; the base class exposes the root through getRoot().
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView menuBtn;
    public final android.widget.ImageView muteBtn;
    public final android.widget.ImageView nextDownBtn;
    public final android.widget.ImageView nextUpBtn;
    public final android.widget.TextView num0Btn;
    public final android.widget.TextView num1Btn;
    public final android.widget.TextView num2Btn;
    public final android.widget.TextView num3Btn;
    public final android.widget.TextView num4Btn;
    public final android.widget.TextView num5Btn;
    public final android.widget.TextView num6Btn;
    public final android.widget.TextView num7Btn;
    public final android.widget.TextView num8Btn;
    public final android.widget.TextView num9Btn;
    public final android.widget.TextView okBtn;
    public final android.widget.LinearLayout okBtnLl;
    public final android.widget.ImageView powerBtn;
    public final android.widget.TextView returnBtn;
    public final android.widget.ImageView rightArrowBtn;
    public final android.widget.LinearLayout selectBtn;
    public final android.widget.LinearLayout signalSourceBtn;
    public final android.widget.LinearLayout soundAreaLl;
    public final android.widget.LinearLayout soundChannelBtn;
    public final android.widget.ImageView soundMinuxBtn;
    public final android.widget.ImageView soundPlusBtn;
    public final android.widget.ImageView upArrowBtn;

    public HyFragmentSetTopBoxBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // 41 is the root slot plus the 40 ID slots; a size at or below 40 would leave slot 40
        // outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        // Each cast reads the slot set in sViewsWithIds, so channel_area_ll at 16 becomes
        // channelAreaLl. A layout whose view type differs from the cast throws ClassCastException
        // here.
        this.channelAreaLl = (android.widget.LinearLayout) bindings[16];
        this.ctrlArea1Ll = (android.support.constraint.ConstraintLayout) bindings[1];
        this.ctrlArea2Ll = (android.support.constraint.ConstraintLayout) bindings[20];
        this.ctrlArea3Ll = (android.support.constraint.ConstraintLayout) bindings[37];
        this.dirArea1 = (android.widget.LinearLayout) bindings[7];
        this.dirArea2 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.dirArea3 = (android.widget.LinearLayout) bindings[14];
        this.dirPanelAreaLl = (android.widget.FrameLayout) bindings[6];
        this.downArrowBtn = (android.widget.ImageView) bindings[15];
        this.leftArrowBtn = (android.widget.ImageView) bindings[10];
        this.linearLayout2 = (android.support.constraint.ConstraintLayout) bindings[25];
        this.linearLayout3 = (android.support.constraint.ConstraintLayout) bindings[21];
        this.linearLayout4 = (android.support.constraint.ConstraintLayout) bindings[29];
        this.linearLayout5 = (android.support.constraint.ConstraintLayout) bindings[33];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.menuBtn = (android.widget.TextView) bindings[34];
        this.muteBtn = (android.widget.ImageView) bindings[17];
        this.nextDownBtn = (android.widget.ImageView) bindings[19];
        this.nextUpBtn = (android.widget.ImageView) bindings[18];
        this.num0Btn = (android.widget.TextView) bindings[35];
        this.num1Btn = (android.widget.TextView) bindings[22];
        this.num2Btn = (android.widget.TextView) bindings[23];
        this.num3Btn = (android.widget.TextView) bindings[24];
        this.num4Btn = (android.widget.TextView) bindings[26];
        this.num5Btn = (android.widget.TextView) bindings[27];
        this.num6Btn = (android.widget.TextView) bindings[28];
        this.num7Btn = (android.widget.TextView) bindings[30];
        this.num8Btn = (android.widget.TextView) bindings[31];
        this.num9Btn = (android.widget.TextView) bindings[32];
        this.okBtn = (android.widget.TextView) bindings[12];
        this.okBtnLl = (android.widget.LinearLayout) bindings[11];
        this.powerBtn = (android.widget.ImageView) bindings[3];
        this.returnBtn = (android.widget.TextView) bindings[36];
        this.rightArrowBtn = (android.widget.ImageView) bindings[13];
        this.selectBtn = (android.widget.LinearLayout) bindings[38];
        this.signalSourceBtn = (android.widget.LinearLayout) bindings[39];
        this.soundAreaLl = (android.widget.LinearLayout) bindings[2];
        this.soundChannelBtn = (android.widget.LinearLayout) bindings[40];
        this.soundMinuxBtn = (android.widget.ImageView) bindings[5];
        this.soundPlusBtn = (android.widget.ImageView) bindings[4];
        this.upArrowBtn = (android.widget.ImageView) bindings[8];
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by the single defined flag, and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so this sets the whole dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the flag alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no id matches and every change report returns false without
        // scheduling a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass because there are no expressions to apply, and
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentSetTopBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the given parent and attach choice. The cast holds because
     * the layout id passed is this binding's layout.
     */
    public static HyFragmentSetTopBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (HyFragmentSetTopBoxBinding) DataBindingUtil.inflate(inflater, R.layout.hy_fragment_set_top_box, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component, and it is an error only if callers rely on a custom component
     * being applied.
     */
    public static HyFragmentSetTopBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentSetTopBoxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then routes through bind so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.hy_fragment_set_top_box, null, false), bindingComponent);
    }

    public static HyFragmentSetTopBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentSetTopBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails equals and throws RuntimeException instead of
        // casting foreign views.
        if (!"layout/hy_fragment_set_top_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all 41 slots and then invalidates, so the new binding starts with
        // one pending pass.
        return new HyFragmentSetTopBoxBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
