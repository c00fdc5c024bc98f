/*
 * Wraps the device setup start screen and exposes its title bar, a back image, a more button, a
 * device image, a tip text, and two text views, one for first network setup and one for resetting
 * it. The static entry points inflate or accept the view, check its marker tag, and construct the
 * binding. The constructor fills each field from the slot array returned by mapBindings, then
 * schedules a pass. The layout has no variables, so that pass only clears the dirty flag.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityEzdeviceInitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds eight ids in slots 1 to 8. Slot 0 stays reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backBtn;
    public final ImageView deviceIcon;
    public final TextView deviceTip;
    public final TextView firstConNetBtn;
    /**
     * -1 means everything is dirty until the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final TextView resetConNetBtn;
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.more_btn, 4);
        sViewsWithIds.put(R.id.device_tip, 5);
        sViewsWithIds.put(R.id.device_icon, 6);
        sViewsWithIds.put(R.id.first_con_net_btn, 7);
        sViewsWithIds.put(R.id.reset_con_net_btn, 8);
    }

    public HyActivityEzdeviceInitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus eight ids. For example, more_btn sits at 4 and is cast to
        // ImageButton, while first_con_net_btn at 7 and reset_con_net_btn at 8 are cast to
        // TextView, so the layout must use those view types.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.deviceIcon = (ImageView) bindings[6];
        this.deviceTip = (TextView) bindings[5];
        this.firstConNetBtn = (TextView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker from the root; calling the static bind again on the same view
        // would throw.
        this.mboundView0.setTag(null);
        this.moreBtn = (ImageButton) bindings[4];
        this.nameTv = (TextView) bindings[3];
        this.resetConNetBtn = (TextView) bindings[8];
        this.titleBar = (RelativeLayout) bindings[1];
        // Attaches the binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from creation until executeBindings runs.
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
     * There are no variables to set, so every id is refused.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the flag under the lock.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityEzdeviceInitBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ezdevice_init, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one, then checks its
        // tag in bind.
        return bind(inflater.inflate(R.layout.hy_activity_ezdevice_init, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceInitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's base variant. Otherwise a RuntimeException is thrown
        // with the tag in its message.
        if ("layout/hy_activity_ezdevice_init_0".equals(view.getTag())) {
            return new HyActivityEzdeviceInitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
