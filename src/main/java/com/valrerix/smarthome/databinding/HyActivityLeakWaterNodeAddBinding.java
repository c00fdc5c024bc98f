/*
 * Wraps the inflated leak-water node add screen, exposing a device name EditText, an input delete
 * image, a binding row and its name TextView. It also holds bindings for three includes: a title
 * bar, a no-network layout and a service connect status layout. The constructor fills a nine-slot
 * array from the view tree, assigns each field from its slot, links the includes as children and
 * invalidates everything. Child whole-object changes set bits in mDirtyFlags, and executeBindings
 * clears them and rebinds the children. The inflate and bind factories all finish in the
 * constructor once the root tag matches.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

/**
 * The layout has no variables, so the only state this binding tracks is its three included
 * bindings.
 */
public class HyActivityLeakWaterNodeAddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is connectStatusLayout, 2 is netWorkLayout, 4 is titleBar and 8 is a full
     * invalidation. The -1 start value sets every bit until the constructor's invalidateAll sets
     * it to 8.
     */
    private long mDirtyFlags = -1L;
    public final TextView bindingDeviceNameTv;
    public final LinearLayout bindingHyLl;
    @Nullable
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final EditText deviceNameEt;
    public final ImageView inputDeleteBtn;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @Nullable
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Nine slots: root 0, RelativeLayout 1, includes 2 to 4, and id-bearing views 5 to 8.
        sIncludes = new IncludedLayouts(9);
        // The title bar include is a direct child of the root (slot 0) and takes slot 2.
        sIncludes.setIncludes(0,
                new String[]{"hy_partial_common_title_bar2"},
                new int[]{2},
                new int[]{R.layout.hy_partial_common_title_bar2});
        // The two includes inside the RelativeLayout (slot 1) take slots 3 and 4, in the order of
        // the name array.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Id-to-slot map for the four plain views. These slot numbers must match the indexes the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name_et, 5);
        sViewsWithIds.put(R.id.input_delete_btn, 6);
        sViewsWithIds.put(R.id.binding_hy_ll, 7);
        sViewsWithIds.put(R.id.binding_device_name_tv, 8);
    }

    public HyActivityLeakWaterNodeAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of locally observed fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        Object[] objArr = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bindingDeviceNameTv = (TextView) objArr[8];
        this.bindingHyLl = (LinearLayout) objArr[7];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) objArr[4];
        // Registers the child so its change notifications reach this binding and set its bit.
        setContainedBinding(this.connectStatusLayout);
        this.deviceNameEt = (EditText) objArr[5];
        this.inputDeleteBtn = (ImageView) objArr[6];
        this.mboundView0 = (LinearLayout) objArr[0];
        // Drops the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) objArr[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) objArr[2];
        setContainedBinding(this.titleBar);
        // Records this binding on the root view, which lets DataBindingUtil return it when asked
        // for that view.
        setRootTag(root);
        // Ensures the first scheduled pass after construction rebinds every child.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is outside the bits that children set, so it only means a full invalidation is
            // pending.
            this.mDirtyFlags = 8;
        }
        // The children are invalidated too, because this binding's own pass does nothing but
        // forward to them.
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any child has some, even when this binding's own flags are
        // clear.
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Ids 0, 1 and 2 select the status, network and title bar handlers. Others return false and
     * leave the flags unchanged.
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

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding node, int fieldId) {
        // Only fieldId 0, the whole-object notification, is acted on. Other property ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: starting from 0, a status change gives 1, and a later title bar change
            // gives 1 | 4 = 5.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2. If all three children report before a pass, the flags read 7.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the same lock the handlers use keeps a bit set during
            // this pass for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, title bar first, then network, then
        // status.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one call. When root is non-null, the layout params are resolved
        // against it even if the view is not attached.
        return (HyActivityLeakWaterNodeAddBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_leak_water_node_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_leak_water_node_add, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakWaterNodeAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag. Any other view, or one without a tag, is
        // refused.
        if ("layout/hy_activity_leak_water_node_add_0".equals(view.getTag())) {
            return new HyActivityLeakWaterNodeAddBinding(bindingComponent, view);
        }
        // The message includes the tag actually found, which prints as null when the view has
        // none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
