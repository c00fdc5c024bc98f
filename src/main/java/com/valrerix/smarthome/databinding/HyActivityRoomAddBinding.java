/*
 * Binds the room-add screen's view tree to typed fields. Static tables tell mapBindings which
 * slots hold plain views, found by id, and which hold four included sub-layouts, each wrapped in
 * its own child binding. The constructor fills the fields, registers the children as contained
 * bindings and marks everything dirty. Pending work lives in one bit mask, mDirtyFlags, read and
 * written under synchronized(this): child change callbacks set bits, invalidateAll sets a reset
 * bit, and executeBindings clears the mask before running each child's pending bindings. The
 * static inflate and bind methods create instances.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityRoomAddBinding extends ViewDataBinding {
    /**
     * Records which sub-layouts are included under which parent slot; sized 15 to cover every
     * binding slot, 0 to 14.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 14, so mapBindings finds these views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final LinearLayout iconLl;
    public final ImageView inputDeleteBtn;
    /**
     * Pending-work mask: bits 1, 2, 4 and 8 track the four child bindings, and 16 is the bit
     * invalidateAll sets. It starts at -1 (every bit set) and the constructor's invalidateAll
     * replaces that with 16.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final View point1View;
    public final LinearLayout pointLl;
    public final View pointView;
    public final TextView sigleAddView;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final EditText valueTv;
    public final ViewPager viewPager;

    static {
        // Slots 0 to 2 are the outer containers, and the included layouts take slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 holds two includes, placed in slots 4 and 5 in the order of the name array, so
        // the three arrays must stay the same length and aligned.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{4, 5},
                new int[]{R.layout.hy_partial_common_no_network_layout,
                        R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3},
                new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6},
                new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_tv, 7);
        sViewsWithIds.put(R.id.input_delete_btn, 8);
        sViewsWithIds.put(R.id.sigle_add_view, 9);
        sViewsWithIds.put(R.id.icon_ll, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.point_ll, 12);
        sViewsWithIds.put(R.id.point1_view, 13);
        sViewsWithIds.put(R.id.point_view, 14);
    }

    public HyActivityRoomAddBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of local field ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Walks root once and returns a 15-slot array; each cast below must match what the layout
        // puts in that slot or a ClassCastException is thrown.
        Object[] bindings = mapBindings(
                bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Makes the included binding a child of this one, so its changes and rebinds are routed
        // through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.iconLl = (LinearLayout) bindings[10];
        this.inputDeleteBtn = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on this container for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.point1View = (View) bindings[13];
        this.pointLl = (LinearLayout) bindings[12];
        this.pointView = (View) bindings[14];
        this.sigleAddView = (TextView) bindings[9];
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        this.valueTv = (EditText) bindings[7];
        this.viewPager = (ViewPager) bindings[11];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the mask to 16 and invalidates all four children, so the first executeBindings
        // refreshes the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending child bits are replaced by the single reset bit;
            // the mask is still nonzero, so hasPendingBindings reports true.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        // Schedules executeBindings through the framework instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first and asks the children only when it is 0; for example, a mask
        // of 0 with the tip layout pending still returns true.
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
        // The layout declares no variables, so every id is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 connect status, 1 network, 2 tip, 3 title bar. Any other
        // id returns false and leaves the mask untouched.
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
        // Only field id 0 counts. It sets bit 1 and returns true to ask for a rebind; other ids
        // return false.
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
        // Same pattern with bit 4; for example, a mask of 16 becomes 20 after a tip change.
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
        // Bit 8 for the title bar; after both tip and title bar changes the mask holds 4 | 8 = 12.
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
        // Reads and zeroes the mask under the lock, so changes that arrive while children rebind
        // set fresh bits instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children run in the order title bar, network, connect status, tip, and each applies only
        // its own pending work.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivityRoomAddBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomAddBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates hy_activity_room_add under root, attaching it only when
        // attachToRoot is true; the cast relies on that layout mapping to this class.
        return (HyActivityRoomAddBinding) DataBindingUtil
                .<HyActivityRoomAddBinding>inflate(inflater,
                        R.layout.hy_activity_room_add, root, attachToRoot, bindingComponent);
    }

    public static HyActivityRoomAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomAddBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent; the view then
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.hy_activity_room_add,
                null, false), bindingComponent);
    }

    public static HyActivityRoomAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRoomAddBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        // The root must carry the tag its layout gives it; a view from another layout, or one with
        // a null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/hy_activity_room_add_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityRoomAddBinding(bindingComponent, view);
    }
}
