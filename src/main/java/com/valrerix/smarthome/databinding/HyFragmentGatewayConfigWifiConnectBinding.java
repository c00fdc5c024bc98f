/*
 * Wraps the gateway Wi-Fi connect layout: mapBindings finds the root and five ID-carrying views,
 * and the constructor stores them as typed fields, among them statusIv as an ImageButton and
 * waitTimeTv as a TextView. No variable or observable field is declared, so nothing flows from
 * data into these views. The binding's only state is a dirty flag that invalidateAll raises before
 * calling requestRebind, and that executeBindings clears under the object's lock. Callers enter
 * through the static inflate or bind methods.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrerix.smarthome.R;

public class HyFragmentGatewayConfigWifiConnectBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings: R.id.status_iv maps to 3, so bindings[3] becomes statusIv.
     */
    @SuppressWarnings("unused")
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.wifi_img_ll, 1);
        sViewsWithIds.put(R.id.connect_line_iv, 2);
        sViewsWithIds.put(R.id.status_iv, 3);
        sViewsWithIds.put(R.id.connect_tip_tv, 4);
        sViewsWithIds.put(R.id.wait_time_tv, 5);
    }
    
    // views
    public final android.widget.ImageView connectLineIv;
    public final android.widget.TextView connectTipTv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageButton statusIv;
    public final android.widget.TextView waitTimeTv;
    public final android.widget.LinearLayout wifiImgLl;

    /**
     * Initialised to all ones, so a binding is dirty from the moment it exists, before
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentGatewayConfigWifiConnectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the root in slot 0 plus five mapped views in slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.connectLineIv = (android.widget.ImageView) bindings[2];
        this.connectTipTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIv = (android.widget.ImageButton) bindings[3];
        this.waitTimeTv = (android.widget.TextView) bindings[5];
        this.wifiImgLl = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        // Marks the fresh binding dirty and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; true means executeBindings has not
        // yet consumed the last invalidation.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentGatewayConfigWifiConnectBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiConnectBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentGatewayConfigWifiConnectBinding)DataBindingUtil.<HyFragmentGatewayConfigWifiConnectBinding>inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_connect, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiConnectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiConnectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one, and then hands it
        // to bind() for the tag check.
        return bind(inflater.inflate(R.layout.hy_fragment_gateway_config_wifi_connect, null, false), bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiConnectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiConnectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side keeps a null tag from causing a NullPointerException;
        // such a view throws the RuntimeException below instead.
        if (!"layout/hy_fragment_gateway_config_wifi_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentGatewayConfigWifiConnectBinding(bindingComponent, view);
    }
}
