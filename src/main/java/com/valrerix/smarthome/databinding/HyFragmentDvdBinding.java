/*
 * Gives typed public access to the views of the hy_fragment_dvd layout: control areas, a sound
 * area, a FrameLayout direction panel with arrow and OK views, a channel area, a bottom bar and
 * two guidelines. The constructor maps the inflated tree into 29 slots, with the root at 0 and the
 * 28 views listed by id at 1 to 28. Each slot is then cast to the type its field declares. There
 * are no includes, variables or observable fields, so the single dirty bit only records whether a
 * binding pass is pending, and that pass sets nothing. The static inflate and bind helpers create
 * instances, and bind checks that the view carries this layout's tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentDvdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout channelAreaLl;
    public final ConstraintLayout ctrlArea1Ll;
    public final ConstraintLayout ctrlArea3Ll;
    public final LinearLayout dirArea1;
    public final ConstraintLayout dirArea2;
    public final LinearLayout dirArea3;
    public final FrameLayout dirPanelAreaLl;
    public final ImageView downArrowBtn;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final ImageView leftArrowBtn;
    private final ConstraintLayout mboundView0;
    public final ImageView menuBtn;
    public final ImageView muteBtn;
    public final ImageView nextLeftBtn;
    public final ImageView nextRightBtn;
    public final TextView okBtn;
    public final LinearLayout okBtnLl;
    public final ImageView playPauseBtn;
    public final ImageView powerBtn;
    public final ImageView returnBtn;
    public final ImageView rightArrowBtn;
    public final LinearLayout selectBtn;
    public final ConstraintLayout soundAreaLl;
    public final LinearLayout soundChannelBtn;
    public final ImageView soundMinuxBtn;
    public final ImageView soundPlusBtn;
    public final ImageView upArrowBtn;

    static {
        // With no includes, every slot is located through the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow this layout's own order. sound_area_ll is 2 and power_btn is 3
        // here, while the dvd1 binding uses those numbers for other views, so the two maps cannot
        // be swapped.
        sViewsWithIds.put(R.id.ctrl_area_1_ll, 1);
        sViewsWithIds.put(R.id.sound_area_ll, 2);
        sViewsWithIds.put(R.id.power_btn, 3);
        sViewsWithIds.put(R.id.mute_btn, 4);
        // dir_panel_area_ll is read from slot 5 as a plain FrameLayout.
        sViewsWithIds.put(R.id.dir_panel_area_ll, 5);
        sViewsWithIds.put(R.id.dir_area_1, 6);
        sViewsWithIds.put(R.id.up_arrow_btn, 7);
        sViewsWithIds.put(R.id.dir_area_2, 8);
        sViewsWithIds.put(R.id.left_arrow_btn, 9);
        sViewsWithIds.put(R.id.ok_btn_ll, 10);
        sViewsWithIds.put(R.id.ok_btn, 11);
        sViewsWithIds.put(R.id.right_arrow_btn, 12);
        sViewsWithIds.put(R.id.dir_area_3, 13);
        sViewsWithIds.put(R.id.down_arrow_btn, 14);
        sViewsWithIds.put(R.id.channel_area_ll, 15);
        sViewsWithIds.put(R.id.menu_btn, 16);
        sViewsWithIds.put(R.id.return_btn, 17);
        sViewsWithIds.put(R.id.bottom_bar, 18);
        sViewsWithIds.put(R.id.sound_minux_btn, 19);
        sViewsWithIds.put(R.id.next_left_btn, 20);
        sViewsWithIds.put(R.id.play_pause_btn, 21);
        sViewsWithIds.put(R.id.next_right_btn, 22);
        sViewsWithIds.put(R.id.sound_plus_btn, 23);
        sViewsWithIds.put(R.id.ctrl_area_3_ll, 24);
        sViewsWithIds.put(R.id.select_btn, 25);
        // sound_channel_btn is slot 26 and is cast to LinearLayout in this layout. The dvd1
        // binding casts the same id to TextView, so code written against one type fails on the
        // other layout.
        sViewsWithIds.put(R.id.sound_channel_btn, 26);
        sViewsWithIds.put(R.id.guideline7, 27);
        sViewsWithIds.put(R.id.guideline8, 28);
    }

    private long mDirtyFlags = -1L;

    public HyFragmentDvdBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 29 slots: the root plus the 28 entries in the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bottomBar = (ConstraintLayout) bindings[18];
        this.channelAreaLl = (ConstraintLayout) bindings[15];
        this.ctrlArea1Ll = (ConstraintLayout) bindings[1];
        this.ctrlArea3Ll = (ConstraintLayout) bindings[24];
        this.dirArea1 = (LinearLayout) bindings[6];
        this.dirArea2 = (ConstraintLayout) bindings[8];
        this.dirArea3 = (LinearLayout) bindings[13];
        // The direction panel comes from slot 5. A different view type under that id fails this
        // cast when the binding is constructed.
        this.dirPanelAreaLl = (FrameLayout) bindings[5];
        this.downArrowBtn = (ImageView) bindings[14];
        this.guideline7 = (Guideline) bindings[27];
        this.guideline8 = (Guideline) bindings[28];
        this.leftArrowBtn = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Slot 0 is the root, so this clears the layout tag that bind() checked, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.menuBtn = (ImageView) bindings[16];
        this.muteBtn = (ImageView) bindings[4];
        this.nextLeftBtn = (ImageView) bindings[20];
        this.nextRightBtn = (ImageView) bindings[22];
        this.okBtn = (TextView) bindings[11];
        this.okBtnLl = (LinearLayout) bindings[10];
        this.playPauseBtn = (ImageView) bindings[21];
        this.powerBtn = (ImageView) bindings[3];
        this.returnBtn = (ImageView) bindings[17];
        this.rightArrowBtn = (ImageView) bindings[12];
        this.selectBtn = (LinearLayout) bindings[25];
        this.soundAreaLl = (ConstraintLayout) bindings[2];
        this.soundChannelBtn = (LinearLayout) bindings[26];
        this.soundMinuxBtn = (ImageView) bindings[19];
        this.soundPlusBtn = (ImageView) bindings[23];
        this.upArrowBtn = (ImageView) bindings[7];
        setRootTag(root);
        // The binding starts dirty so that one binding pass is scheduled right away.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag used, and it means a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has run, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        // The layout has no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields, any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset happen under the lock. Nothing else follows because no view
            // property is bound by this layout.
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentDvdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that inflating into a parent still returns this binding
        // type.
        return (HyFragmentDvdBinding) DataBindingUtil.<HyFragmentDvdBinding>inflate(inflater, R.layout.hy_fragment_dvd, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentDvdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and unattached, then validates the root in bind.
        return bind(inflater.inflate(R.layout.hy_fragment_dvd, null, false), bindingComponent);
    }
    public static HyFragmentDvdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag layout/hy_fragment_dvd_0 passes. A dvd1 root, any other layout or an
        // untagged view throws, and the message shows the actual tag.
        if (!"layout/hy_fragment_dvd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentDvdBinding(bindingComponent, view);
    }
}
