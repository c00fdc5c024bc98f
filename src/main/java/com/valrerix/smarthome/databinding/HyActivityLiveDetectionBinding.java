/*
 * Binds the live-detection screen layout to typed view fields and tracks whether a rebind is
 * pending. The static tables map one included title-bar layout and eleven id-bearing views to
 * fixed slots, and the constructor pulls each one out of the slot array that mapBindings fills
 * from the view tree. Dirty state lives in the mDirtyFlags bit mask: invalidateAll or a title-bar
 * change sets it, and executeBindings reads and clears it, then runs the title bar's own bindings.
 */
package com.valrerix.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HyActivityLiveDetectionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots; the entry for index 0 says the root view holds one
        // included layout whose binding goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {1},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // Slots 2 through 12 hold plain views found by id, and slots 0 and 1 are the root and the
        // include, which is why mapBindings gets 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.activity_tip_ll, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.activity_btn, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.setting_tip_sound_lable, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.alarm_sound_ll, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.alarm_sound_iv, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.tip_sound_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.tip_sound_iv, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.none_sound_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.none_sound_iv, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.activity_line_v, 12);
    }
    // views
    public final com.kyleduo.switchbutton.SwitchButton activityBtn;
    public final View activityLineV;
    public final android.widget.LinearLayout activityTipLl;
    public final android.widget.ImageView alarmSoundIv;
    public final android.widget.LinearLayout alarmSoundLl;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView noneSoundIv;
    public final android.widget.LinearLayout noneSoundLl;
    public final android.widget.TextView settingTipSoundLable;
    public final android.widget.LinearLayout soundLl;
    public final android.widget.ImageView tipSoundIv;
    public final android.widget.LinearLayout tipSoundLl;
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Bit mask of pending work; it starts with every bit set and is replaced by the constructor's
     * invalidateAll, so a new binding always reports pending bindings.
     */
    private long mDirtyFlags = -1L;
    public HyActivityLiveDetectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields, here one: the included title
        // bar, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.activityLineV = (View) bindings[12];
        this.activityTipLl = (android.widget.LinearLayout) bindings[2];
        this.alarmSoundIv = (android.widget.ImageView) bindings[7];
        this.alarmSoundLl = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag after mapping means a later bind call on this same view
        // fails its tag check.
        this.mboundView0.setTag(null);
        this.noneSoundIv = (android.widget.ImageView) bindings[11];
        this.noneSoundLl = (android.widget.LinearLayout) bindings[10];
        this.settingTipSoundLable = (android.widget.TextView) bindings[4];
        this.soundLl = (android.widget.LinearLayout) bindings[5];
        this.tipSoundIv = (android.widget.ImageView) bindings[9];
        this.tipSoundLl = (android.widget.LinearLayout) bindings[8];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[1];
        // Registers the title bar as a child binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called last, because it calls invalidateAll on titleBar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit; assigning rather than OR-ing drops any title-bar
                // bit, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, because executeBindings
        // runs it as part of this pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every variable id is rejected with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title bar dirty: the mask goes from 0 to 0x1, and true
            // tells the caller a rebind is needed. Other ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a bit set by a concurrent change either
        // lands in this snapshot or stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views here take bound values, so the pass consists of running the title bar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    public static HyActivityLiveDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLiveDetectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityLiveDetectionBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_live_detection, root, attachToRoot, bindingComponent);
    }
    public static HyActivityLiveDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and wraps the new root through
     * bind.
     */
    public static HyActivityLiveDetectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_live_detection, null, false), bindingComponent);
    }
    public static HyActivityLiveDetectionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLiveDetectionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's root tag, including a null tag, and puts
        // the tag found into the message.
        if (!"layout/hy_activity_live_detection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityLiveDetectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
