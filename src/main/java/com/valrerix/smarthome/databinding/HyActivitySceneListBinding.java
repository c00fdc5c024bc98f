/*
 * Binds the views of layout hy_activity_scene_list to typed fields: a create-scene button, two
 * RecyclerViews in a LinearLayout and four nested bindings (title bar, no-network, connect-status
 * and a tip panel). Static tables route every view and include into one 11-slot array during
 * mapBindings, and the constructor reads that array into the fields. Nested bindings report
 * changes through onFieldChange, which sets one bit each in mDirtyFlags. executeBindings clears
 * the bits and runs each nested binding. bind rejects any root view whose tag does not name this
 * layout.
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

public class HyActivitySceneListBinding extends ViewDataBinding {
    /**
     * Eleven slots; each setIncludes call is keyed by its parent slot (2 hosts the tip layout at
     * 6, 0 the title bar at 3, 1 no-network and connect-status at 4 and 5), so the order of the
     * three calls does not matter.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions land in slots 7 to 10: the LinearLayout, both
     * RecyclerViews, then the create-scene button.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageButton createSceneBtn;
    public final RecyclerView listView1;
    public final RecyclerView listView2;
    public final LinearLayout listViewLl;
    /**
     * Under synchronized(this): bit 1 connect-status, 2 no-network, 4 tip, 8 title bar, 16 full
     * rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView_ll, 7);
        sViewsWithIds.put(R.id.listView1, 8);
        sViewsWithIds.put(R.id.listView2, 9);
        sViewsWithIds.put(R.id.create_scene_btn, 10);
    }

    public HyActivitySceneListBinding(DataBindingComponent bindingComponent, View root) {
        // Count of 4 observed fields, one for each nested binding and in step with localFieldId 0
        // to 3.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Every view lookup happens in this one tree walk; the fields below only cast the slots
        // the static block assigned.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.createSceneBtn = (ImageButton) bindings[10];
        this.listView1 = (RecyclerView) bindings[8];
        this.listView2 = (RecyclerView) bindings[9];
        this.listViewLl = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the lookup tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Last step, so that the nested binding fields it invalidates are already set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 marks a full rebind on its own bit, apart from the four per-child bits.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Short-circuits: the first of own bits, title bar, no-network, connect-status or tip that
     * reports work makes this true.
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
     * With no declared variables, every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * 0 connect-status, 1 no-network, 2 tip, 3 title bar; other ids fall to default and return
     * false.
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

    /**
     * For field id 0 it ORs in bit 1 and returns true, so flags of 0 become 1; other field ids are
     * ignored.
     */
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
     * Bit 8 for the title bar: after a connect-status change set 1, a title change leaves 9.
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
     * Resets all bits under the lock before running title bar, no-network, connect-status and tip,
     * so a flag raised during these calls is kept for the next pass.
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

    public static HyActivitySceneListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivitySceneListBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_list, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySceneListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then checks the tag through bind.
     */
    public static HyActivitySceneListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_scene_list, null, false), bindingComponent);
    }

    public static HyActivitySceneListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged layout/hy_activity_scene_list_0; a null or other tag ends in the
     * exception that reports it.
     */
    public static HyActivitySceneListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_scene_list_0".equals(view.getTag())) {
            return new HyActivitySceneListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
