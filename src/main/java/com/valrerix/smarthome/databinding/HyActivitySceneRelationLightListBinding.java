/*
 * Connects the scene relation light list layout to typed view references: the constructor maps an
 * 8-slot tree holding the root, a RelativeLayout, a FrameLayout, four included sub-layouts and a
 * RecyclerView found by id. Having no variables, the binding passes invalidation, pending checks
 * and execution on to the four nested bindings. A long bit mask guarded by the instance lock
 * records changes from connectStatusLayout, netWorkLayout, tipLayout and titleBar as bits 1, 2, 4
 * and 8, and a full invalidation as bit 16. Instances are created through inflate or bind, and
 * bind refuses views lacking this layout's root tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivitySceneRelationLightListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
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
    private final FrameLayout mboundView2;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Every bit set initially; the constructor's invalidateAll then sets it to 16.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneRelationLightListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 local fields, one per nested binding, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // One tree walk fills the slot array; R.id.listView is registered as slot 7 below, so
        // bindings[7] becomes the RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Registers the included binding as a child so it is observed here and executed from
        // executeBindings.
        this.setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The FrameLayout at slot 2 is the host of the tipLayout include.
        this.mboundView2 = (FrameLayout) bindings[2];
        // Drops the tag mapBindings used to find this host view.
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        this.setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        // tipLayout is the fourth child, so invalidateAll, hasPendingBindings and executeBindings
        // each handle four children here.
        this.setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        this.setContainedBinding(this.titleBar);
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        // Comes last because invalidateAll calls into all four nested bindings, which must already
        // be assigned.
        this.invalidateAll();
    }

    @NonNull
    @MainThread
    public static HyActivitySceneRelationLightListBinding inflate(@NonNull LayoutInflater inflater) {
        return HyActivitySceneRelationLightListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivitySceneRelationLightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params apply; bind then checks the
        // root tag.
        return HyActivitySceneRelationLightListBinding.bind(inflater.inflate(R.layout.hy_activity_scene_relation_light_list, null, false), bindingComponent);
    }

    @NonNull
    @MainThread
    public static HyActivitySceneRelationLightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return HyActivitySceneRelationLightListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @MainThread
    public static HyActivitySceneRelationLightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and creates this binding; attachToRoot true adds the
        // view to root.
        return DataBindingUtil.<HyActivitySceneRelationLightListBinding>inflate(inflater, R.layout.hy_activity_scene_relation_light_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivitySceneRelationLightListBinding bind(@NonNull View view) {
        return HyActivitySceneRelationLightListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivitySceneRelationLightListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or different tag fails the check, and the exception message shows the
        // tag found.
        if (!"layout/hy_activity_scene_relation_light_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneRelationLightListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four child-change bits 1, 2, 4 and 8, so it flags a full
            // rebind.
            this.mDirtyFlags = 16L;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        // Queues executeBindings for later instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The four children are consulted only when this binding's own mask is zero, and the
            // first one with pending work ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the alphabetical order of the child fields, not their slots: tipLayout
        // is field 2 but slot 6, titleBar is field 3 but slot 3.
        switch (localFieldId) {
            case 0: {
                return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks a change: bit 1 is set and true lets the base class
                    // request a rebind; other ids change nothing.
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

    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding tipLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 4 marks a tipLayout change.
                    this.mDirtyFlags |= 4L;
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
                    // Bit 8 marks a titleBar change, leaving 16 free for invalidateAll.
                    this.mDirtyFlags |= 8L;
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
            // Snapshot and reset happen in one synchronized step, so a change arriving while the
            // children run sets new bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All four children run on every pass in this order, whatever bits were set.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
        this.executeBindingsOn(this.tipLayout);
    }

    static {
        // The root at slot 0 holds the title bar include at slot 3.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        // The RelativeLayout at slot 1 holds two includes at slots 4 and 5.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The FrameLayout at slot 2 holds the abnormal-tip include at slot 6.
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        // listView is the only id-only view, taking slot 7 after the include slots.
        sViewsWithIds.put(R.id.listView, 7);
    }
}
