/*
 * Exposes three child views of the hy_item_dynamic_layout_2 layout, one ImageView and two
 * TextViews, as public final fields of a ViewDataBinding without variables. Resource ids map to
 * slots in a static table. mapBindings fills the slots from the root, and the constructor casts
 * each into its field. The constructor then marks the binding dirty and requests a rebind. Since
 * nothing is bound to data, executeBindings only clears the dirty flags.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemDynamicLayout2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices come from these puts. value_tv takes slot 2 and statistics_tv takes slot 3,
        // which is why the constructor reads valueTv from bindings[2] although statisticsTv is
        // declared first.
        sViewsWithIds.put(R.id.device_icon, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
        sViewsWithIds.put(R.id.statistics_tv, 3);
    }

    public final ImageView deviceIcon;
    public final TextView statisticsTv;
    public final TextView valueTv;
    private final LinearLayout mboundView0;
    /**
     * Set to all ones initially. The constructor's invalidateAll lowers it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public HyItemDynamicLayout2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root at slot 0 and the three mapped ids at slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The cast throws ClassCastException if the view under device_icon is not an ImageView.
        this.deviceIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag now that mapping has used it.
        this.mboundView0.setTag(null);
        this.statisticsTv = (TextView) bindings[3];
        this.valueTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a rebind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the three views keep whatever the layout or caller set. Only
        // the flags are reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemDynamicLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDynamicLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemDynamicLayout2Binding>inflate(inflater, R.layout.hy_item_dynamic_layout_2, root, attachToRoot, bindingComponent);
    }
    public static HyItemDynamicLayout2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDynamicLayout2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.hy_item_dynamic_layout_2, null, false), bindingComponent);
    }
    public static HyItemDynamicLayout2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDynamicLayout2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes. A null or different tag throws.
        if (!"layout/hy_item_dynamic_layout_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemDynamicLayout2Binding(bindingComponent, view);
    }
}
