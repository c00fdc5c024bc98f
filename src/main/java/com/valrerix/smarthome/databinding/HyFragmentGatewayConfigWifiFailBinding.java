/*
 * Binds the gateway Wi-Fi failure layout by locating its root and five ID-carrying views once,
 * through mapBindings and the static slot table, and keeping them as final fields such as
 * deviceIcon and restartSucBtn. The root stays private as mboundView0 and is reached through
 * getRoot. With no variables or observed fields, the only moving part is the dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrerix.smarthome.R;

public class HyFragmentGatewayConfigWifiFailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 1 to 5; this table fixes which bindings index each field reads below,
     * e.g. R.id.device_icon goes to 4 and deviceIcon is taken from bindings[4].
     */
    @SuppressWarnings("unused")
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.becase_ll, 1);
        sViewsWithIds.put(R.id.device_tip, 2);
        sViewsWithIds.put(R.id.reset_instruction_tv, 3);
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.restart_suc_btn, 5);
    }
    
    // views
    public final android.widget.LinearLayout becaseLl;
    public final android.widget.ImageView deviceIcon;
    public final android.widget.TextView deviceTip;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView resetInstructionTv;
    public final android.widget.TextView restartSucBtn;

    /**
     * -1L sets all 64 bits, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentGatewayConfigWifiFailBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, matching onFieldChange, which always answers false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.becaseLl = (android.widget.LinearLayout) bindings[1];
        this.deviceIcon = (android.widget.ImageView) bindings[4];
        this.deviceTip = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root; its layout tag is cleared here, and setRootTag then records
        // this binding on it.
        this.mboundView0.setTag(null);
        this.resetInstructionTv = (android.widget.TextView) bindings[3];
        this.restartSucBtn = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for any field change, so no rebind is ever triggered from here.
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
    public static HyFragmentGatewayConfigWifiFailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiFailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice and returns
        // the binding it creates for that root.
        return (HyFragmentGatewayConfigWifiFailBinding)DataBindingUtil.<HyFragmentGatewayConfigWifiFailBinding>inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_fail, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiFailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_fragment_gateway_config_wifi_fail, null, false), bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiFailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiFailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; anything else, including a null tag, throws
        // a RuntimeException naming the tag found.
        if (!"layout/hy_fragment_gateway_config_wifi_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentGatewayConfigWifiFailBinding(bindingComponent, view);
    }
}
