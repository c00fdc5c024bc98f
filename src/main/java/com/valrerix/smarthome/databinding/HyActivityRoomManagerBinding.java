/*
 * Binds the room-manager screen's view tree. Slots 0 to 2 are containers, 3 to 6 hold four
 * included sub-layouts (title bar, no-network, connect status, tip), and the list and create
 * button are found by id. The constructor maps 9 slots, makes each included binding a child of
 * this one, and marks all dirty. mDirtyFlags, guarded by synchronized(this), carries pending work:
 * child changes set bits 1, 2, 4 and 8, and invalidateAll sets 16. executeBindings clears the mask
 * and then rebinds the children; the static inflate and bind methods produce instances.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityRoomManagerBinding extends ViewDataBinding {
    /**
     * Included sub-layouts per parent slot, sized for slots 0 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list is found by id in slot 7 and the create button in slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageButton createRoomBtn;
    public final RecyclerView listView;
    /**
     * Bits 1, 2, 4 and 8 follow local field ids 0 to 3, and 16 is the reset bit. The initial -1 is
     * replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 holds the no-network and connect-status includes in slots 4 and 5, in array
        // order.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{4, 5},
                new int[]{R.layout.hy_partial_common_no_network_layout,
                        R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3},
                new int[]{R.layout.hy_partial_common_title_bar2});
        // The tip layout is included inside the FrameLayout in slot 2 and bound in slot 6.
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6},
                new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.create_room_btn, 8);
    }

    public HyActivityRoomManagerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 local field ids, 0 to 3, are handled by onFieldChange.
        super(bindingComponent, root, 4);
        // A single walk of root fills 9 slots; a cast that does not match the layout throws a
        // ClassCastException.
        Object[] bindings = mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Makes the included binding a child so its changes and rebinds are routed through this
        // binding.
        setContainedBinding(this.connectStatusLayout);
        this.createRoomBtn = (ImageButton) bindings[8];
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on this container for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts with everything dirty, so the first pass binds all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending child bits in favour of 16, which still keeps
            // hasPendingBindings true.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask before the children; for example, a mask of 0 with only the title
        // bar pending still returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() ||
                this.netWorkLayout.hasPendingBindings() ||
                this.connectStatusLayout.hasPendingBindings() ||
                this.tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 connect status, 1 network, 2 tip, 3 title bar; other ids fall through to false without
        // touching the mask.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout(
                        (HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout(
                        (HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTipLayout(
                        (HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3:
                return onChangeTitleBar(
                        (HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(
            HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Field id 0 alone sets bit 1 and requests a rebind by returning true.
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
            HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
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

    private boolean onChangeTipLayout(
            HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        // Bit 4 for the tip layout; together with a network change the mask is 2 | 4 = 6.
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

    private boolean onChangeTitleBar(
            HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Bit 8 for the title bar, the highest child bit, just below the reset bit 16.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so changes made while the children rebind are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children rebind in the order title bar, network, connect status, tip, each applying only
        // its own pending work.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivityRoomManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates hy_activity_room_manager, attaching it to root only when
        // attachToRoot is true; the cast relies on that layout mapping to this class.
        return (HyActivityRoomManagerBinding) DataBindingUtil
                .<HyActivityRoomManagerBinding>inflate(inflater,
                        R.layout.hy_activity_room_manager, root, attachToRoot, bindingComponent);
    }

    public static HyActivityRoomManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomManagerBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the view gets no parent layout params;
        // bind then checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_room_manager,
                null, false), bindingComponent);
    }

    public static HyActivityRoomManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomManagerBinding bind(View view,
                                                    DataBindingComponent bindingComponent) {
        // A view from another layout, or with a null tag, fails this check and throws a
        // RuntimeException that shows the tag found.
        if (!"layout/hy_activity_room_manager_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityRoomManagerBinding(bindingComponent, view);
    }
}
