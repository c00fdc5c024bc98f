/*
 * Binds the family details screen's layout to typed fields: the constructor walks the view tree
 * once, keeping the back and more buttons and the title, name, address, mobile, gateway list and
 * family-member views. It also keeps two nested include bindings, the no-network banner and
 * connection status, and only those two are observed. onFieldChange sets bit 1 or 2 in
 * mDirtyFlags, invalidateAll sets the full-refresh bit 4 and cascades to both includes, and
 * executeBindings clears the mask before running both includes' pending bindings. Instances come
 * from inflate or bind, and bind requires the view's tag to mark this layout's root.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.MTextView;

public class HyActivityFamilyInfoBinding extends ViewDataBinding {
    /**
     * Only slot 1 has includes: the no-network banner at index 2 and connection status at 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ten views are found by id into slots 4 to 13, which with the root, the inner container and
     * the two includes makes fourteen slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final MTextView addrTv;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView familyMemberTv;
    public final TextView gatewayList;
    public final LinearLayout gatewayListLl;
    /**
     * Bits are 1 connection status, 2 network banner and 4 full refresh; they are guarded by the
     * lock on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final TextView mobileTv;
    public final ImageButton moreBtn;
    public final LinearLayout nameLl;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView titleTv;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.name_ll, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.addr_tv, 9);
        sViewsWithIds.put(R.id.mobile_tv, 10);
        sViewsWithIds.put(R.id.gateway_list_ll, 11);
        sViewsWithIds.put(R.id.gateway_list, 12);
        sViewsWithIds.put(R.id.family_member_tv, 13);
    }

    public HyActivityFamilyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, the two includes, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2);
        // All bits set marks the binding dirty until invalidateAll below sets the mask to 4.
        this.mDirtyFlags = -1;
        // One walk fills the fourteen slots; the casts below assume each slot holds the type the
        // layout put there.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The cast holds only if the layout places an MTextView, or a subclass, at slot 9.
        this.addrTv = (MTextView) bindings[9];
        this.backBtn = (ImageView) bindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Links the include to this binding so it is rebound within this binding's passes.
        setContainedBinding(this.connectStatusLayout);
        this.familyMemberTv = (TextView) bindings[13];
        this.gatewayList = (TextView) bindings[12];
        this.gatewayListLl = (LinearLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view once the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobileTv = (TextView) bindings[10];
        this.moreBtn = (ImageButton) bindings[6];
        this.nameLl = (LinearLayout) bindings[7];
        this.nameTv = (TextView) bindings[8];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.titleTv = (TextView) bindings[5];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 4, invalidates both includes and asks for a single rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first of this mask, the network banner or connection status that has
     * work outstanding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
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
     * The layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding HyPartialServiceConnectStatusLayout, int fieldId) {
        // Only field id 0 marks the include dirty; other ids return false.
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
            // Bit 2 marks the network banner, leaving bit 1 for connection status.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        // Snapshot and reset together under the lock, so a later change sets a new bit for the
        // next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No expressions of its own, so the pass only runs the two includes.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityFamilyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityFamilyInfoBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_family_info, root, attachToRoot, bindingComponent);
    }

    public static HyActivityFamilyInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.hy_activity_family_info, null, false), bindingComponent);
    }

    public static HyActivityFamilyInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_family_info_0".equals(view.getTag())) {
            return new HyActivityFamilyInfoBinding(bindingComponent, view);
        }
        // A view tagged for any other layout, or untagged, fails here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
