/*
 * Maps the views of hy_activity_env_monitor into 20 typed fields, among them text readouts and two
 * columns of four images each. mapBindings fills an array of 20 slots using the static tables, and
 * the constructor casts each slot into a field. The two included layouts become child bindings
 * that are observed as local fields 0 and 1. Their changes set bits in mDirtyFlags, and
 * executeBindings resets those bits and runs both children. No variables are declared, so binding
 * only refreshes the children, and bind rejects any view whose tag is not this layout's.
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

public class HyActivityEnvMonitorBinding extends ViewDataBinding {
    /**
     * Declares two includes inside slot 1, placed in slots 2 and 3 of a 20-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives every id-bearing view a slot from 4 to 19; slot order follows the layout, not the
     * field order.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView airTv;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageView left1;
    public final ImageView left2;
    public final ImageView left3;
    public final ImageView left4;
    /**
     * Bit 1 is connectStatusLayout, bit 2 is netWorkLayout, and 4 is a full invalidation; the -1
     * set in the constructor is replaced by invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView pm25Tv;
    public final ImageView right1;
    public final ImageView right2;
    public final ImageView right3;
    public final ImageView right4;
    public final TextView shineTv;
    public final TextView tempBigTv;
    public final TextView tempTv;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.left_4, 7);
        sViewsWithIds.put(R.id.left_3, 8);
        sViewsWithIds.put(R.id.left_2, 9);
        sViewsWithIds.put(R.id.left1, 10);
        sViewsWithIds.put(R.id.right_1, 11);
        sViewsWithIds.put(R.id.right_2, 12);
        sViewsWithIds.put(R.id.right_3, 13);
        sViewsWithIds.put(R.id.right_4, 14);
        sViewsWithIds.put(R.id.temp_big_tv, 15);
        sViewsWithIds.put(R.id.temp_tv, 16);
        sViewsWithIds.put(R.id.shine_tv, 17);
        sViewsWithIds.put(R.id.air_tv, 18);
        sViewsWithIds.put(R.id.pm25_tv, 19);
    }

    public HyActivityEnvMonitorBinding(DataBindingComponent bindingComponent, View root) {
        // The two observed fields set up here are the included bindings, numbered 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // An array slot is null if the layout lacks the view, and the cast then stores null in
        // that field.
        Object[] mapBindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.airTv = (TextView) mapBindings[18];
        this.backBtn = (ImageView) mapBindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) mapBindings[3];
        setContainedBinding(this.connectStatusLayout);
        // left1 to left4 take slots 10 down to 7, so the numbering runs opposite to the field
        // names; the right fields run 11 to 14 in order.
        this.left1 = (ImageView) mapBindings[10];
        this.left2 = (ImageView) mapBindings[9];
        this.left3 = (ImageView) mapBindings[8];
        this.left4 = (ImageView) mapBindings[7];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Drops the marker tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        // moreBtn is an ImageButton in this layout, so the cast must match the widget type
        // declared there.
        this.moreBtn = (ImageButton) mapBindings[6];
        this.nameTv = (TextView) mapBindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) mapBindings[2];
        // Registering the include as contained lets this binding drive its rebinds through
        // executeBindingsOn.
        setContainedBinding(this.netWorkLayout);
        this.pm25Tv = (TextView) mapBindings[19];
        this.right1 = (ImageView) mapBindings[11];
        this.right2 = (ImageView) mapBindings[12];
        this.right3 = (ImageView) mapBindings[13];
        this.right4 = (ImageView) mapBindings[14];
        this.shineTv = (TextView) mapBindings[17];
        this.tempBigTv = (TextView) mapBindings[15];
        this.tempTv = (TextView) mapBindings[16];
        setRootTag(root);
        // Starts with every binding dirty so the first pass runs; the constructor's -1 is narrowed
        // to 4 here.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending child bits with 4; nothing is lost, because each pass rebinds
            // both children anyway.
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations fold into
        // one pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Each nonzero value counts as pending, for example 2 after only the network include
            // changed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work can still sit in either child.
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by observed-field number: 0 is the status include and 1 the network include,
        // unlike slot order.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole child changing, marks bit 1 and asks for a rebind; other
            // field ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same rule as above with bit 2, so both children can be dirty at once, for
                    // example flags 3.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are swapped to 0 under the lock; the local copy is never read, since this
            // layout binds no expressions itself.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The network include is rebound first, then the status include, on every pass.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityEnvMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEnvMonitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes attachToRoot through, so the root ViewGroup may receive the inflated tree.
        return (HyActivityEnvMonitorBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_env_monitor, root, attachToRoot, bindingComponent);
    }

    public static HyActivityEnvMonitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEnvMonitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the view is built standalone before bind checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_env_monitor, null, false), bindingComponent);
    }

    public static HyActivityEnvMonitorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEnvMonitorBinding bind(View view, DataBindingComponent bindingComponent) {
        // An exact string match is required; a null tag or another layout's tag falls through to
        // the RuntimeException.
        if ("layout/hy_activity_env_monitor_0".equals(view.getTag())) {
            return new HyActivityEnvMonitorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
