/*
 * Binds the invite join screen to typed fields: a RecyclerView list, a title bar partial included
 * under the root, and an abnormal-state tip partial included under the FrameLayout in slot 1.
 * mapBindings fills five slots from the two static tables. Both partials are held as child
 * bindings and observed as local fields. A change in field 0 of a child sets its bit in
 * mDirtyFlags (0x1 for the tip, 0x2 for the title bar), and 0x4 stands for the whole layout.
 * executeBindings clears the flags and runs the title bar and then the tip layout. This layout has
 * no variables and no expressions of its own.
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
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;

public class HyActivityInviteJoinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title bar binding, 3
        // the tip binding and 4 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The tip partial sits inside the FrameLayout at slot 1 and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_abnormal_2_layout"},
            new int[] { 3 },
            new int[] { R.layout.hy_partial_common_abnormal_2_layout });
        // The title bar partial sits directly under the root and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] { 2 },
            new int[] { R.layout.hy_partial_common_title_bar2 });
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has only an id, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.listView, 4);
    }
    public final RecyclerView listView;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityInviteJoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 reserves local field ids 0 and 1, used for the tip and the title bar in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[3];
        // Links the tip child so that this binding's pass runs it.
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all flag 2; the two children are invalidated directly, so
                // their own bits are not set here.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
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
        // Either child having work makes the parent pending, even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the tip layout and 1 the title bar; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding TipLayout, int fieldId) {
        // Only fieldId 0 is treated as a change: it sets 0x1 and returns true so a pass is
        // scheduled; other ids return false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Same rule for the title bar, which owns bit 0x2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass dirties the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar runs before the tip layout on each pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(tipLayout);
    }

    public static HyActivityInviteJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityInviteJoinBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_invite_join, root, attachToRoot, bindingComponent);
    }

    public static HyActivityInviteJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the result.
        return bind(inflater.inflate(R.layout.hy_activity_invite_join, null, false), bindingComponent);
    }

    public static HyActivityInviteJoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInviteJoinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout has this tag, because the constructor clears it;
        // anything else throws a RuntimeException.
        if (!"layout/hy_activity_invite_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityInviteJoinBinding(bindingComponent, view);
    }

    /**
     * Starts with all bits set and is narrowed to 0x4L by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tipLayout
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
