/*
 * Wraps the inflated leak-node/hydrovalve binding screen, exposing a RecyclerView, an add button
 * and three included layout bindings: a title bar, a no-network layout and a service connect
 * status layout. The constructor maps the view tree into seven slots, assigns fields by slot,
 * links the three includes as children and invalidates everything. Whole-object changes from a
 * child set that child's bit in mDirtyFlags. executeBindings clears the flags and rebinds the
 * children in title, network, status order. Every inflate and bind factory ends in the constructor
 * after the root's tag has been checked.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

/**
 * The layout declares no variables, so rebinding only ever propagates into the three included
 * bindings.
 */
public class HyActivityLeakNodeBindingHydrovalveBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is connectStatusLayout, 2 is netWorkLayout, 4 is titleBar and 8 is a full
     * invalidation. The starting -1 sets all bits until the constructor's invalidateAll replaces
     * it with 8.
     */
    private long mDirtyFlags = -1L;
    public final ImageButton addBtn;
    @Nullable
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RecyclerView listView;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @Nullable
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Seven slots: 0 is the LinearLayout root, 1 the RelativeLayout, 2 to 4 the includes, and
        // 5 and 6 the list and add button.
        sIncludes = new IncludedLayouts(7);
        // The includes nested in slot 1 fill slots 3 and 4, taken in the order of the name array.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The title bar include sits directly under the root in slot 0 and gets slot 2.
        sIncludes.setIncludes(0,
                new String[]{"hy_partial_common_title_bar2"},
                new int[]{2},
                new int[]{R.layout.hy_partial_common_title_bar2});
        // Maps ids to slots 5 and 6. The constructor reads these same indexes, so the two must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.add_btn, 6);
    }

    public HyActivityLeakNodeBindingHydrovalveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three locally observed fields, numbered 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] objArr = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addBtn = (ImageButton) objArr[6];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) objArr[4];
        // Links the child so its notifications are routed to this binding's onFieldChange.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (RecyclerView) objArr[5];
        this.mboundView0 = (LinearLayout) objArr[0];
        // Removes the lookup tag that mapBindings relied on, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) objArr[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) objArr[2];
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass rebinds all three children.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is a bit no child notification uses, so the binding stays pending until
            // executeBindings resets it.
            this.mDirtyFlags = 8;
        }
        // Each child is invalidated too, because this binding's executeBindings only forwards to
        // the children.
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
        // Checks the children only after the own flags are found clear, and stops at the first
        // child that reports pending work.
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing can be set, so every variable id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Maps localFieldId 0, 1 and 2 to the status, network and title bar handlers. Unknown ids
     * return false.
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
        // Only fieldId 0 (a whole-object change) counts. Any other property id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: flags at 0 become 1. If titleBar also reports, 1 | 4 gives 5.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4, so after all three children report, the flags read 1 | 2 | 4 = 7.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen under the same lock that the handlers use, so no bit set
            // concurrently can be lost between read and clear.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Forces each child's pending bindings to run now, in title, network, status order.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates and binds in one step, and resolves layout params against root when root is
        // non-null.
        return (HyActivityLeakNodeBindingHydrovalveBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_leak_node_binding_hydrovalve, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against any
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_leak_node_binding_hydrovalve, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityLeakNodeBindingHydrovalveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. A view from any other layout, or an untagged
        // view, fails here.
        if ("layout/hy_activity_leak_node_binding_hydrovalve_0".equals(view.getTag())) {
            return new HyActivityLeakNodeBindingHydrovalveBinding(bindingComponent, view);
        }
        // The message shows the tag actually found, which prints as null for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
