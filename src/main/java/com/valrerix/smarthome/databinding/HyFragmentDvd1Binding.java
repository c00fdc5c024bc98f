/*
 * Gives typed public access to the views of the hy_fragment_dvd1 layout, which holds button
 * images, direction areas, a custom direction-panel frame, a bottom bar and two guidelines. The
 * constructor has the base class walk the inflated tree into a 29-slot array. Slot 0 is the root,
 * and slots 1 to 28 are the views listed by id in the static map. Each slot is then cast to its
 * field. The layout has no includes, variables or observable fields, so the only state is one
 * dirty bit: invalidateAll sets it and executeBindings clears it while binding nothing. The static
 * inflate and bind helpers create instances, and bind refuses a view not tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.CtrlPanelDirFrameLayout;

public class HyFragmentDvd1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout ctrlArea1Ll;
    public final ConstraintLayout ctrlArea3Ll;
    public final CtrlPanelDirFrameLayout ctrlPanelDirFrameLayout;
    public final LinearLayout dirArea1;
    public final ConstraintLayout dirArea2;
    public final LinearLayout dirArea3;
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
    public final TextView soundChannelBtn;
    public final ImageView soundMinuxBtn;
    public final ImageView soundPlusBtn;
    public final LinearLayout textView22;
    public final ImageView upArrowBtn;

    static {
        // There are no included layouts, so mapBindings gets null and resolves every slot from the
        // id map alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view will occupy, and the constructor reads the same
        // numbers. Renumbering here must be repeated there, or a cast picks the wrong view. For
        // example, ok_btn is slot 9 and is read back from bindings[9] as a TextView.
        sViewsWithIds.put(R.id.ctrl_area_1_ll, 1);
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.ctrlPanelDirFrameLayout, 3);
        sViewsWithIds.put(R.id.dir_area_1, 4);
        sViewsWithIds.put(R.id.up_arrow_btn, 5);
        sViewsWithIds.put(R.id.dir_area_2, 6);
        sViewsWithIds.put(R.id.left_arrow_btn, 7);
        sViewsWithIds.put(R.id.ok_btn_ll, 8);
        sViewsWithIds.put(R.id.ok_btn, 9);
        sViewsWithIds.put(R.id.right_arrow_btn, 10);
        sViewsWithIds.put(R.id.dir_area_3, 11);
        sViewsWithIds.put(R.id.down_arrow_btn, 12);
        sViewsWithIds.put(R.id.power_btn, 13);
        sViewsWithIds.put(R.id.menu_btn, 14);
        sViewsWithIds.put(R.id.mute_btn, 15);
        sViewsWithIds.put(R.id.return_btn, 16);
        sViewsWithIds.put(R.id.bottom_bar, 17);
        sViewsWithIds.put(R.id.sound_minux_btn, 18);
        sViewsWithIds.put(R.id.next_left_btn, 19);
        sViewsWithIds.put(R.id.play_pause_btn, 20);
        sViewsWithIds.put(R.id.next_right_btn, 21);
        sViewsWithIds.put(R.id.sound_plus_btn, 22);
        sViewsWithIds.put(R.id.ctrl_area_3_ll, 23);
        sViewsWithIds.put(R.id.select_btn, 24);
        sViewsWithIds.put(R.id.textView22, 25);
        sViewsWithIds.put(R.id.sound_channel_btn, 26);
        // The guidelines also take slots 27 and 28. That gives 28 id'd views plus the root, which
        // is why the constructor asks for 29 slots.
        sViewsWithIds.put(R.id.guideline7, 27);
        sViewsWithIds.put(R.id.guideline8, 28);
    }

    private long mDirtyFlags = -1L;

    public HyFragmentDvd1Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bottomBar = (ConstraintLayout) bindings[17];
        this.constraintLayout2 = (ConstraintLayout) bindings[2];
        this.ctrlArea1Ll = (ConstraintLayout) bindings[1];
        this.ctrlArea3Ll = (ConstraintLayout) bindings[23];
        // Slot 3 holds the custom direction-panel frame. If the layout puts another view type
        // under that id, the cast throws ClassCastException while the binding is being
        // constructed.
        this.ctrlPanelDirFrameLayout = (CtrlPanelDirFrameLayout) bindings[3];
        this.dirArea1 = (LinearLayout) bindings[4];
        this.dirArea2 = (ConstraintLayout) bindings[6];
        this.dirArea3 = (LinearLayout) bindings[11];
        this.downArrowBtn = (ImageView) bindings[12];
        this.guideline7 = (Guideline) bindings[27];
        this.guideline8 = (Guideline) bindings[28];
        this.leftArrowBtn = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root after it has been used to identify this layout.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.menuBtn = (ImageView) bindings[14];
        this.muteBtn = (ImageView) bindings[15];
        this.nextLeftBtn = (ImageView) bindings[19];
        this.nextRightBtn = (ImageView) bindings[21];
        this.okBtn = (TextView) bindings[9];
        this.okBtnLl = (LinearLayout) bindings[8];
        this.playPauseBtn = (ImageView) bindings[20];
        this.powerBtn = (ImageView) bindings[13];
        this.returnBtn = (ImageView) bindings[16];
        this.rightArrowBtn = (ImageView) bindings[10];
        this.selectBtn = (LinearLayout) bindings[24];
        this.soundChannelBtn = (TextView) bindings[26];
        this.soundMinuxBtn = (ImageView) bindings[18];
        this.soundPlusBtn = (ImageView) bindings[22];
        this.textView22 = (LinearLayout) bindings[25];
        this.upArrowBtn = (ImageView) bindings[5];
        setRootTag(root);
        // The binding starts out dirty, so the first frame runs a binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag this binding uses, and it stands for a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings first runs, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        // The layout has no variables, so any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields, every change notification is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the flag. No view properties are set here, so the views keep what the
            // layout and callers give them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentDvd1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvd1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that an inflate with a parent, attached or not, still
        // yields this binding type.
        return (HyFragmentDvd1Binding) DataBindingUtil.<HyFragmentDvd1Binding>inflate(inflater, R.layout.hy_fragment_dvd1, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentDvd1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvd1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and unattached, then sends the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.hy_fragment_dvd1, null, false), bindingComponent);
    }
    public static HyFragmentDvd1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentDvd1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/hy_fragment_dvd1_0. A root from hy_fragment_dvd, from any
        // other layout, or with no tag throws, and the message shows the tag found.
        if (!"layout/hy_fragment_dvd1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentDvd1Binding(bindingComponent, view);
    }
}
