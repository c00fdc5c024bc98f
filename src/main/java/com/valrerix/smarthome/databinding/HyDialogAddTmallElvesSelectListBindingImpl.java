/*
 * Concrete binding for the add-list dialog layout. It maps the view tree into six slots and passes
 * the cast views to the parent constructor. It keeps a dirty-flag word guarded by this object's
 * lock. Bit 0 records a change reported by the nested abnormal-layout binding and bit 1 marks a
 * full rebind. Each pass clears the flags and forwards to that nested binding.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.ScrollFinishListRelativeLayout;

public class HyDialogAddTmallElvesSelectListBindingImpl extends HyDialogAddTmallElvesSelectListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root layout, 1 the container, 2 the included binding, 3 the loading
        // text, 4 the cancel text and 5 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, the container, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"hy_partial_add_tmall_xiaowei_abnormal_layout"}, new int[] {2},
            new int[] {R.layout.hy_partial_add_tmall_xiaowei_abnormal_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_tv, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }

    private long mDirtyFlags = -1L;

    public HyDialogAddTmallElvesSelectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the parent constructor so that its array can feed the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HyDialogAddTmallElvesSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for tipLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (ScrollFinishListRelativeLayout) bindings[0]
            , (HyPartialAddTmallXiaoweiAbnormalLayoutBinding) bindings[2]
            );
        // Clears the binding tags on the two views that were found by tag rather than by id.
        this.containerView.setTag(null);
        this.rootLl.setTag(null);
        setRootTag(root);
        // Called last, after the parent has set tipLayout, which invalidateAll touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, one above the single include bit.
            mDirtyFlags = 0x2L;
        }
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
        // The nested binding's pending work counts too; it is asked outside the lock.
        return tipLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0..0 are the includes in field-name order; only field id 0 marks them.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Example: local id 0 with field id 0 gives flags | 0x1 and returns true.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first so that changes raised by the nested pass are kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipLayout);
    }
}
