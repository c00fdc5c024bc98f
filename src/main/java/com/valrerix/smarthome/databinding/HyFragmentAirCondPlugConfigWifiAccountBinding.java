/*
 * Wraps the hy_fragment_air_cond_plug_config_wifi_account layout in typed fields. It holds one
 * EditText, four TextViews, two LinearLayout rows and a Button, all under a root LinearLayout.
 * Callers inflate or bind it; both routes check the root tag and then run the constructor. The
 * constructor gathers the views into a nine-slot array with mapBindings and casts each into its
 * field. No variables exist, so rebinding only moves the single dirty flag between set and clear
 * under the object's lock.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentAirCondPlugConfigWifiAccountBinding extends ViewDataBinding {
    /**
     * No include slots are needed, since the layout includes nothing.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 1 to 8, and the root holds slot 0, so mapBindings gets an array size
     * of 9.
     */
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

    @NonNull
    public final TextView accountLabel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final LinearLayout pwdLl;
    /**
     * Declared as a TextView, so any TextView or subclass at ssid_et passes the cast, while pwdEt
     * needs an EditText at pwd_et.
     */
    @NonNull
    public final TextView ssidEt;
    @NonNull
    public final LinearLayout ssidLl;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView switchWifiTv;
    @NonNull
    public final TextView textView7;

    /**
     * Set to all ones initially, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentAirCondPlugConfigWifiAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A listed id missing from the layout leaves its slot null, and the matching field stays
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.accountLabel = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.pwdEt = (EditText) bindings[6];
        this.pwdLl = (LinearLayout) bindings[5];
        // Slot 3 is cast to TextView to match the declared field type.
        this.ssidEt = (TextView) bindings[3];
        this.ssidLl = (LinearLayout) bindings[2];
        this.submitBtn = (Button) bindings[7];
        this.switchWifiTv = (TextView) bindings[4];
        this.textView7 = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first executeBindings, so the flag stays set until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 0, the only bit this layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags atomically with respect to invalidateAll, so
        // hasPendingBindings turns false here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentAirCondPlugConfigWifiAccountBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug_config_wifi_account, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then routes the result through bind for the tag
        // check.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_air_cond_plug_config_wifi_account, null, false), bindingComponent);
    }
    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static HyFragmentAirCondPlugConfigWifiAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; anything else, including a null tag,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/hy_fragment_air_cond_plug_config_wifi_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentAirCondPlugConfigWifiAccountBinding(bindingComponent, view);
    }
}
