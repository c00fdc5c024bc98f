/*
 * Wraps a view inflated from hy_fragment_ezdevice_config_wifi_account and exposes four child
 * views: pwdEt as an EditText, ssidEt and switchWifiTv as TextViews, and submitBtn as a Button. It
 * has no variables or expressions, so reading input and handling clicks happen outside the
 * binding. The static inflate and bind methods check the root's layout tag. The constructor then
 * casts each mapBindings slot into its field, clears the root tag and schedules a rebind, which
 * only resets the dirty flags.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentEzdeviceConfigWifiAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each child id gets a slot after the root at 0; for example, R.id.pwd_et at 3 is read
        // back into pwdEt.
        sViewsWithIds.put(R.id.ssid_et, 1);
        sViewsWithIds.put(R.id.switch_wifi_tv, 2);
        sViewsWithIds.put(R.id.pwd_et, 3);
        sViewsWithIds.put(R.id.submit_btn, 4);
    }

    public final EditText pwdEt;
    /**
     * Although the name ends in Et, the field is a TextView; the cast in the constructor uses that
     * type, so the layout view must be a TextView or a subclass of it.
     */
    public final TextView ssidEt;
    public final Button submitBtn;
    public final TextView switchWifiTv;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentEzdeviceConfigWifiAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag string once bind has checked it.
        this.mboundView0.setTag(null);
        this.pwdEt = (EditText) bindings[3];
        this.ssidEt = (TextView) bindings[1];
        this.submitBtn = (Button) bindings[4];
        this.switchWifiTv = (TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; nonzero means a rebind is pending.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the rebind only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentEzdeviceConfigWifiAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceConfigWifiAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adding it to root only when attachToRoot is true.
        return DataBindingUtil.<HyFragmentEzdeviceConfigWifiAccountBinding>inflate(inflater, R.layout.hy_fragment_ezdevice_config_wifi_account, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentEzdeviceConfigWifiAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceConfigWifiAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_fragment_ezdevice_config_wifi_account, null, false), bindingComponent);
    }
    public static HyFragmentEzdeviceConfigWifiAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceConfigWifiAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other value, including no tag, throws.
        if (!"layout/hy_fragment_ezdevice_config_wifi_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentEzdeviceConfigWifiAccountBinding(bindingComponent, view);
    }
}
