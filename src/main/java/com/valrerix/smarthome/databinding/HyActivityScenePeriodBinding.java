/*
 * Connects the scene period layout to typed view references: the constructor maps the inflated
 * tree into a 6-slot array holding the root, a RelativeLayout, three included sub-layouts and a
 * RecyclerView found by id. With no layout variables, the binding only forwards invalidation,
 * pending checks and execution to the three nested bindings. A synchronized long bit mask holds
 * bits 1, 2 and 4 for changes reported by connectStatusLayout, netWorkLayout and titleBar, and bit
 * 8 for a full invalidation. Callers obtain instances through inflate or bind, and bind demands
 * the layout's root tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityScenePeriodBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * All bits set at first, then replaced with 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HyActivityScenePeriodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 local fields, one per nested binding, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Resolves each slot in one tree walk; R.id.listView is registered as slot 5 below, so
        // bindings[5] is cast to RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes the included binding a child so its changes reach onFieldChange and its bindings
        // run from executeBindings.
        this.setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        this.setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        this.setContainedBinding(this.titleBar);
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        // Placed last because invalidateAll calls into all three nested bindings, which must
        // already be assigned.
        this.invalidateAll();
    }

    @NonNull
    @MainThread
    public static HyActivityScenePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return HyActivityScenePeriodBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivityScenePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no container layout params; bind then validates
        // the tag.
        return HyActivityScenePeriodBinding.bind(inflater.inflate(R.layout.hy_activity_scene_period, null, false), bindingComponent);
    }

    @NonNull
    @MainThread
    public static HyActivityScenePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return HyActivityScenePeriodBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivityScenePeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and construct the binding; attachToRoot true adds the view
        // to root.
        return DataBindingUtil.<HyActivityScenePeriodBinding>inflate(inflater, R.layout.hy_activity_scene_period, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityScenePeriodBinding bind(@NonNull View view) {
        return HyActivityScenePeriodBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityScenePeriodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the comparison and raises a RuntimeException naming the tag
        // found.
        if (!"layout/hy_activity_scene_period_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityScenePeriodBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sits above the child-change bits 1, 2 and 4, flagging a full rebind.
            this.mDirtyFlags = 8L;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Queues a rebind instead of executing bindings inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Children are only asked when this binding's own mask is zero, stopping at the first
            // child that reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids come from the alphabetical order of the child fields, so titleBar is field 2
        // though it occupies slot 2 only by chance.
        switch (localFieldId) {
            case 0: {
                return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks a change: bit 1 is set and true tells the base class
                    // to request a rebind; other ids are ignored.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 2 marks a netWorkLayout change.
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 4 marks a titleBar change.
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so changes arriving mid-pass set
            // new bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All three children execute on each pass, regardless of which bits were set.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
    }

    static {
        // The root at slot 0 holds the title bar include at slot 2; slot 1 holds the two includes
        // at slots 3 and 4.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only id-only view and takes slot 5.
        sViewsWithIds.put(R.id.listView, 5);
    }
}
