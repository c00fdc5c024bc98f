/*
 * Binds the scene task device list screen. The constructor maps the view tree into fields,
 * registers four included partial layouts (title bar, no-network banner, connection status bar and
 * an abnormal-state tip layout) as child bindings, tags the root and invalidates everything to
 * schedule the first pass. A change from a child arrives through onFieldChange, which sets that
 * child's dirty bit and asks for a rebind. executeBindings then clears the bits and runs each
 * child's own bindings. The screen binds no values of its own and accepts no variables.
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
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivitySceneTaskDeviceListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;
    /**
     * Dirty bits: 1 for connect status, 2 for no-network, 4 for tip and 8 for title bar, plus 16
     * for a full invalidate; executeBindings resets them all to 0.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Eight slots: containers 0 to 2, includes 3 to 6, and the list view at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        // The tip layout sits inside the FrameLayout at slot 2 and gets slot 6; the title bar is
        // in the root at 3, and the no-network and connect status layouts are in the
        // RelativeLayout at 4 and 5.
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, so R.id.listView resolves to bindings[7].
        sViewsWithIds.put(R.id.listView, 7);
    }

    public HyActivitySceneTaskDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // Four observed fields, one per included binding, numbered 0 to 3 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Returns an eight-element array of views and child bindings in slot order; each cast must
        // match the type the layout puts in that slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (FrameLayout) bindings[2];
        // The three unnamed containers were found through their layout tags, and those tags are
        // cleared once mapping is done.
        this.mboundView2.setTag((Object) null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        // The tip binding is attached to this one as its container, like the other children, so
        // its rebinds run through this binding.
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit just above the four child bits, so a full invalidate is kept apart
            // from any single child change.
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Each child is invalidated too, so the next pass rebinds every included layout, including
        // the tip layout.
        this.tipLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding binding, int fieldId) {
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding binding, int fieldId) {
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

    /**
     * Only field id 0 from the tip layout counts: bit 4 is set and true is returned so a rebind is
     * scheduled; other ids give false.
     */
    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding binding, int fieldId) {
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

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Example: a change on the title bar arrives with localFieldId 3 and reaches onChangeTitleBar;
     * with field id 0 it sets bit 8 and returns true.
     */
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackObject, int mLastWriteId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) _internalCallbackObject, mLastWriteId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) _internalCallbackObject, mLastWriteId);
            case 2:
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) _internalCallbackObject, mLastWriteId);
            case 3:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) _internalCallbackObject, mLastWriteId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id, known or not, returns false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True when any of this binding's own bits is set; otherwise the four children are asked
        // in turn until one reports pending work.
        return this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapped to 0 under the lock shared with the onChange methods, so a concurrent change
            // either lands in this pass or stays set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // All binding work is delegated: each child runs its own pending bindings, title bar first
        // and tip layout last.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivitySceneTaskDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout under root and returns the
        // binding created for it.
        return (HyActivitySceneTaskDeviceListBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_scene_task_device_list, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySceneTaskDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskDeviceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with a null parent and never attached, then handed to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.hy_activity_scene_task_device_list, (ViewGroup) null, false), bindingComponent);
    }

    public static HyActivitySceneTaskDeviceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySceneTaskDeviceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout carries a different tag, and a missing tag is null; either
        // way equals fails and a RuntimeException naming the tag that was found is thrown.
        if ("layout/hy_activity_scene_task_device_list_0".equals(view.getTag())) {
            return new HyActivitySceneTaskDeviceListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
