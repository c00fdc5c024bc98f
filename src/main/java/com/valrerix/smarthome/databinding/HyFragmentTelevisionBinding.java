/*
 * Wraps a remote-control style layout with a linear-layout root and twenty-five controls addressed
 * by id: image views, text views and two linear layouts. The constructor maps the tree into
 * twenty-six slots, casts each slot to its field's type, clears the root's marker tag, tags the
 * root with this binding and calls invalidateAll. There are no variables, observed fields or
 * expressions, so executeBindings only clears the dirty flag. Callers reach the controls through
 * the public final fields. Instances come from the static inflate methods or from bind, which
 * first checks that the view carries this layout's root tag.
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
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentTelevisionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Slot 0 is the tagged root, and each id below maps to its own slot,
        // 1 through 25.
        sIncludes = null;
        // Each id is paired with a unique slot number. A slot that repeats or goes past 25 would
        // not fit the twenty-six-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.power_btn, 1);
        sViewsWithIds.put(R.id.mute_btn, 2);
        sViewsWithIds.put(R.id.signal_source_btn, 3);
        sViewsWithIds.put(R.id.up_arrow_btn, 4);
        sViewsWithIds.put(R.id.left_arrow_btn, 5);
        sViewsWithIds.put(R.id.ok_btn, 6);
        sViewsWithIds.put(R.id.right_arrow_btn, 7);
        sViewsWithIds.put(R.id.down_arrow_btn, 8);
        sViewsWithIds.put(R.id.sound_minux_btn, 9);
        sViewsWithIds.put(R.id.sound_plus_btn, 10);
        sViewsWithIds.put(R.id.next_up_btn, 11);
        sViewsWithIds.put(R.id.next_down_btn, 12);
        sViewsWithIds.put(R.id.menu_btn, 13);
        sViewsWithIds.put(R.id.return_btn, 14);
        sViewsWithIds.put(R.id.select_btn, 15);
        sViewsWithIds.put(R.id.num1_btn, 16);
        sViewsWithIds.put(R.id.num2_btn, 17);
        sViewsWithIds.put(R.id.num3_btn, 18);
        sViewsWithIds.put(R.id.num4_btn, 19);
        sViewsWithIds.put(R.id.num5_btn, 20);
        sViewsWithIds.put(R.id.num6_btn, 21);
        sViewsWithIds.put(R.id.num7_btn, 22);
        sViewsWithIds.put(R.id.num8_btn, 23);
        sViewsWithIds.put(R.id.num9_btn, 24);
        sViewsWithIds.put(R.id.num0_btn, 25);
    }

    public final ImageView downArrowBtn;
    public final ImageView leftArrowBtn;
    public final ImageView menuBtn;
    public final ImageView muteBtn;
    public final ImageView nextDownBtn;
    public final ImageView nextUpBtn;
    public final TextView num0Btn;
    public final TextView num1Btn;
    public final TextView num2Btn;
    public final TextView num3Btn;
    public final TextView num4Btn;
    public final TextView num5Btn;
    public final TextView num6Btn;
    public final TextView num7Btn;
    public final TextView num8Btn;
    public final TextView num9Btn;
    public final TextView okBtn;
    public final ImageView powerBtn;
    public final ImageView returnBtn;
    public final ImageView rightArrowBtn;
    public final LinearLayout selectBtn;
    public final LinearLayout signalSourceBtn;
    public final ImageView soundMinuxBtn;
    public final ImageView soundPlusBtn;
    public final ImageView upArrowBtn;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed local fields, so change notices are never tracked.
        super(bindingComponent, root, 0);
        // Twenty-six slots: 1 for the root plus the 25 id-mapped controls. For example, num0_btn
        // lands in slot 25, the last index.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order. Each reads its own fixed slot,
        // so the order of these lines does not matter. A control whose view type differs from its
        // field's type throws ClassCastException here.
        this.downArrowBtn = (ImageView) bindings[8];
        this.leftArrowBtn = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found by marker tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.menuBtn = (ImageView) bindings[13];
        this.muteBtn = (ImageView) bindings[2];
        this.nextDownBtn = (ImageView) bindings[12];
        this.nextUpBtn = (ImageView) bindings[11];
        this.num0Btn = (TextView) bindings[25];
        this.num1Btn = (TextView) bindings[16];
        this.num2Btn = (TextView) bindings[17];
        this.num3Btn = (TextView) bindings[18];
        this.num4Btn = (TextView) bindings[19];
        this.num5Btn = (TextView) bindings[20];
        this.num6Btn = (TextView) bindings[21];
        this.num7Btn = (TextView) bindings[22];
        this.num8Btn = (TextView) bindings[23];
        this.num9Btn = (TextView) bindings[24];
        this.okBtn = (TextView) bindings[6];
        this.powerBtn = (ImageView) bindings[1];
        this.returnBtn = (ImageView) bindings[14];
        this.rightArrowBtn = (ImageView) bindings[7];
        this.selectBtn = (LinearLayout) bindings[15];
        this.signalSourceBtn = (LinearLayout) bindings[3];
        this.soundMinuxBtn = (ImageView) bindings[9];
        this.soundPlusBtn = (ImageView) bindings[10];
        this.upArrowBtn = (ImageView) bindings[4];
        // Stores this binding on the root view before the first invalidate.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It stays set until executeBindings runs.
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
        // Nothing is included, so only this binding's own flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, nothing is ever marked dirty by a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a bound value, so resetting the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentTelevisionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentTelevisionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentTelevisionBinding>inflate(inflater, R.layout.hy_fragment_television, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentTelevisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentTelevisionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's XML layout params are not
        // applied. bind then checks the marker tag.
        return bind(inflater.inflate(R.layout.hy_fragment_television, null, false), bindingComponent);
    }
    public static HyFragmentTelevisionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentTelevisionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Exact match is required. For example, a view inflated from another layout fails equals,
        // and a RuntimeException is thrown that shows its tag.
        if (!"layout/hy_fragment_television_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentTelevisionBinding(bindingComponent, view);
    }
}
