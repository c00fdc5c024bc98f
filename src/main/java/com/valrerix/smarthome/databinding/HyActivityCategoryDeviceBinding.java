/*
 * Gives typed access to the views of a layout built around a RecyclerView and keeps its three
 * included sub-layouts bound: a title bar, a no-network banner and a connection-status bar. The
 * constructor maps six binding slots, links the children and schedules a first pass. Child changes
 * reach onFieldChange, which sets bits in mDirtyFlags. executeBindings then clears the bits and
 * rebinds every child. The static inflate and bind methods create instances, and bind rejects any
 * view whose tag does not name this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class HyActivityCategoryDeviceBinding extends ViewDataBinding {
    /**
     * Records which includes hang under which parent slot, for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the RecyclerView is located by id, in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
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
     * Pending bits under the lock: 1 status bar, 2 banner, 4 title bar, 8 full invalidation. The
     * value is -1 until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 (the RelativeLayout) contains the banner and status bar, which go to slots 3 and
        // 4; root slot 0 contains the title bar, which goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 5);
    }

    public HyActivityCategoryDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, one per include.
        super(bindingComponent, root, 3);
        // Six slots: root, RelativeLayout, three includes and the RecyclerView; every cast below
        // relies on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Registers the included binding with this one as its container.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's plain tag after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Starts the first pass; the children are not bound until a pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, then invalidates the children and requests a
            // rebind.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if own bits are nonzero or any child has pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Maps local ids 0, 1 and 2 to the status bar, banner and title bar; unknown ids return false
     * and trigger no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Reacts only to field id 0, setting bit 1.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Zeroes the bits under the lock before rebinding the children, so a concurrent change is not
     * cleared by this pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @NonNull
    public static HyActivityCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil.inflate with the given component.
     */
    @NonNull
    public static HyActivityCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityCategoryDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_category_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate followed by bind, so the tag must match.
     */
    @NonNull
    public static HyActivityCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_category_device, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityCategoryDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityCategoryDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and the method throws a
        // RuntimeException that includes the view's tag.
        if ("layout/hy_activity_category_device_0".equals(view.getTag())) {
            return new HyActivityCategoryDeviceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
