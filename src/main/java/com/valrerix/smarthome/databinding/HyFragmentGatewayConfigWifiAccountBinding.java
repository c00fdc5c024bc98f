/*
 * Exposes the views of the gateway Wi-Fi account layout as final typed fields filled once in the
 * constructor: a LinearLayout root and eight ID-carrying views, among them the EditText pwdEt and
 * the Button submitBtn. View lookup runs through mapBindings with the slot table built in the
 * static block; the root sits in slot 0 and the eight views in slots 1 to 8. Because the layout
 * declares no variables, setVariable turns every ID away, and executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrerix.smarthome.R;

public class HyFragmentGatewayConfigWifiAccountBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight entries here plus the root slot give the 9 passed to mapBindings; a new ID needs an
     * entry here, a field, and a larger count, or the slots no longer line up.
     */
    @SuppressWarnings("unused")
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.account_label, 1);
        sViewsWithIds.put(R.id.ssid_ll, 2);
        sViewsWithIds.put(R.id.ssid_et, 3);
        sViewsWithIds.put(R.id.switch_wifi_tv, 4);
        sViewsWithIds.put(R.id.pwd_ll, 5);
        sViewsWithIds.put(R.id.pwd_et, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
        sViewsWithIds.put(R.id.textView7, 8);
    }
    
    // views
    public final android.widget.TextView accountLabel;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText pwdEt;
    public final android.widget.LinearLayout pwdLl;
    public final android.widget.TextView ssidEt;
    public final android.widget.LinearLayout ssidLl;
    public final android.widget.Button submitBtn;
    public final android.widget.TextView switchWifiTv;
    public final android.widget.TextView textView7;

    private long mDirtyFlags = -1L;

    public HyFragmentGatewayConfigWifiAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.accountLabel = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdEt = (android.widget.EditText) bindings[6];
        this.pwdLl = (android.widget.LinearLayout) bindings[5];
        // ssidEt is cast to TextView, not EditText, so only TextView methods are available on it
        // through this field.
        this.ssidEt = (android.widget.TextView) bindings[3];
        this.ssidLl = (android.widget.LinearLayout) bindings[2];
        this.submitBtn = (android.widget.Button) bindings[7];
        this.switchWifiTv = (android.widget.TextView) bindings[4];
        this.textView7 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Set to one bit rather than all bits; hasPendingBindings only cares that the
                // value is nonzero.
                mDirtyFlags = 0x1L;
        }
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
        // No layout variables exist, so every variableId returns false and the passed object is
        // ignored.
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
    public static HyFragmentGatewayConfigWifiAccountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiAccountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent supplied, the parent's layout params apply to the inflated root, and
        // attachToRoot decides whether the root is also added to that parent.
        return (HyFragmentGatewayConfigWifiAccountBinding)DataBindingUtil.<HyFragmentGatewayConfigWifiAccountBinding>inflate(inflater, R.layout.hy_fragment_gateway_config_wifi_account, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_fragment_gateway_config_wifi_account, null, false), bindingComponent);
    }
    public static HyFragmentGatewayConfigWifiAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentGatewayConfigWifiAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; a view from another layout, or
        // a root already bound here whose tag was cleared, throws.
        if (!"layout/hy_fragment_gateway_config_wifi_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentGatewayConfigWifiAccountBinding(bindingComponent, view);
    }
}
