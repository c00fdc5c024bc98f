/*
 * Binds the views of the hy_activity_hydrovalve_config_wifi layout: a ConstraintLayout root and a
 * title bar with a back button and a name text. The layout has no includes, variables or observed
 * fields, so the binding places four slots into fields and keeps a single dirty bit. invalidateAll
 * and executeBindings only set and clear that bit. Instances come from the static inflate and bind
 * methods.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityHydrovalveConfigWifiBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the ids of the three views that mapBindings places by id, in
     * slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backBtn;
    public final ConstraintLayout container;
    public final TextView nameTv;
    /**
     * Starts as -1, which the constructor's invalidateAll replaces with 1. While it is non-zero,
     * hasPendingBindings returns true.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
    }

    public HyActivityHydrovalveConfigWifiBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root container, 1 the title bar, 2 the back button and 3 the name
        // text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings used for the lookup.
        this.container.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no children to forward to, this sets the single bit and schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The whole check runs under the lock because there are no child bindings to ask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No local fields are registered, so every change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, leaving hasPendingBindings false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HyActivityHydrovalveConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityHydrovalveConfigWifiBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_hydrovalve_config_wifi, root, attachToRoot, bindingComponent);
    }

    public static HyActivityHydrovalveConfigWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent, and passes the root to bind for the tag check.
     */
    public static HyActivityHydrovalveConfigWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_hydrovalve_config_wifi, null, false), bindingComponent);
    }

    public static HyActivityHydrovalveConfigWifiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must equal this layout's tag exactly; any other tag, or null, throws a
     * RuntimeException that quotes it.
     */
    public static HyActivityHydrovalveConfigWifiBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_hydrovalve_config_wifi_0".equals(view.getTag())) {
            return new HyActivityHydrovalveConfigWifiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
