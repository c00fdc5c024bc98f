/*
 * Binds the inflated smart door lock layout to typed fields. Static tables tell mapBindings how to
 * fill a 14-slot array: slot 0 is the root, slot 1 holds two included layouts in slots 2 and 3,
 * and slots 4 to 13 hold the views found by id. The constructor copies the slots into fields and
 * ends with invalidateAll, which marks everything dirty and schedules a rebind. Each later
 * executeBindings clears the dirty mask and hands the work to the two included bindings, since the
 * layout declares no variables of its own.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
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

public class HyActivitySmartDoorLockBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slots are included layouts, so it builds child bindings there rather
     * than storing plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final TextView closeBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final Guideline guideline11;
    public final Guideline guideline12;
    /**
     * Bit mask of pending work, read and written only under this object's lock: 1 for a
     * connectStatusLayout change, 2 for a netWorkLayout change, 4 for a full rebind. Starting at
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView openBtn;
    public final ImageView openCloseImg;
    public final ImageView pointLevelIv;
    public final TextView setValueTv;

    static {
        // The size 14 must match the slot count passed to mapBindings; setIncludes hangs both
        // includes under the view in slot 1, with the no-network layout in slot 2 and the
        // connect-status layout in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Maps each view id to its slot, and each slot here has a matching field cast below, so a
        // view of another type in the layout fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.open_close_img, 7);
        sViewsWithIds.put(R.id.point_level_iv, 8);
        sViewsWithIds.put(R.id.set_value_tv, 9);
        sViewsWithIds.put(R.id.open_btn, 10);
        sViewsWithIds.put(R.id.close_btn, 11);
        sViewsWithIds.put(R.id.guideline11, 12);
        sViewsWithIds.put(R.id.guideline12, 13);
    }

    public HyActivitySmartDoorLockBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two local observed fields, the ids 0 and 1 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.closeBtn = (TextView) bindings[11];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Makes the included binding a child of this one; netWorkLayout gets the same call below.
        setContainedBinding(this.connectStatusLayout);
        this.guideline11 = (Guideline) bindings[12];
        this.guideline12 = (Guideline) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker that bind() matched on; slot 1 gets the same treatment for its
        // own marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageButton) bindings[6];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.openBtn = (TextView) bindings[10];
        this.openCloseImg = (ImageView) bindings[7];
        this.pointLevelIv = (ImageView) bindings[8];
        this.setValueTv = (TextView) bindings[9];
        // Links this binding to its root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, leaves only bit 4, since a full rebind already covers bits
            // 1 and 2.
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // The children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty and refreshes them too.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending; the children are asked
            // only when this mask is zero.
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

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is connectStatusLayout and 1 is netWorkLayout; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty. With a mask of 0 the result is 1; after
            // invalidateAll it turns 4 into 5.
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
                    // Same pattern with bit 2: field 0 from netWorkLayout turns a mask of 0 into
                    // 2, so hasPendingBindings then returns true.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock means a change flagged after this point stays
            // pending for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work in a fixed order, the no-network layout before
        // the connect-status layout.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySmartDoorLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component stored in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivitySmartDoorLockBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_smart_door_lock, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySmartDoorLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is left unattached, then goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.hy_activity_smart_door_lock, null, false), bindingComponent);
    }

    public static HyActivitySmartDoorLockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartDoorLockBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root carries this marker. A null or different tag ends in a
        // RuntimeException naming the tag it found, and calling equals on the literal keeps a null
        // tag from throwing NullPointerException.
        if ("layout/hy_activity_smart_door_lock_0".equals(view.getTag())) {
            return new HyActivitySmartDoorLockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
