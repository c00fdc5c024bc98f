/*
 * Data binding class for the hy_activity_scene_time layout. It holds typed references to fifteen
 * views and three included sub-layout bindings. The static tables tell mapBindings which view
 * fills which slot of a 17-entry array, and the constructor casts each slot into a field. It also
 * registers the includes as child bindings and marks everything dirty. The layout declares no
 * variables, so a rebind only clears this object's flag bits and forwards the work to the three
 * children. A change reported by a child only sets a bit in mDirtyFlags, which is read and reset
 * under the object's own lock.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivitySceneTimeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds two includes, which land in slots 3 and 4. Slot 0 holds the title bar
        // include in slot 2. The parallel arrays must stay in the same order: layout name, target
        // slot, layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // Views that carry no binding tag are found by id instead and placed in slots 5 through
        // 16. Every index used here and in sIncludes must stay below the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.scene_period_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.textView6, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.period_tv, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.all_day_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.effective_btn, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.start_time_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.start_time_tv, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.end_time_ll, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.end_time_tv, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.time_ll, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.hour_np, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.minute_np, 16);
    }
    @NonNull
    public final android.widget.LinearLayout allDayLl;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton effectiveBtn;
    @NonNull
    public final android.widget.LinearLayout endTimeLl;
    @NonNull
    public final android.widget.TextView endTimeTv;
    @NonNull
    public final com.dalvetix.pickerview.lib.WheelView hourNp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.dalvetix.pickerview.lib.WheelView minuteNp;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final android.widget.TextView periodTv;
    @NonNull
    public final android.widget.LinearLayout scenePeriodLl;
    @NonNull
    public final android.widget.LinearLayout startTimeLl;
    @NonNull
    public final android.widget.TextView startTimeTv;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.LinearLayout timeLl;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Pending-rebind bits. Bits 0x1, 0x2 and 0x4 follow changes from connectStatusLayout,
     * netWorkLayout and titleBar, and 0x8 marks a full invalidation. The field starts at -1, with
     * every bit set, until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneTimeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of local observed fields, matching ids 0 to 2 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns one object per slot. Slot 0 is the root, slot 1 the
        // inner RelativeLayout, slots 2 to 4 the include bindings, and the rest come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.allDayLl = (android.widget.LinearLayout) bindings[8];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Links the included binding to this one, so it is treated as part of this binding rather
        // than as a standalone root.
        setContainedBinding(this.connectStatusLayout);
        this.effectiveBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[9];
        this.endTimeLl = (android.widget.LinearLayout) bindings[12];
        this.endTimeTv = (android.widget.TextView) bindings[13];
        this.hourNp = (com.dalvetix.pickerview.lib.WheelView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding-layout tag has served its purpose in mapBindings, so it is cleared from the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minuteNp = (com.dalvetix.pickerview.lib.WheelView) bindings[16];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.periodTv = (android.widget.TextView) bindings[7];
        this.scenePeriodLl = (android.widget.LinearLayout) bindings[5];
        this.startTimeLl = (android.widget.LinearLayout) bindings[10];
        this.startTimeTv = (android.widget.TextView) bindings[11];
        this.textView6 = (android.widget.TextView) bindings[6];
        this.timeLl = (android.widget.LinearLayout) bindings[14];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches the three child
        // bindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-invalidation bit 0x8 rather than OR-ing, so any per-child
     * bits are dropped. Each child is invalidated before requestRebind, so the children are
     * already dirty when the rebind runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's flags are non-zero or any child has pending work. The children are
     * checked in title bar, no-network, connect-status order, stopping at the first true. Only the
     * own-flag check runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every variable id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return false;
    }

    /**
     * Routes a change by local field id: 0 is connectStatusLayout, 1 netWorkLayout, 2 titleBar.
     * Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets bit 0x1 and returns true, while any other field
     * id leaves the flags alone and returns false.
     */
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the no-network include: field id 0 sets bit 0x2 and returns true.
     */
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the title bar include: field id 0 sets bit 0x4 and returns true.
     */
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside one synchronized block. A change that arrives during
     * the rebind then sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the rebind consists of running each child's pending
        // bindings, in title bar, no-network, connect-status order.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    /**
     * Uses the default DataBindingComponent. Attaching to root, if requested, is handled by
     * DataBindingUtil.
     */
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivitySceneTimeBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_scene_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the result through the tag check
     * below.
     */
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_scene_time, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding bind(@NonNull android.view.View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker string. Any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/hy_activity_scene_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
