/*
 * Maps the views of the hy_activity_gateway_config_wifi_init layout. It has a relative-layout
 * root, a title bar with a back image and a name text, a tip text, an image, a second-part linear
 * layout and two further text views, plus a linear layout at slot 1 that includes the no-network
 * layout. The include is kept in the private field mboundView11 and is a contained binding, so
 * invalidateAll, hasPendingBindings and executeBindings all forward to it. It is not an observed
 * field, and no variables exist, so this binding's own flag only ever means "rebind everything".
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

@SuppressWarnings("unchecked")
public class HyActivityGatewayConfigWifiInitBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0, its container at 1, the include at 2, and the views with
        // ids at 3 to 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout"}, new int[] {2}, new int[] {R.layout.hy_partial_common_no_network_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.device_tip, 6);
        sViewsWithIds.put(R.id.biao_iv, 7);
        sViewsWithIds.put(R.id.second_part_layout, 8);
        sViewsWithIds.put(R.id.first_con_net_btn, 9);
        sViewsWithIds.put(R.id.reset_con_net_btn, 10);
    }

    public final ImageView backBtn;
    public final ImageView biaoIv;
    public final TextView deviceTip;
    public final TextView firstConNetBtn;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final HyPartialCommonNoNetworkLayoutBinding mboundView11;
    public final TextView nameTv;
    public final TextView resetConNetBtn;
    public final LinearLayout secondPartLayout;
    public final RelativeLayout titleBar;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HyActivityGatewayConfigWifiInitBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the include is contained but not watched, so onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        // The array is filled by slot number, so each cast below relies on the numbering in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.biaoIv = (ImageView) bindings[7];
        this.deviceTip = (TextView) bindings[6];
        this.firstConNetBtn = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags used to locate these two containers. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        // As a contained binding, the include sends its rebind requests through this binding.
        setContainedBinding(this.mboundView11);
        this.nameTv = (TextView) bindings[5];
        this.resetConNetBtn = (TextView) bindings[10];
        this.secondPartLayout = (LinearLayout) bindings[8];
        this.titleBar = (RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. The include is invalidated directly on the next
                // line rather than through a bit.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the screen's own flag, so pending work inside the include also returns
        // true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // There are no variables, so every id returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a request arriving during the pass is not lost.
            mDirtyFlags = 0;
        }
        // The include is the only part with bindings to run.
        executeBindingsOn(mboundView11);
    }

    public static HyActivityGatewayConfigWifiInitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiInitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component and optional parent.
        return DataBindingUtil.<HyActivityGatewayConfigWifiInitBinding>inflate(inflater, R.layout.hy_activity_gateway_config_wifi_init, root, attachToRoot, bindingComponent);
    }
    public static HyActivityGatewayConfigWifiInitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiInitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_gateway_config_wifi_init, null, false), bindingComponent);
    }
    public static HyActivityGatewayConfigWifiInitBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiInitBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. For example, a view from
        // hy_activity_gateway_config_wifi carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/hy_activity_gateway_config_wifi_init_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityGatewayConfigWifiInitBinding(bindingComponent, view);
    }
}
