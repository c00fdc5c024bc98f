/*
 * Wraps a layout with a frame-layout root holding an included partial layout and a recycler view
 * addressed by id. The constructor maps the tree into three slots, makes the include a contained
 * binding, tags the root and calls invalidateAll. The layout has no variables, so each rebind only
 * runs the include's pending bindings. When the include reports a change, onFieldChange sets a
 * dirty bit so the next pass reaches it. The static inflate and bind methods are the ways in, and
 * bind checks the root's marker tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrerix.smarthome.R;

public class HyFragmentMainDeviceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the include at 1 (placed directly under slot 0), and the
        // recycler view at 2 from its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_abnormal_2_layout"}, new int[] {1},
            new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 2);
    }

    public final RecyclerView listView;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentMainDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed local field: the included binding at local id 0.
        super(bindingComponent, root, 1);
        // The casts below throw ClassCastException if a slot holds a different view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (RecyclerView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[1];
        // Links the include to this binding as its container.
        setContainedBinding(this.tipLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full pass. Bit 0 is kept for a change reported by the include.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so the whole tree is rebound.
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, work still pending in the include counts as pending.
        return tipLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0..0 are the includes in field-name order; only field id 0 marks them.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // With localFieldId 0, this ORs in 1 << 0 = 1, so the flags become at least 0x1.
                // Returning true asks the base class to schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only binding work is running the include's pending bindings.
        executeBindingsOn(tipLayout);
    }

    public static HyFragmentMainDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentMainDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyFragmentMainDeviceBinding>inflate(inflater, R.layout.hy_fragment_main_device, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentMainDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentMainDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. The tag check
        // in bind then applies.
        return bind(inflater.inflate(R.layout.hy_fragment_main_device, null, false), bindingComponent);
    }
    public static HyFragmentMainDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentMainDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must match exactly. Any other tag, or none, throws a RuntimeException that
        // shows the tag found.
        if (!"layout/hy_fragment_main_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentMainDeviceBinding(bindingComponent, view);
    }
}
