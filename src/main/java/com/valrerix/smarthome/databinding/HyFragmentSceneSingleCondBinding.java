/*
 * Binds a layout with a FrameLayout root, an included abnormal-tip layout and a RecyclerView,
 * exposed as tipLayout and listView. There are no variables, so the only binding work is running
 * the included binding. The constructor resolves the views by tag and ID, adopts tipLayout as a
 * child and invalidates everything. Then tipLayout changes set 0x1, invalidateAll sets 0x2, and
 * executeBindings clears both before delegating to tipLayout. Instances come from the static
 * inflate or bind methods, which reject a root lacking this layout's tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentSceneSingleCondBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include (declared under the root) at 1 using the
        // abnormal-layout resource, and the list at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_abnormal_layout"},
            new int[] {1},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_abnormal_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by R.id.listView and stored in slot 2.
        sViewsWithIds.put(com.valrerix.smarthome.R.id.listView, 2);
    }
    public final android.support.v7.widget.RecyclerView listView;
    private final android.widget.FrameLayout mboundView0;
    public final com.valrerix.smarthome.databinding.HyPartialCommonAbnormalLayoutBinding tipLayout;

    public HyFragmentSceneSingleCondBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, local field 0, belongs to the included tipLayout.
        super(bindingComponent, root, 1);
        // Each entry is then cast to its field type; a mismatch with the layout throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipLayout = (com.valrerix.smarthome.databinding.HyPartialCommonAbnormalLayoutBinding) bindings[1];
        // Makes tipLayout report field changes here and run its bindings when this one executes.
        setContainedBinding(this.tipLayout);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is overwritten with
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1; tipLayout gets its own invalidation on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true for work left in the included layout even when this binding's flags are
        // clear.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no declared variables, any id returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipLayout((com.valrerix.smarthome.databinding.HyPartialCommonAbnormalLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLayout(com.valrerix.smarthome.databinding.HyPartialCommonAbnormalLayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of tipLayout marks this binding dirty; other ids return
                        // false and cause no rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock shared with onChangeTipLayout means a later change is kept
            // for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // All actual binding work is the included layout's.
        executeBindingsOn(tipLayout);
    }

    public static HyFragmentSceneSingleCondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentSceneSingleCondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (HyFragmentSceneSingleCondBinding) DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_scene_single_cond, root, attachToRoot, bindingComponent);
    }

    public static HyFragmentSceneSingleCondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated detached, with a null parent, then passed to bind so the tag is checked.
     */
    public static HyFragmentSceneSingleCondBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_fragment_scene_single_cond, null, false), bindingComponent);
    }

    public static HyFragmentSceneSingleCondBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentSceneSingleCondBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails this test and throws RuntimeException before any cast is
        // attempted.
        if (!"layout/hy_fragment_scene_single_cond_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentSceneSingleCondBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
