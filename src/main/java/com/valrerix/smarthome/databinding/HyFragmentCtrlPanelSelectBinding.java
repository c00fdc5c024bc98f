/*
 * Gives typed access to the views of the hy_fragment_ctrl_panel_select layout: a RelativeLayout
 * root, a RecyclerView, and an included hy_partial_common_abnormal_2_layout that has its own
 * binding object. The constructor maps the inflated tree into a three-slot array and attaches the
 * included binding as a child. Invalidation, pending-binding checks and each binding pass then
 * reach tipLayout as well. The layout declares no variables, so dirty state comes only from the
 * child's change reports and from invalidateAll. The static inflate and bind helpers create
 * instances, and bind rejects a view whose tag names another layout.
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
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyFragmentCtrlPanelSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView listView;
    private final RelativeLayout mboundView0;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;

    static {
        // There are three slots. The include sits under slot 0, the root, and its binding is
        // placed in slot 1, built from the named layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{1}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        // list_view is not an include, so it is found by id and put in slot 2. This number must
        // match the index the constructor casts, or listView gets the wrong view.
        sViewsWithIds.put(R.id.list_view, 2);
    }

    /**
     * Bit 0x1 marks a change reported by tipLayout, and bit 0x2 marks a full invalidation. The -1
     * start is replaced with 2 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentCtrlPanelSelectBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observable local field, the included binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (RecyclerView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is the root, so this clears the layout tag that bind() checked. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[1];
        setContainedBinding(this.tipLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, so a pending 0x1 bit is discarded. The child
            // is invalidated next so that both rebind on the next pass.
            mDirtyFlags = 2;
        }
        tipLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // When this object's flags are clear, the answer depends on the child, so a change
            // pending only inside tipLayout still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, and any other local id is ignored.
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets dirty bit 0x1 and returns true. Any other field change reported
            // by the child leaves the flags unchanged.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change arriving during the pass sets
            // new bits for the next pass. The copy is not used further because this layout binds
            // no data of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.tipLayout);
    }
    public static HyFragmentCtrlPanelSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentCtrlPanelSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentCtrlPanelSelectBinding) DataBindingUtil.<HyFragmentCtrlPanelSelectBinding>inflate(inflater, R.layout.hy_fragment_ctrl_panel_select, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentCtrlPanelSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentCtrlPanelSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the root through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.hy_fragment_ctrl_panel_select, null, false), bindingComponent);
    }
    public static HyFragmentCtrlPanelSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentCtrlPanelSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, so this throws and puts the
        // actual tag in the message. A null tag also fails, because the literal is the receiver of
        // equals.
        if (!"layout/hy_fragment_ctrl_panel_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentCtrlPanelSelectBinding(bindingComponent, view);
    }
}
