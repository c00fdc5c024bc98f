/*
 * Binds the family creation form's layout to typed fields: the constructor walks the view tree
 * once, keeping the name and location inputs, the address row and its label, the finish button and
 * three nested include bindings (title bar, no-network banner and connection status). mDirtyFlags
 * holds one bit per include plus a full-refresh bit. onFieldChange sets the per-include bits,
 * invalidateAll resets the mask to the full-refresh bit and cascades to every include, and
 * executeBindings clears the mask before running each include's pending bindings. The inflate
 * overloads and bind create instances, and bind requires the view's tag to mark this layout's
 * root.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityFamilyCreateBinding extends ViewDataBinding {
    /**
     * Slot 0 holds the title bar at index 2; slot 1 holds the no-network and connection-status
     * includes at 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six views are found by id into slots 5 to 10, which with the two containers and three
     * includes fills all eleven slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView addrLable;
    public final RelativeLayout addrLl;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final EditText familyLocation;
    public final EditText familyName;
    public final Button finishBtn;
    /**
     * Bits are 1 connection status, 2 network banner, 4 title bar and 8 full refresh; they are
     * accessed only while holding the lock on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final LinearLayout nameLl;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 5);
        sViewsWithIds.put(R.id.familyName, 6);
        sViewsWithIds.put(R.id.addr_ll, 7);
        sViewsWithIds.put(R.id.addr_lable, 8);
        sViewsWithIds.put(R.id.familyLocation, 9);
        sViewsWithIds.put(R.id.finish_btn, 10);
    }

    public HyActivityFamilyCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per include, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // All bits set marks everything dirty until invalidateAll below sets the mask to 8.
        this.mDirtyFlags = -1;
        // Fills the eleven slots in one walk; each cast below assumes its slot holds the type the
        // layout placed there.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addrLable = (TextView) bindings[8];
        this.addrLl = (RelativeLayout) bindings[7];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes the include part of this binding, so it is rebound within this binding's passes.
        setContainedBinding(this.connectStatusLayout);
        this.familyLocation = (EditText) bindings[9];
        this.familyName = (EditText) bindings[6];
        this.finishBtn = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings matched on, now that the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameLl = (LinearLayout) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Discards any per-include bits in favour of 8 alone, invalidates the three includes, then
     * requests one rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this mask or any of the three includes, checked in that order, has
     * work outstanding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        if (this.netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Field 0 is the connection-status include, 1 the network banner and 2 the title bar; any
     * other id returns false.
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

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding HyPartialServiceConnectStatusLayout, int fieldId) {
        // Any field id other than 0 is ignored, so only that notification marks the include dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding HyPartialCommonNoNetworkLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding HyPartialCommonTitleBar2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Title-bar changes use bit 4, above network's 2 and connection status's 1.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so no flag set between them
        // is lost.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only forwards to each include.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityFamilyCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityFamilyCreateBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_family_create, root, attachToRoot, bindingComponent);
    }

    public static HyActivityFamilyCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyCreateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then applies bind's root-tag check.
        return bind(inflater.inflate(R.layout.hy_activity_family_create, null, false), bindingComponent);
    }

    public static HyActivityFamilyCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyCreateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or one with a null tag, fails this check.
        if ("layout/hy_activity_family_create_0".equals(view.getTag())) {
            return new HyActivityFamilyCreateBinding(bindingComponent, view);
        }
        // Fails with the tag that was found rather than casting views of another layout.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
