/*
 * Binds the views of the hy_activity_hydrovalve_add layout. The constructor walks the inflated
 * tree once, stores each view or included-layout binding in a final field, and marks everything
 * dirty so a first rebind is scheduled. Three included layouts own child bindings, which this
 * class watches as local fields 0 to 2. It records their changes as bits in mDirtyFlags and
 * forwards invalidate, pending-work checks and execution to them. The static inflate and bind
 * methods are the entry points, and they reach the constructor either directly or through
 * DataBindingUtil.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityHydrovalveAddBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which child layouts are included under which parent slot, and which
     * binding slot each included binding fills.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 10, so mapBindings can place views that are found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout configWifiLl;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView deviceNameTv;
    public final ImageView iconIv;
    /**
     * Bits 1, 2 and 4 record a change in connectStatusLayout, netWorkLayout and titleBar, and bit
     * 8 is set by invalidateAll. Outside the constructor, reads and writes happen under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final LinearLayout nameLl;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final LinearLayout roomNameLl;
    public final TextView roomNameTv;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Eleven slots, 0 to 10: slots 0 and 1 are the two containers, 2 to 4 the included
        // bindings, and 5 to 10 the id-only views.
        sIncludes = new IncludedLayouts(11);
        // Inside the view at slot 1, the no-network layout fills slot 3 and the connect-status
        // layout fills slot 4. The three arrays are matched by position, so their orders must
        // agree.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.icon_iv, 6);
        sViewsWithIds.put(R.id.device_name_tv, 7);
        sViewsWithIds.put(R.id.room_name_ll, 8);
        sViewsWithIds.put(R.id.room_name_tv, 9);
        sViewsWithIds.put(R.id.config_wifi_ll, 10);
    }

    public HyActivityHydrovalveAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Returns an array indexed by slot. Each cast below must match the view or binding type
        // that sIncludes and sViewsWithIds put in that slot, or a ClassCastException follows.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.configWifiLl = (LinearLayout) bindings[10];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers the child with this parent so the child's rebind requests go through this
        // binding; both other included bindings are registered the same way.
        setContainedBinding(this.connectStatusLayout);
        this.deviceNameTv = (TextView) bindings[7];
        this.iconIv = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLl = (LinearLayout) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.roomNameLl = (LinearLayout) bindings[8];
        this.roomNameTv = (TextView) bindings[9];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the own-invalidate bit and then invalidates the three children, so all of them report
     * pending work until the pass that requestRebind schedules.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The own flags are checked under the lock; the children are asked only after it is released,
     * and any one with pending work makes the result true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so this returns false for any id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Sends a change of local field 0, 1 or 2 to that child's handler; any other id leaves the
     * flags alone and returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                z = onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
                break;
            case 1:
                z = onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
                break;
            case 2:
                z = onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
                break;
        }
        return z;
    }

    /**
     * Only fieldId 0 counts as a change: with flags at 8, this makes them 9 and returns true. Any
     * other fieldId returns false and leaves the flags as they were.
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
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

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding titleBar, int fieldId) {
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
     * Reads and clears the flags under the lock, so a change arriving during the pass sets fresh
     * bits for the next one. The children then run their own pending bindings.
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

    /**
     * Fills in the default component; the four-argument form inflates through DataBindingUtil,
     * which returns the binding for this layout.
     */
    public static HyActivityHydrovalveAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityHydrovalveAddBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_hydrovalve_add, root, attachToRoot, bindingComponent);
    }

    public static HyActivityHydrovalveAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the result, so the caller has to
     * add the returned root to a view tree.
     */
    public static HyActivityHydrovalveAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_hydrovalve_add, null, false), bindingComponent);
    }

    public static HyActivityHydrovalveAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the layout tag exactly. A view from another layout, or one with a
     * null tag, makes this throw a RuntimeException that quotes the tag.
     */
    public static HyActivityHydrovalveAddBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_hydrovalve_add_0".equals(view.getTag())) {
            return new HyActivityHydrovalveAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
