/*
 * Wraps the screen that guides a Wi-Fi account reset and exposes its title bar, a back image, a
 * name text, a tip text, an instruction text, a device image, and a text view used as the confirm
 * button. Every construction path, through DataBindingUtil or through inflate and then bind,
 * checks the root's marker tag before the constructor runs. The constructor copies views from the
 * mapBindings slots into the fields and schedules one pass. With no variables, that pass only
 * clears the dirty flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityEzdeviceResetWifiAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backBtn;
    public final ImageView deviceIcon;
    public final TextView deviceTip;
    /**
     * Starts at -1, which means fully dirty. The constructor stores 1, and a binding pass stores
     * 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public final TextView nameTv;
    public final TextView resetInstructionTv;
    public final TextView restartSucBtn;
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.device_tip, 4);
        sViewsWithIds.put(R.id.reset_instruction_tv, 5);
        sViewsWithIds.put(R.id.device_icon, 6);
        sViewsWithIds.put(R.id.restart_suc_btn, 7);
    }

    public HyActivityEzdeviceResetWifiAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids. For example, reset_instruction_tv at 5 becomes
        // resetInstructionTv, and restart_suc_btn at 7 is cast to TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.deviceIcon = (ImageView) bindings[6];
        this.deviceTip = (TextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag, so a repeated static bind on this view throws.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.resetInstructionTv = (TextView) bindings[5];
        this.restartSucBtn = (TextView) bindings[7];
        this.titleBar = (RelativeLayout) bindings[1];
        // Registers this binding on the root view, then marks it dirty so a first pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag change is locked; requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the initial 1, counts as pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so this always returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag and writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityEzdeviceResetWifiAccountBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ezdevice_reset_wifi_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates through bind.
        return bind(inflater.inflate(R.layout.hy_activity_ezdevice_reset_wifi_account, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceResetWifiAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's tag is accepted; anything else, including null, throws.
        if ("layout/hy_activity_ezdevice_reset_wifi_account_0".equals(view.getTag())) {
            return new HyActivityEzdeviceResetWifiAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
