/*
 * Wraps the inflated hy_fragment_central_air_cond_add_sheet layout, a LinearLayout root holding
 * three id-tagged TextViews, and exposes those views as public fields. The static id table gives
 * each view a slot, mapBindings fills a four-entry array by it, and the constructor casts each
 * entry. No values are bound. invalidateAll and executeBindings only set and clear the pending
 * flag that hasPendingBindings reads.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentCentralAirCondAddSheetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // one_item, two_item and cancel_tv take slots 1 to 3, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one_item, 1);
        sViewsWithIds.put(R.id.two_item, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
    }

    // views
    public final android.widget.TextView cancelTv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView oneItem;
    public final android.widget.TextView twoItem;

    public HyFragmentCentralAirCondAddSheetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array length of 4 covers the three slots plus the root. So cancelTv comes from
        // bindings[3], the slot mapped for cancel_tv.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bind has already checked the root's layout tag, so it is cleared before setRootTag
        // associates this binding with the root.
        this.mboundView0.setTag(null);
        this.oneItem = (android.widget.TextView) bindings[1];
        this.twoItem = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Field initializers run before this constructor body, so the all-ones initial
                // value is overridden here with just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This runs under the same lock as invalidateAll, so a flag set during a pass is
            // either cleared by it or still pending afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentCentralAirCondAddSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirCondAddSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentCentralAirCondAddSheetBinding) DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_central_air_cond_add_sheet, root, attachToRoot, bindingComponent);
    }

    public static HyFragmentCentralAirCondAddSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirCondAddSheetBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.hy_fragment_central_air_cond_add_sheet, null, false), bindingComponent);
    }

    public static HyFragmentCentralAirCondAddSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentCentralAirCondAddSheetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including one with no tag, makes bind throw instead of
        // building a binding.
        if (!"layout/hy_fragment_central_air_cond_add_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentCentralAirCondAddSheetBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
