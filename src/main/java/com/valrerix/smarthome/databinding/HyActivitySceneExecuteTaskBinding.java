/*
 * Binds the views of layout hy_activity_scene_execute_task to typed fields: an add-task button, a
 * RecyclerView and four nested layout bindings (title bar, no-network, connect-status and a tip
 * panel). mapBindings fills one 9-slot array from the static tables, and the constructor reads
 * that array into the fields. Each nested binding that reports a change sets its own bit in
 * mDirtyFlags. executeBindings clears the bits and runs the four nested bindings. The inflate
 * factories lead to bind, which accepts only a root carrying this layout's tag.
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

public class HyActivitySceneExecuteTaskBinding extends ViewDataBinding {
    /**
     * Nine slots: the root LinearLayout at slot 0 includes the title bar at slot 3, the
     * RelativeLayout at slot 1 includes no-network and connect-status at slots 4 and 5, and the
     * RelativeLayout at slot 2 includes the tip layout at slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the RecyclerView id to slot 7 and the add-task button id to slot 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton addTaskBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;
    /**
     * Bits guarded by synchronized(this): 1 connect-status, 2 no-network, 4 tip, 8 title bar, 16
     * full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.add_task_btn, 8);
    }

    public HyActivitySceneExecuteTaskBinding(DataBindingComponent bindingComponent, View root) {
        // Four observed local fields, one for each nested binding, matching localFieldId 0 to 3
        // below.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Every cast that follows depends on the slot numbers in the static block; changing one
        // table without the other breaks these reads.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addTaskBtn = (ImageButton) bindings[8];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        // Clears the tag on the tip panel's host so it no longer carries the lookup marker.
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Placed after all assignments because it invalidates each nested binding through its
        // field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the first bit above the four child bits 1, 2, 4 and 8.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Own bits are checked under the lock, then the four nested bindings are polled in order until
     * one reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!(this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings())) {
            return false;
        }
        return true;
    }

    /**
     * No layout variables exist, so any variable id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * localFieldId 0 connect-status, 1 no-network, 2 tip, 3 title bar; unknown ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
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

    /**
     * Field id 0 from the tip layout ORs in bit 4: after invalidateAll, 16 becomes 20 and the call
     * returns true; any other field id changes nothing.
     */
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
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
     * Same rule with bit 8 for the title bar.
     */
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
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

    /**
     * Takes the bits and resets them to 0 under the lock, then runs title bar, no-network,
     * connect-status and tip in that order, since this layout binds nothing itself.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivitySceneExecuteTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneExecuteTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root when attachToRoot is true and returns this
        // binding for it.
        return (HyActivitySceneExecuteTaskBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_execute_task, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySceneExecuteTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneExecuteTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes null as the parent, so the view is not attached, before bind checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_scene_execute_task, null, false), bindingComponent);
    }

    public static HyActivitySceneExecuteTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneExecuteTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/hy_activity_scene_execute_task_0 exactly; a null or different
        // tag throws with the tag in the message.
        if ("layout/hy_activity_scene_execute_task_0".equals(view.getTag())) {
            return new HyActivitySceneExecuteTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
