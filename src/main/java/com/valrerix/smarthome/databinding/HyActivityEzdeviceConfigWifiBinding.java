/*
 * Wraps the Wi-Fi configuration screen's layout, binding a title bar, a back image, a name text,
 * and the root layout itself. Unlike the other screens, the root is kept in the public field
 * container, so a caller can put its own content into it. Creation always passes through the
 * constructor, either from DataBindingUtil.inflate or from the tag check in bind. With no
 * variables, executeBindings only clears the dirty flag that invalidateAll sets.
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

public class HyActivityEzdeviceConfigWifiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three ids are listed, in slots 1 to 3. The root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backBtn;
    public final ConstraintLayout container;
    /**
     * Starts with all bits set. It is 1 after construction and 0 after a binding pass.
     */
    private long mDirtyFlags = -1L;
    public final TextView nameTv;
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
    }

    public HyActivityEzdeviceConfigWifiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 4 covers the root and the three ids. Casting bindings[0] to ConstraintLayout
        // requires the layout's root to be one.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.container = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag once the binding is built, so the static bind on this same
        // view then fails.
        this.container.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        // Links the binding to the root view for later lookup, then marks the binding dirty so a
        // first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flag.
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
     * No variable ids are accepted, so callers always get false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is read and reset under the same lock that invalidateAll and hasPendingBindings
     * use.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityEzdeviceConfigWifiBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ezdevice_config_wifi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.hy_activity_ezdevice_config_wifi, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityEzdeviceConfigWifiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException that includes the tag it found.
        if ("layout/hy_activity_ezdevice_config_wifi_0".equals(view.getTag())) {
            return new HyActivityEzdeviceConfigWifiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
