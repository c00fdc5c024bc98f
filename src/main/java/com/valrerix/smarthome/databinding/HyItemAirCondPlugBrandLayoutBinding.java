/*
 * Binds one air-conditioner plug brand row: a value text and a selection image, with the root
 * linear layout kept private. A static table assigns each id a slot, and mapBindings fills those
 * slots when the constructor runs. The inflate overloads and bind all funnel into the constructor,
 * which runs once per view. The layout carries no variables, so the binding cycle only sets and
 * clears one dirty bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemAirCondPlugBrandLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView selectBtn;
    @NonNull
    public final TextView valueTv;
    /**
     * Set to 1 when a rebind is needed and reset to 0 by executeBindings; it is always accessed
     * under the instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // R.id.value_tv takes slot 1 and R.id.select_btn slot 2, because slot 0 belongs to the
        // root.
        sViewsWithIds.put(R.id.value_tv, 1);
        sViewsWithIds.put(R.id.select_btn, 2);
    }

    public HyItemAirCondPlugBrandLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: the root plus two ids, which is one more than the highest slot number in
        // the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // The root's layout tag is wiped, so passing this view to bind again would be rejected.
        this.mboundView0.setTag((Object)null);
        this.selectBtn = (ImageView)bindings[2];
        this.valueTv = (TextView)bindings[1];
        this.setRootTag(root);
        // Turns the initial -1 into the single dirty bit and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Only queues executeBindings for a later frame and is called after the lock is released.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Since the layout has no variables, false comes back for any id.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // With nothing observed, every local field id falls to the default and reports no
                // change.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the pending bit without touching the views, so the text and image keep what
            // callers set.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under the parent and creates its binding; the cast
        // assumes that binding is this class.
        return (HyItemAirCondPlugBrandLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_air_cond_plug_brand_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so no LayoutParams come from the root's layout_
        // attributes, then runs the same tag check through bind.
        return bind(inflater.inflate(R.layout.hy_item_air_cond_plug_brand_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemAirCondPlugBrandLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. A null tag, a tag from another layout, or a
        // tag cleared by an earlier bind leads to the exception.
        if (!"layout/hy_item_air_cond_plug_brand_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemAirCondPlugBrandLayoutBinding(bindingComponent, view);
        }
    }
}
