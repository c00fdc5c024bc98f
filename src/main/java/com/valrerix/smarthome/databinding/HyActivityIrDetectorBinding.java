/*
 * Wraps the inflated IR detector screen, exposing its widgets as public fields along with the
 * bindings of two included layouts: hy_partial_common_no_network_layout and
 * hy_partial_service_connect_status_layout. The constructor maps the view tree into a 13-slot
 * array once, reads each field from a fixed slot, links both included bindings as children and
 * marks everything dirty. A whole-object change in a child sets one bit in mDirtyFlags.
 * executeBindings clears those bits under the lock and forwards the rebind to both children. Every
 * static factory ends in the constructor, and bind rejects any root that lacks this layout's tag.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

/**
 * The layout declares no variables, so the only state this binding watches is its two included
 * bindings.
 */
public class HyActivityIrDetectorBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a connectStatusLayout change, bit 2 a netWorkLayout change and bit 4 a full
     * invalidation. The initial -1 sets every bit, and the constructor's call to invalidateAll
     * replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public final ImageView backBtn;
    public final ImageView batteryLevelIv;
    public final TextView batteryLevelTv;
    @Nullable
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final TextView disarmTv;
    public final ImageView irDetectorIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView protectTv;
    public final ImageView scanIv;

    static {
        // Sized 13 to match the slot count given to mapBindings. The two includes nested in slot
        // 1, the RelativeLayout, go to slots 2 and 3 in the order of the name array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{2, 3},
                new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Maps the plain id-bearing views to slots 4 to 12. The constructor reads them back by
        // these same numbers, so any slot change here must also be made there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.ir_detector_iv, 7);
        sViewsWithIds.put(R.id.scan_iv, 8);
        sViewsWithIds.put(R.id.battery_level_tv, 9);
        sViewsWithIds.put(R.id.battery_level_iv, 10);
        sViewsWithIds.put(R.id.protect_tv, 11);
        sViewsWithIds.put(R.id.disarm_tv, 12);
    }

    public HyActivityIrDetectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) objArr[4];
        this.batteryLevelIv = (ImageView) objArr[10];
        this.batteryLevelTv = (TextView) objArr[9];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) objArr[3];
        // Links the child to this binding so its change notifications reach onFieldChange and mark
        // this binding dirty.
        setContainedBinding(this.connectStatusLayout);
        this.disarmTv = (TextView) objArr[12];
        this.irDetectorIv = (ImageView) objArr[7];
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageButton) objArr[6];
        this.nameTv = (TextView) objArr[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) objArr[2];
        setContainedBinding(this.netWorkLayout);
        this.protectTv = (TextView) objArr[11];
        this.scanIv = (ImageView) objArr[8];
        // Stores this binding on the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Leaves the binding dirty, so the next scheduled pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No child notification sets bit 4, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated as well, because executeBindings only forwards to them and
        // would otherwise find nothing for them to redo.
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
        // Pending work in either included binding also counts, because executeBindings would run
        // that work.
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no declared variables, every id is rejected and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * localFieldId 0 is connectStatusLayout and 1 is netWorkLayout. Any other id returns false and
     * leaves the flags untouched.
     */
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

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding node, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks this binding. Per-property ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: with the flags at 0, a change here gives 1, and a later netWorkLayout
            // change gives 1 | 2 = 3.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding node, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing the flags under one lock means a bit set after this point
            // survives into the next pass instead of being wiped.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, netWorkLayout first, instead of waiting for the
        // child's own pass.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @NonNull
    public static HyActivityIrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates and binds in one call, and when root is non-null the layout
     * params are resolved against it.
     */
    @NonNull
    public static HyActivityIrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityIrDetectorBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ir_detector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityIrDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityIrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against. The resulting view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_ir_detector, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityIrDetectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityIrDetectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including an untagged
        // one, fails the check.
        if ("layout/hy_activity_ir_detector_0".equals(view.getTag())) {
            return new HyActivityIrDetectorBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which prints as null for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
