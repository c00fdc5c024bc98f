/*
 * Binds the gas-monitor screen layout to typed view fields and keeps three included layout
 * bindings in step with it. The static tables tell mapBindings which slot each view or include
 * lands in. The constructor casts those slots into the public fields, attaches the three included
 * bindings and marks everything dirty. Change notices from the includes arrive through
 * onFieldChange and set one bit each in mDirtyFlags. executeBindings clears those bits and runs
 * the includes, since the layout has no variables of its own. The static inflate and bind methods
 * create instances, and both check the root tag first.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.GasClockDialView;
import com.valrerix.smarthome.ui.widget.InterceptTouchEventRelativeLayout;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;
import com.valrerix.smarthome.ui.widget.UpDrawerMenu;

public class HyActivityComGasBinding extends ViewDataBinding {
    /**
     * Slot 2 (secondPartLayout) hosts the gas arm list include at slot 5. Slot 1 (mboundView1)
     * hosts the no-network and connect-status includes at slots 3 and 4. The 25 is the total slot
     * count, which mapBindings also receives.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 6 through 24, so mapBindings
     * can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton alarmRb;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ConstraintLayout contentLl;
    public final ImageView gasArmBar;
    public final LinearLayout gasArmBarLl;
    public final HyPartialGasActivityGasArmListLayoutBinding gasArmLayout;
    public final RelativeLayout gasClockRl;
    public final GasClockDialView gasClockView;
    public final LinearLayout gasClockViewLl;
    public final TextView gasLevelPercentTv;
    public final TextView gasLevelTv;
    public final ConstraintLayout gasStatusLl;
    public final RadioGroup gasStatusRg;
    public final RadioButton goodRb;
    public final InterceptTouchEventRelativeLayout interceptLayout;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final RadioButton noticeRb;
    public final OpenCloseButton openCloseBtn;
    public final UpDrawerMenu secondPartLayout;
    public final RadioButton securityRb;
    public final RelativeLayout titleBar;
    /**
     * Bits 1, 2 and 4 record a change reported by the connect-status, gas arm and no-network
     * bindings. Bit 8 records a full invalidation. The field starts at -1 (every bit set) until
     * the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags;
    /**
     * Container in slot 1 that holds the two status includes.
     */
    private final RelativeLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, new String[]{"hy_partial_gas_activity_gas_arm_list_layout"}, new int[]{5}, new int[]{R.layout.hy_partial_gas_activity_gas_arm_list_layout});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.more_btn, 9);
        sViewsWithIds.put(R.id.content_ll, 10);
        sViewsWithIds.put(R.id.gas_clock_rl, 11);
        sViewsWithIds.put(R.id.gas_clock_view_ll, 12);
        sViewsWithIds.put(R.id.gas_clock_view, 13);
        sViewsWithIds.put(R.id.gas_level_tv, 14);
        sViewsWithIds.put(R.id.gas_level_percent_tv, 15);
        sViewsWithIds.put(R.id.gas_status_ll, 16);
        sViewsWithIds.put(R.id.gas_status_rg, 17);
        sViewsWithIds.put(R.id.security_rb, 18);
        sViewsWithIds.put(R.id.good_rb, 19);
        sViewsWithIds.put(R.id.notice_rb, 20);
        sViewsWithIds.put(R.id.alarm_rb, 21);
        sViewsWithIds.put(R.id.gas_arm_bar_ll, 22);
        sViewsWithIds.put(R.id.gas_arm_bar, 23);
        sViewsWithIds.put(R.id.open_close_btn, 24);
    }

    public HyActivityComGasBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves one observed-field slot per included binding, which matches the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns 25 slots, filled by tag, by id from
        // sViewsWithIds, or with the included bindings. The casts below depend on these slot
        // numbers agreeing with the static tables.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.alarmRb = (RadioButton) bindings[21];
        this.backBtn = (ImageView) bindings[7];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Ties the included binding to this one, so its pending work runs during this binding's
        // executeBindings.
        setContainedBinding(this.connectStatusLayout);
        this.contentLl = (ConstraintLayout) bindings[10];
        this.gasArmBar = (ImageView) bindings[23];
        this.gasArmBarLl = (LinearLayout) bindings[22];
        this.gasArmLayout = (HyPartialGasActivityGasArmListLayoutBinding) bindings[5];
        setContainedBinding(this.gasArmLayout);
        this.gasClockRl = (RelativeLayout) bindings[11];
        this.gasClockView = (GasClockDialView) bindings[13];
        this.gasClockViewLl = (LinearLayout) bindings[12];
        this.gasLevelPercentTv = (TextView) bindings[15];
        this.gasLevelTv = (TextView) bindings[14];
        this.gasStatusLl = (ConstraintLayout) bindings[16];
        this.gasStatusRg = (RadioGroup) bindings[17];
        this.goodRb = (RadioButton) bindings[19];
        this.interceptLayout = (InterceptTouchEventRelativeLayout) bindings[0];
        // Drops the lookup tag that mapBindings used to find this view.
        this.interceptLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageButton) bindings[9];
        this.nameTv = (TextView) bindings[8];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.noticeRb = (RadioButton) bindings[20];
        this.openCloseBtn = (OpenCloseButton) bindings[24];
        this.secondPartLayout = (UpDrawerMenu) bindings[2];
        this.secondPartLayout.setTag(null);
        this.securityRb = (RadioButton) bindings[18];
        this.titleBar = (RelativeLayout) bindings[6];
        // Stores this binding as the root's tag, so the binding can be looked up from the root
        // view later.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into all three
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags instead of ORing into them, so bits set by
            // earlier change notices are dropped. No onChange handler sets 8; only this full
            // invalidation does.
            this.mDirtyFlags = 8;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.gasArmLayout.invalidateAll();
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The method checks its own flags under the lock first. Only when they are zero does
            // it ask the included bindings, in the same order executeBindings runs them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.netWorkLayout.hasPendingBindings()
               || this.connectStatusLayout.hasPendingBindings()
               || this.gasArmLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 correspond to connectStatusLayout, gasArmLayout and
        // netWorkLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeGasArmLayout((HyPartialGasActivityGasArmListLayoutBinding) object, fieldId);
            case 2:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding HyPartialServiceConnectStatusLayoutBinding, int fieldId) {
        // Only field id 0 counts as a change. It ORs in bit 1, so flags at 8 become 9, and the
        // true result tells the caller a rebind is needed.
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

    private boolean onChangeGasArmLayout(HyPartialGasActivityGasArmListLayoutBinding HyPartialGasActivityGasArmListLayoutBinding, int fieldId) {
        switch (fieldId) {
            // Works like the connect-status case but with bit 2: 9 becomes 11 if connect-status
            // has already reported.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding HyPartialCommonNoNetworkLayoutBinding, int fieldId) {
        switch (fieldId) {
            // Sets bit 4. With all three children reported on top of 8, the flags reach 15.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. A notice that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included bindings in this order. No view of this layout itself is written here.
        ViewDataBinding.executeBindingsOn(this.netWorkLayout);
        ViewDataBinding.executeBindingsOn(this.connectStatusLayout);
        ViewDataBinding.executeBindingsOn(this.gasArmLayout);
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated views are added to root.
     */
    public static HyActivityComGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return HyActivityComGasBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityComGasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.hy_activity_com_gas, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and then binds, so the tag check in bind applies.
     */
    public static HyActivityComGasBinding inflate(LayoutInflater inflater) {
        return HyActivityComGasBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityComGasBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return HyActivityComGasBinding.bind(inflater.inflate(R.layout.hy_activity_com_gas, null, false), component);
    }

    public static HyActivityComGasBinding bind(View view) {
        return HyActivityComGasBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityComGasBinding bind(View view, DataBindingComponent component) {
        // A view whose tag is null, or differs from this layout's tag string, is refused with a
        // RuntimeException that names the tag found.
        if (!"layout/hy_activity_com_gas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityComGasBinding(component, view);
    }
}
