/*
 * Holds typed references to the views of the hy_activity_gateway_config_wifi layout: a
 * constraint-layout root, a title bar with a back image and a name text, and a frame layout
 * container. There are no includes, variables or observed fields. As a result, the binding maps
 * the views once in the constructor, and its rebind pass only clears the dirty flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

@SuppressWarnings("unchecked")
public class HyActivityGatewayConfigWifiBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The root takes slot 0, and the four views with ids take
        // slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.container_frag, 4);
    }

    public final ImageView backBtn;
    public final ConstraintLayout container;
    public final FrameLayout containerFrag;
    public final TextView nameTv;
    public final RelativeLayout titleBar;
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HyActivityGatewayConfigWifiBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on it.
        this.container.setTag(null);
        this.containerFrag = (FrameLayout) bindings[4];
        this.nameTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for the whole screen.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the screen's own flag is the only thing that can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // There are no variables, so every id returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every change notification returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the whole pass, because no view here
        // has an expression to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyActivityGatewayConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; the three-argument overload above passes the default one.
        return DataBindingUtil.<HyActivityGatewayConfigWifiBinding>inflate(inflater, R.layout.hy_activity_gateway_config_wifi, root, attachToRoot, bindingComponent);
    }
    public static HyActivityGatewayConfigWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_gateway_config_wifi, null, false), bindingComponent);
    }
    public static HyActivityGatewayConfigWifiBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityGatewayConfigWifiBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/hy_activity_gateway_config_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityGatewayConfigWifiBinding(bindingComponent, view);
    }
}
