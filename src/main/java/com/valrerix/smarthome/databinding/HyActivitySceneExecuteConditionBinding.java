/*
 * Binds the views of layout hy_activity_scene_execute_condition to typed fields and nests three
 * included layout bindings: title bar, no-network panel and connect-status panel. The static
 * tables tell mapBindings where each view and include lands in one array, and the constructor
 * reads that array into fields. A change reported by a nested binding sets a bit in mDirtyFlags.
 * executeBindings then clears those bits and passes the rebind down to each nested binding.
 * Instances come from the inflate and bind factories, which check the root tag first.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.NoScrollViewPager;

public class HyActivitySceneExecuteConditionBinding extends ViewDataBinding {
    /**
     * Describes 13 slots: slot 0 (the root LinearLayout) includes the title bar at slot 2, and
     * slot 1 (the RelativeLayout) includes the no-network and connect-status layouts at slots 3
     * and 4, with names, slots and layout ids as parallel arrays.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no binding expression into slots 5 to 12 of the same array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton addCondBtn;
    public final TextView combTv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    /**
     * Pending-work bits, read and written only under synchronized(this): 1 connect-status, 2
     * no-network, 4 title bar, 8 full rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final View point1View;
    public final View point2View;
    public final View pointView;
    public final TextView singleTv;
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final NoScrollViewPager viewPager;
    public final LinearLayout viewPagerIndicate;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_indicate, 5);
        sViewsWithIds.put(R.id.single_tv, 6);
        sViewsWithIds.put(R.id.comb_tv, 7);
        sViewsWithIds.put(R.id.point1_view, 8);
        sViewsWithIds.put(R.id.point2_view, 9);
        sViewsWithIds.put(R.id.point_view, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.add_cond_btn, 12);
    }

    public HyActivitySceneExecuteConditionBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, one per nested binding, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // All bits set for the moment; invalidateAll at the end of the constructor overwrites this
        // with 8.
        this.mDirtyFlags = -1;
        // Walks the tree under root once; every cast below reads the slot fixed by the static
        // tables, so a mismatch there fails here with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addCondBtn = (ImageButton) bindings[12];
        this.combTv = (TextView) bindings[7];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.point1View = (View) bindings[8];
        this.point2View = (View) bindings[9];
        this.pointView = (View) bindings[10];
        this.singleTv = (TextView) bindings[6];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.viewPager = (NoScrollViewPager) bindings[11];
        this.viewPagerIndicate = (LinearLayout) bindings[5];
        setRootTag(root);
        // Must stay last, since it calls invalidateAll on the three nested binding fields and
        // needs them assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 sits just above the three child bits, so a full rebind is recorded without
            // claiming that a particular child changed.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports its own bits first, then asks the nested bindings outside the lock; true if any of
     * the four has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!(this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings())) {
            return false;
        }
        return true;
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes by localFieldId: 0 connect-status, 1 no-network, 2 title bar; any other id returns
     * false and requests nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts: it ORs in bit 1 and returns true, so flags of 8 become 9; other
     * field ids return false.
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

    /**
     * Same rule with bit 4; flags of 0 become 4 and hasPendingBindings turns true.
     */
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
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
     * Zeroes the bits under the lock, so a change flagged after this point starts a new pass; with
     * no expressions of its own, the work is running the nested bindings in title bar, no-network,
     * connect-status order.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySceneExecuteConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneExecuteConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivitySceneExecuteConditionBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_execute_condition, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySceneExecuteConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then lets bind check the tag.
     */
    public static HyActivitySceneExecuteConditionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_scene_execute_condition, null, false), bindingComponent);
    }

    public static HyActivitySceneExecuteConditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneExecuteConditionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly layout/hy_activity_scene_execute_condition_0 passes; any
        // other tag, null included, ends in the exception that names the tag found.
        if ("layout/hy_activity_scene_execute_condition_0".equals(view.getTag())) {
            return new HyActivitySceneExecuteConditionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
