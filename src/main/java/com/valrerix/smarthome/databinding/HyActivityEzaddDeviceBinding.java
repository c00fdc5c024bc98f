/*
 * Inflates or wraps the device-adding screen layout and exposes its six identified views as final
 * fields, so the screen that hosts it reaches them without repeated lookups. Every static inflate
 * and bind entry point ends in the constructor, which takes each view out of the array filled by
 * mapBindings and stores it. The layout declares no variables. Binding work therefore shrinks to
 * one dirty flag: the constructor sets it, and executeBindings clears it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityEzaddDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button addDevice;
    public final ImageView backBtn;
    public final ImageView deviceIcon;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public final TextView nameTv;
    public final TextView serialNumTv;
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.serial_num_tv, 5);
        sViewsWithIds.put(R.id.add_device, 6);
    }

    public HyActivityEzaddDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus the six ids above. Each cast below must match the slot the
        // static block gave that id; for example, add_device is put at 6, so bindings[6] is cast
        // to Button.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addDevice = (Button) bindings[6];
        this.backBtn = (ImageView) bindings[2];
        this.deviceIcon = (ImageView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag on the root. After that, calling the static bind on this
        // same view finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.serialNumTv = (TextView) bindings[5];
        this.titleBar = (RelativeLayout) bindings[1];
        // Attaches this binding object to the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, then false until the next
     * invalidateAll.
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
     * The layout has no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. With no binding expressions, no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityEzaddDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ezadd_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through the same tag check in
        // bind.
        return bind(inflater.inflate(R.layout.hy_activity_ezadd_device, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzaddDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag this layout writes. Any other tag, or none, throws a
        // RuntimeException that quotes the tag it found.
        if ("layout/hy_activity_ezadd_device_0".equals(view.getTag())) {
            return new HyActivityEzaddDeviceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
