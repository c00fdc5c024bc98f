/*
 * Binds the valve device's Wi-Fi setup screen layout to typed view fields, so callers reach its
 * widgets directly. The two static tables tell mapBindings which of 11 slots each view fills. Slot
 * 2 holds the binding of the no-network partial that is included inside the view in slot 1. The
 * constructor maps the views, marks everything dirty through invalidateAll and schedules a pass.
 * executeBindings then clears the flags and only forwards to the included binding, because the
 * layout declares no variables. The static inflate and bind methods are the entry points, and bind
 * checks the root tag before constructing.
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

public class HyActivityHydrovalveConfigWifiInitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 must equal the slot count the constructor passes to mapBindings, because
        // slots 0 to 10 are all used.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Names, slots and layout ids are parallel arrays: the one partial inside the view at slot
        // 1 gets its binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout"},
            new int[] { 2 },
            new int[] { R.layout.hy_partial_common_no_network_layout });
        // Views that have an id but no binding tag are found by id and placed in slots 3 to 10,
        // and the constructor casts each slot back by these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.biao_iv, 6);
        sViewsWithIds.put(R.id.device_icon, 7);
        sViewsWithIds.put(R.id.second_part_layout, 8);
        sViewsWithIds.put(R.id.first_con_net_btn, 9);
        sViewsWithIds.put(R.id.reset_con_net_btn, 10);
    }
    /**
     * Child binding for the included no-network partial; it is run from this binding's pass rather
     * than on its own.
     */
    private final HyPartialCommonNoNetworkLayoutBinding mboundView1;
    public final ImageView backBtn;
    public final ImageView biaoIv;
    public final ImageView deviceIcon;
    public final TextView firstConNetBtn;
    public final RelativeLayout firstPartLayout;
    private final RelativeLayout mboundView0;
    public final TextView nameTv;
    public final TextView resetConNetBtn;
    public final LinearLayout secondPartLayout;
    public final RelativeLayout titleBar;

    public HyActivityHydrovalveConfigWifiInitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument 0 means no local fields are observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Walks the root view tree once and returns an 11-entry array indexed by the slot numbers
        // in the static tables; slots 0 and 1 come from the layout's own binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.biaoIv = (ImageView) bindings[6];
        this.deviceIcon = (ImageView) bindings[7];
        this.firstConNetBtn = (TextView) bindings[9];
        this.firstPartLayout = (RelativeLayout) bindings[1];
        this.firstPartLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        // Links the child so executeBindingsOn can run it as part of this binding's pass.
        setContainedBinding(this.mboundView1);
        this.nameTv = (TextView) bindings[5];
        this.resetConNetBtn = (TextView) bindings[10];
        this.secondPartLayout = (LinearLayout) bindings[8];
        this.titleBar = (RelativeLayout) bindings[3];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping, so it marks the whole layout dirty; the
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are set or the included child still has work,
            // since invalidateAll dirties both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no layout variables, every id is rejected and false tells the caller nothing was
        // set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists only of running the included partial.
        executeBindingsOn(mboundView1);
    }

    public static HyActivityHydrovalveConfigWifiInitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveConfigWifiInitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityHydrovalveConfigWifiInitBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_hydrovalve_config_wifi_init, root, attachToRoot, bindingComponent);
    }

    public static HyActivityHydrovalveConfigWifiInitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveConfigWifiInitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout params from a container, and then
        // verifies and binds it.
        return bind(inflater.inflate(R.layout.hy_activity_hydrovalve_config_wifi_init, null, false), bindingComponent);
    }

    public static HyActivityHydrovalveConfigWifiInitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveConfigWifiInitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from another layout, or a root
        // whose tag the constructor already cleared, throws a RuntimeException.
        if (!"layout/hy_activity_hydrovalve_config_wifi_init_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityHydrovalveConfigWifiInitBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
