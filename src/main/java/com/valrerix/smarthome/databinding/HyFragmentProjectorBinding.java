/*
 * Binds the views of the hy_fragment_projector layout, a small panel with power, OK and select
 * controls, to typed public fields. A static table assigns each view id a slot. The constructor
 * has mapBindings fill a six-entry array from the inflated tree and casts the slots into fields.
 * The inflate and bind factories are the entry points, and bind rejects any root whose tag does
 * not name this layout. The dirty-flag methods schedule and clear rebinds, which do nothing more
 * because setVariable and onFieldChange accept nothing.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentProjectorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five view ids take slots 1 to 5; slot 0 is the root, which is why the constructor asks for 6
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout7, 1);
        sViewsWithIds.put(R.id.power_btn, 2);
        sViewsWithIds.put(R.id.linearLayout6, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
        sViewsWithIds.put(R.id.select_btn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView okBtn;
    @NonNull
    public final android.widget.ImageView powerBtn;
    @NonNull
    public final android.widget.LinearLayout selectBtn;
    /**
     * All bits are set at first, and invalidateAll in the constructor replaces them with bit 0.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public HyFragmentProjectorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the array by walking the tree once. For example, R.id.power_btn maps to 2, so
        // bindings[2] becomes powerBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linearLayout6 = (android.widget.LinearLayout) bindings[3];
        this.linearLayout7 = (android.widget.LinearLayout) bindings[1];
        // The root here is a LinearLayout; this cast must follow the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind() checked, now that mapping is done.
        this.mboundView0.setTag(null);
        this.okBtn = (android.widget.TextView) bindings[4];
        this.powerBtn = (android.widget.ImageView) bindings[2];
        this.selectBtn = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // Schedules the first rebind only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks the mask under the lock shared with invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id without using the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending mask under the lock and writes no views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HyFragmentProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaches it to root, and builds the binding.
     */
    @NonNull
    public static HyFragmentProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyFragmentProjectorBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_projector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyFragmentProjectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_* attributes are dropped, and then passes the
     * view through bind()'s tag check.
     */
    @NonNull
    public static HyFragmentProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_projector, null, false), bindingComponent);
    }
    @NonNull
    public static HyFragmentProjectorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentProjectorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the check with a RuntimeException naming
        // the tag it found.
        if (!"layout/hy_fragment_projector_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentProjectorBinding(bindingComponent, view);
    }
}
