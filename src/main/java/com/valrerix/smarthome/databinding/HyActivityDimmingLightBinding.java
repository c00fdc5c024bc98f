/*
 * Binds the dimming-light screen, exposing its buttons, seek bar and labels as typed fields and
 * keeping the two included layouts in sync. A 15-slot array from mapBindings is the single source
 * for every field, with slots set by the static sIncludes and sViewsWithIds tables. The includes
 * are watched as local fields 0 and 1; a change sets their dirty bit, and executeBindings clears
 * the flags and forwards the rebind to both children. Construction goes through inflate or bind,
 * which reject a root whose layout tag does not match.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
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
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyActivityDimmingLightBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageView dimmingBg;
    public final ImageView lightIv;
    /**
     * Bit 1 is connectStatusLayout, bit 2 netWorkLayout, bit 4 a full rebind, and 0 nothing
     * pending.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final RelativeLayout contentLayout;
    public final ImageButton minuxBtn;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final OpenCloseButton openCloseBtn;
    public final ImageButton plusBtn;
    public final TextView progressTv;
    public final AppCompatSeekBar seekBar;
    public final LinearLayout seekbarCantain;

    static {
        // Slot 0 is the root, 1 the content layout, 2 and 3 the includes, and 4 to 14 the views
        // listed below.
        sIncludes = new IncludedLayouts(15);
        // The no-network layout fills slot 2 and the connect-status layout slot 3, both nested in
        // slot 1; the arrays must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Each put ties a view id to its slot, so R.id.seek_bar is read from slot 12 and
        // R.id.open_close_btn from slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.dimming_bg, 7);
        sViewsWithIds.put(R.id.light_iv, 8);
        sViewsWithIds.put(R.id.seekbar_cantain, 9);
        sViewsWithIds.put(R.id.minux_btn, 10);
        sViewsWithIds.put(R.id.progress_tv, 11);
        sViewsWithIds.put(R.id.seek_bar, 12);
        sViewsWithIds.put(R.id.plus_btn, 13);
        sViewsWithIds.put(R.id.open_close_btn, 14);
    }

    public HyActivityDimmingLightBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits stay set during mapping; the final invalidateAll leaves just bit 4.
        this.mDirtyFlags = -1;
        // Each cast below trusts that the layout puts a view of that type in the slot; a mismatch
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Links the include as a child, so its bindings run when this binding executes.
        setContainedBinding(this.connectStatusLayout);
        this.dimmingBg = (ImageView) bindings[7];
        this.lightIv = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root and content views; setRootTag below then associates
        // this binding with the root.
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.minuxBtn = (ImageButton) bindings[10];
        this.moreBtn = (ImageButton) bindings[6];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.openCloseBtn = (OpenCloseButton) bindings[14];
        this.plusBtn = (ImageButton) bindings[13];
        this.progressTv = (TextView) bindings[11];
        this.seekBar = (AppCompatSeekBar) bindings[12];
        this.seekbarCantain = (LinearLayout) bindings[9];
        setRootTag(root);
        // Kept last, since it uses netWorkLayout and connectStatusLayout, which are null until
        // assigned above.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 4, dropping any partial bits, then invalidates both children and
     * schedules a rebind.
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
     * Pending if any own bit is set, or if either child reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is declined.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Local field 0 is connectStatusLayout and 1 is netWorkLayout; anything else is not observed
     * and returns false.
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

    /**
     * Field id 0 sets bit 1 and returns true; any other field id changes nothing and returns
     * false.
     */
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule, setting bit 2 for the network layout.
     */
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Clears the bits while holding the lock, so a change during the child passes is kept for the
     * next rebind; the network layout runs first.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityDimmingLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil inflates and binds in one call.
     */
    public static HyActivityDimmingLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityDimmingLightBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_dimming_light, root, attachToRoot, bindingComponent);
    }

    public static HyActivityDimmingLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDimmingLightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.hy_activity_dimming_light, null, false), bindingComponent);
    }

    public static HyActivityDimmingLightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityDimmingLightBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's, including an untagged one, makes bind throw.
        if ("layout/hy_activity_dimming_light_0".equals(view.getTag())) {
            return new HyActivityDimmingLightBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
