/*
 * Gives typed access to the hydrovalve Wi-Fi account layout: a LinearLayout root and eight
 * ID-carrying views, including the EditText pwdEt, the TextView ssidEt and the Button submitBtn.
 * The constructor resolves all nine in one mapBindings pass and assigns them from fixed slots, so
 * no view lookup happens later. The layout binds no data; invalidateAll, hasPendingBindings and
 * executeBindings only manage a lock-guarded dirty flag, and each static inflate or bind overload
 * reaches the constructor through bind or DataBindingUtil.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrerix.smarthome.R;

public class HyFragmentHydrovalveConfigWifiAccountBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: slot 0 is reserved for the root, so R.id.account_label takes 1
     * and R.id.textView7 takes 8, the highest of the nine slots.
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

    /**
     * Dirty state for the whole layout; zero means bound and up to date.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentHydrovalveConfigWifiAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 must match the slot count of the root plus eight IDs, or reading bindings[8] below
        // would go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.accountLabel = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.pwdEt = (android.widget.EditText) bindings[6];
        this.pwdLl = (android.widget.LinearLayout) bindings[5];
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
                // Any nonzero value marks a pending rebind, and this one bit is all invalidateAll
                // sets.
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change notification is ignored and reported as not needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock means an invalidateAll racing with this call
        // either lands first and is consumed, or lands after and leaves a new pending bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentHydrovalveConfigWifiAccountBinding)DataBindingUtil.<HyFragmentHydrovalveConfigWifiAccountBinding>inflate(inflater, R.layout.hy_fragment_hydrovalve_config_wifi_account, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing null as the parent with attach false returns the layout's own root, which bind()
        // then verifies by tag.
        return bind(inflater.inflate(R.layout.hy_fragment_hydrovalve_config_wifi_account, null, false), bindingComponent);
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentHydrovalveConfigWifiAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, so a view from another layout
        // throws here rather than failing later on a cast.
        if (!"layout/hy_fragment_hydrovalve_config_wifi_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentHydrovalveConfigWifiAccountBinding(bindingComponent, view);
    }
}
