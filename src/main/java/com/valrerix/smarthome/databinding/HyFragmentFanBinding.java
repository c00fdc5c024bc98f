/*
 * Holds typed references to the views of the fan layout: the constructor walks the inflated tree
 * once, drops the root and six ID-carrying views into numbered slots, and casts each slot to a
 * field such as powerBtn or selectBtn. The layout has no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only raise, test and clear a dirty flag
 * under a shared lock. Every static inflate and bind overload ends in the constructor.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.valrerix.smarthome.R;

public class HyFragmentFanBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each listed view ID its slot in the array mapBindings returns; slot 0 is the root, so
     * these take 1 to 6, e.g. R.id.power_btn goes to slot 2 and becomes powerBtn.
     */
    @SuppressWarnings("unused")
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.power_btn, 2);
        sViewsWithIds.put(R.id.lower_wind_btn, 3);
        sViewsWithIds.put(R.id.normal_wind_btn, 4);
        sViewsWithIds.put(R.id.high_wind_btn, 5);
        sViewsWithIds.put(R.id.select_btn, 6);
    }
    
    // views
    public final android.widget.TextView highWindBtn;
    public final android.widget.ImageView imageView14;
    public final android.widget.TextView lowerWindBtn;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView normalWindBtn;
    public final android.widget.ImageView powerBtn;
    public final android.widget.LinearLayout selectBtn;

    /**
     * All bits are set until invalidateAll cuts the value to 0x1; any nonzero value counts as a
     * pending rebind.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentFanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots is the root plus the six IDs above; a cast below throws ClassCastException if
        // the layout's view type at that slot changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.highWindBtn = (android.widget.TextView) bindings[5];
        this.imageView14 = (android.widget.ImageView) bindings[1];
        this.lowerWindBtn = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Slot 0 is the root; once its layout tag is cleared, a second static bind() on the same
        // root fails the tag check.
        this.mboundView0.setTag(null);
        this.normalWindBtn = (android.widget.TextView) bindings[4];
        this.powerBtn = (android.widget.ImageView) bindings[2];
        this.selectBtn = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A non-volatile long is not guaranteed to be written atomically, so each method that
        // touches the flags takes this lock.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step is what makes hasPendingBindings return
        // false; nothing is written to views afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentFanBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFanBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentFanBinding)DataBindingUtil.<HyFragmentFanBinding>inflate(inflater, R.layout.hy_fragment_fan, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentFanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind() checks the root's layout tag.
        return bind(inflater.inflate(R.layout.hy_fragment_fan, null, false), bindingComponent);
    }
    public static HyFragmentFanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentFanBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_fragment_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentFanBinding(bindingComponent, view);
    }
}
