/*
 * Binds the views of the hy_activity_wi_fi_list layout: a RelativeLayout root that holds one
 * included title-bar layout, exposed as titleBar. You get an instance either from an inflate
 * overload or by handing an inflated root to bind, which checks the root's tag first. Changes
 * reported by the title bar set bits in mDirtyFlags, and requestRebind asks for a pass.
 * executeBindings then clears the bits and forwards the work to the title bar binding.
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
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityWiFiListBinding extends ViewDataBinding {
    /**
     * Filled in the static block: the root at index 0 includes the title-bar layout at slot 1, and
     * no view is looked up by id, so sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 means titleBar reported a change and bit 2 is the full-invalidate bit. It starts at -1
     * (all bits set) until invalidateAll narrows it.
     */
    private long mDirtyFlags;

    public HyActivityWiFiListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included title bar, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Size 2 covers the root in slot 0 and the included title bar in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[1];
        // Makes this binding the parent of the title bar binding, so changes reported inside the
        // include reach onFieldChange here.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        // Must come after titleBar is assigned, because invalidateAll calls into it.
        this.invalidateAll();
    }

    public static HyActivityWiFiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityWiFiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityWiFiListBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_wi_fi_list, root, attachToRoot, bindingComponent);
    }

    public static HyActivityWiFiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityWiFiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.hy_activity_wi_fi_list, null, false), bindingComponent);
    }

    public static HyActivityWiFiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityWiFiListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException before any view is cast.
        if (!"layout/hy_activity_wi_fi_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityWiFiListBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with the full-invalidate bit alone, e.g. 1 becomes 2. The
            // title bar is invalidated directly on the next step.
            this.mDirtyFlags = 2L;
        }

        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Id 0 is the only observed field, the title bar. Any other id reports no change.
                changed = this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 sets bit 1, e.g. flags 0 become 1. Returning true lets the
                    // base class request a rebind; other field ids are ignored.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Read and reset under the lock, so a change arriving during the pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Nothing is set on this layout's own views; the only update work is the title bar's
        // pending bindings.
        this.executeBindingsOn(this.titleBar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Parent index 0 (the root) holds one include of hy_partial_common_title_bar2, whose
        // binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{1}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = null;
    }
}
