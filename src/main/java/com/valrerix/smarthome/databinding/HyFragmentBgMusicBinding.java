/*
 * Wraps the inflated hy_fragment_bg_music layout and gives typed access to thirteen id-tagged
 * views. These are image buttons, a LinearLayout held as selectBtn, and three ConstraintLayout
 * guidelines. Slots come from the static id table, mapBindings fills a 14-entry array with the
 * root at index 0, and the constructor casts each slot into its field. No data is bound, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, both under the
 * instance lock.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentBgMusicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view with an id takes a slot, the three guidelines included. Slots run from 1 to
        // 13 after the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.power_btn, 1);
        sViewsWithIds.put(R.id.mute_btn, 2);
        sViewsWithIds.put(R.id.return_btn, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.guideline5, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
        sViewsWithIds.put(R.id.music_view_logo, 7);
        sViewsWithIds.put(R.id.sound_minux_btn, 8);
        sViewsWithIds.put(R.id.next_up_btn, 9);
        sViewsWithIds.put(R.id.play_pause_btn, 10);
        sViewsWithIds.put(R.id.next_down_btn, 11);
        sViewsWithIds.put(R.id.sound_plus_btn, 12);
        sViewsWithIds.put(R.id.select_btn, 13);
    }

    // views
    public final android.support.constraint.Guideline guideline4;
    public final android.support.constraint.Guideline guideline5;
    public final android.support.constraint.Guideline guideline6;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView musicViewLogo;
    public final android.widget.ImageView muteBtn;
    public final android.widget.ImageView nextDownBtn;
    public final android.widget.ImageView nextUpBtn;
    public final android.widget.ImageView playPauseBtn;
    public final android.widget.ImageView powerBtn;
    public final android.widget.ImageView returnBtn;
    public final android.widget.LinearLayout selectBtn;
    public final android.widget.ImageView soundMinuxBtn;
    public final android.widget.ImageView soundPlusBtn;

    public HyFragmentBgMusicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 is the 13 mapped slots plus the root. For example, play_pause_btn maps to 10, so
        // bindings[10] becomes playPauseBtn. A slot cast to the wrong view type throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.guideline4 = (android.support.constraint.Guideline) bindings[4];
        this.guideline5 = (android.support.constraint.Guideline) bindings[5];
        this.guideline6 = (android.support.constraint.Guideline) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.musicViewLogo = (android.widget.ImageView) bindings[7];
        this.muteBtn = (android.widget.ImageView) bindings[2];
        this.nextDownBtn = (android.widget.ImageView) bindings[11];
        this.nextUpBtn = (android.widget.ImageView) bindings[9];
        this.playPauseBtn = (android.widget.ImageView) bindings[10];
        this.powerBtn = (android.widget.ImageView) bindings[1];
        this.returnBtn = (android.widget.ImageView) bindings[3];
        this.selectBtn = (android.widget.LinearLayout) bindings[13];
        this.soundMinuxBtn = (android.widget.ImageView) bindings[8];
        this.soundPlusBtn = (android.widget.ImageView) bindings[12];
        setRootTag(root);
        // Starts the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This runs after the field initializer, so the all-ones start value never
                // survives construction and the flag becomes 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one block locked like invalidateAll. An invalidation
        // from another thread is either cleared by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentBgMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentBgMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice and returns
        // its binding, cast here.
        return (HyFragmentBgMusicBinding) DataBindingUtil.inflate(inflater, R.layout.hy_fragment_bg_music, root,
                attachToRoot, bindingComponent);
    }

    public static HyFragmentBgMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentBgMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the detached root goes straight to
        // bind for its tag check.
        return bind(inflater.inflate(R.layout.hy_fragment_bg_music, null, false), bindingComponent);
    }

    public static HyFragmentBgMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentBgMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison is made on the literal, so a view with no tag fails the check instead of
        // throwing NullPointerException. Either a wrong or a missing tag ends in RuntimeException.
        if (!"layout/hy_fragment_bg_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentBgMusicBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
