/*
 * Binds the appliance task setting screen layout: it maps the inflated view tree into typed fields
 * and wires three included partial layouts (a title bar, a no-network banner and a connection
 * status bar) as child bindings. The constructor runs mapBindings with the static include and id
 * tables, registers each child, tags the root and calls invalidateAll, which schedules the first
 * executeBindings. Later child changes reach onFieldChange, which sets a dirty bit.
 * executeBindings then clears the bits and has each child bind its own views. No variables are
 * declared, so every setVariable call is refused.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivitySceneTaskApplianceTaskSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout commandLl;
    public final TextView commandTv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final LinearLayout delayTimeLl;
    public final TextView delayTimeTv;
    public final LinearLayout deviceLocationLl;
    public final TextView deviceLocationTv;
    public final TextView deviceNameTv;
    public final LinearLayout headerView;
    public final RecyclerView listView;
    /**
     * Dirty bits: 1 for connect status, 2 for no-network and 4 for title bar, each set by the
     * matching onChange method, plus 8 set by invalidateAll; executeBindings resets the whole
     * value to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final LinearLayout nameLl;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Fifteen slots cover indices 0 to 14: the two tagged containers (0, 1), the three
        // includes (2 to 4) and the ten views with ids (5 to 14); mapBindings fills an array of
        // the same size.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        // The title bar goes in the root container (slot 0) at slot 2, and the no-network and
        // connect status layouts go in the RelativeLayout (slot 1) at slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to the slot its view takes in the bindings array, so R.id.header_view
        // ends up in bindings[5] and R.id.list_view in bindings[14].
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.name_ll, 6);
        sViewsWithIds.put(R.id.device_name_tv, 7);
        sViewsWithIds.put(R.id.device_location_ll, 8);
        sViewsWithIds.put(R.id.device_location_tv, 9);
        sViewsWithIds.put(R.id.delay_time_ll, 10);
        sViewsWithIds.put(R.id.delay_time_tv, 11);
        sViewsWithIds.put(R.id.command_ll, 12);
        sViewsWithIds.put(R.id.command_tv, 13);
        sViewsWithIds.put(R.id.list_view, 14);
    }

    public HyActivitySceneTaskApplianceTaskSettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange, one
        // per included binding.
        super(bindingComponent, root, 3);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows it to 8,
        // which is still non-zero, so a rebind stays pending.
        this.mDirtyFlags = -1;
        // Walks the tree under root once and returns views and child bindings in one array indexed
        // by the slots above; each cast below must match the type the layout puts in that slot, or
        // a ClassCastException is thrown.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.commandLl = (LinearLayout) bindings[12];
        this.commandTv = (TextView) bindings[13];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.delayTimeLl = (LinearLayout) bindings[10];
        this.delayTimeTv = (TextView) bindings[11];
        this.deviceLocationLl = (LinearLayout) bindings[8];
        this.deviceLocationTv = (TextView) bindings[9];
        this.deviceNameTv = (TextView) bindings[7];
        this.headerView = (LinearLayout) bindings[5];
        this.listView = (RecyclerView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The two containers have no id; mapBindings found them by their layout tags, which are
        // cleared here once mapped.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.nameLl = (LinearLayout) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidate flag, separate from the per-child bits; the children
            // are invalidated directly below instead.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 from the child sets bit 1 and returns true, so the base class schedules a rebind;
     * any other id is ignored with false.
     */
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding binding, int fieldId) {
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding binding, int fieldId) {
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

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding binding, int fieldId) {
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

    /**
     * localFieldId selects the child (0 connect status, 1 no-network, 2 title bar) and
     * mLastWriteId carries the child's field id; unknown local ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackObject, int mLastWriteId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) _internalCallbackObject, mLastWriteId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) _internalCallbackObject, mLastWriteId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) _internalCallbackObject, mLastWriteId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own bits are non-zero or any child has pending work; the ||
        // chain stops at the first child that reports true.
        return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the same lock the onChange methods use, so a bit set during
            // this swap is either consumed now or kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This screen binds no expressions of its own; the work is done by the three children in
        // the order title bar, no-network, connect status.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is also added to root; otherwise root only
        // supplies layout params.
        return (HyActivitySceneTaskApplianceTaskSettingBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_task_appliance_task_setting, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.hy_activity_scene_task_appliance_task_setting, (ViewGroup) null, false), bindingComponent);
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskApplianceTaskSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root carries this tag only when it was inflated from this layout; any other tag, or
        // null, fails equals and throws with the tag that was found.
        if ("layout/hy_activity_scene_task_appliance_task_setting_0".equals(view.getTag())) {
            return new HyActivitySceneTaskApplianceTaskSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
