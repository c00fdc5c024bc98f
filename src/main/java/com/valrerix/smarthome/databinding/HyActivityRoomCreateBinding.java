/*
 * Binds the room-create screen's view tree, where the title bar, no-network and connect-status
 * layouts are included sub-layouts and the list and create button are found by id. The constructor
 * maps 7 slots, makes the three included bindings children of this one, and marks everything
 * dirty. One mask, mDirtyFlags, guarded by synchronized(this), records pending work: child changes
 * set bits 1, 2 and 4, and invalidateAll sets 8. executeBindings clears the mask and then rebinds
 * each child, while the static inflate and bind methods create instances.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityRoomCreateBinding extends ViewDataBinding {
    /**
     * Included sub-layouts per parent slot, sized for slots 0 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list is found by id in slot 5 and the create button in slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageButton createRoomBtn;
    public final RecyclerView listView;
    /**
     * Bits 1, 2 and 4 mark the connect-status, network and title-bar children, and bit 8 is the
     * reset bit. The initial -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2},
                new int[]{R.layout.hy_partial_common_title_bar2});
        // Slot 1 holds two includes, which land in slots 3 and 4 in the order given; the name,
        // slot and layout arrays must stay aligned.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{R.layout.hy_partial_common_no_network_layout,
                        R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.create_room_btn, 6);
    }

    public HyActivityRoomCreateBinding(DataBindingComponent bindingComponent, View root) {
        // 3 local field ids, 0 to 2, are dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        // Returns 7 slots; each cast must match the view or binding the layout places there.
        Object[] bindings = mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers the child so its changes and rebinds go through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.createRoomBtn = (ImageButton) bindings[6];
        this.listView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on this container for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks this binding and its children dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any child bits with the reset bit 8, which alone keeps hasPendingBindings
            // true.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Schedules a rebind instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only when its own mask is 0 are the three children asked; any one pending child
            // makes the result true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() ||
                this.netWorkLayout.hasPendingBindings() ||
                this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is connect status, 1 network and 2 title bar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout(
                        (HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout(
                        (HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar(
                        (HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(
            HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        // Only field id 0 marks a change, setting bit 1 and returning true; other ids return
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(
            HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(
            HyPartialCommonTitleBar2Binding titleBar, int fieldId) {
        // Bit 4 for the title bar; with bit 8 already set the mask becomes 12.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during the child
        // rebinds is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children rebind in the order title bar, network, connect status, each applying only its
        // own pending work.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityRoomCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates hy_activity_room_create through DataBindingUtil, attaching it to root only when
        // attachToRoot is true; the cast relies on that layout mapping to this class.
        return (HyActivityRoomCreateBinding) DataBindingUtil
                .<HyActivityRoomCreateBinding>inflate(inflater,
                        R.layout.hy_activity_room_create, root, attachToRoot, bindingComponent);
    }

    public static HyActivityRoomCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomCreateBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then validates the result through bind.
        return bind(inflater.inflate(R.layout.hy_activity_room_create,
                null, false), bindingComponent);
    }

    public static HyActivityRoomCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomCreateBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one the layout puts on its root, including a null
        // tag, with a RuntimeException that shows the tag found.
        if (!"layout/hy_activity_room_create_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityRoomCreateBinding(bindingComponent, view);
    }
}
