/*
 * Binds the views of the hy_activity_category_room layout for the Android data binding library. It
 * holds a root LinearLayout, two RelativeLayout containers, a RecyclerView found by id, and four
 * included sub-layouts, each held as its own child binding. The constructor maps all eight view
 * slots once, registers the four children and calls invalidateAll, which marks everything dirty
 * and schedules a pass. Change notices from the children arrive through onFieldChange and set one
 * bit each in mDirtyFlags. executeBindings clears those bits under the same lock and then runs
 * each child's pending bindings.
 */
package com.valrerix.smarthome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityCategoryRoomBinding extends android.databinding.ViewDataBinding  {

    /**
     * Maps each container's slot index to the layouts included inside it and to the slots their
     * bindings fill; mapBindings reads it in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eight slots, 0 through 7, the same count passed to mapBindings, so every slot
        // index set below must stay under 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1, a RelativeLayout, holds two includes whose bindings land in slots 4 and 5; the
        // three arrays are parallel, so the name, slot and layout id at one position belong
        // together.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4, 5},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(2, 
            new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] {6},
            new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        // The root at slot 0 holds the title bar include, stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {3},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and it goes in the
        // last slot, 7.
        sViewsWithIds.put(R.id.listView, 7);
    }
    // views
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding tipLayout;
    @NonNull
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;

    /**
     * Bits 0x1 to 0x8 mark the four included bindings as changed and 0x10 marks a full rebind; the
     * starting value -1 has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public HyActivityCategoryRoomBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable slots, one per included binding, matching cases
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns an eight-entry array indexed by slot; each cast
        // below expects its slot to hold the type the layout declares, and a mismatch throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Registers the include as a child binding of this one; each of the four includes is
        // registered right after its field is set.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find this view is cleared once the view is located, here
        // and for slots 1 and 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last because invalidateAll calls into all four child fields, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers any per-include bits already set,
                // so they are dropped.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the full pass reaches their views and not only this
        // binding's own.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        tipLayout.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10; the lock matches the writers in
            // invalidateAll and the onChange methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding is clean, in order, and the first one with
        // work returns true at once.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every variableId is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to connect status, 1 to network, 2 to tip and 3 to title bar, an order
        // unlike the constructor's slot numbers; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTipLayout((com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Only fieldId 0 sets the bit and returns true; any other field id leaves
                        // the flags alone. For example, from mDirtyFlags 0 a change here gives
                        // 0x1, and hasPendingBindings then returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTipLayout(com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // A tip change followed by a title bar change leaves mDirtyFlags at 0x4 |
                        // 0x8 = 0xC.
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included bindings have work here, run in the fixed order title bar, network,
        // connect status, tip.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(tipLayout);
    }

    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds this class,
        // attaching it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<HyActivityCategoryRoomBinding>inflate(inflater, R.layout.hy_activity_category_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.hy_activity_category_room, null, false), bindingComponent);
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, throws a RuntimeException that includes the
        // tag found.
        if (!"layout/hy_activity_category_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCategoryRoomBinding(bindingComponent, view);
    }
}
