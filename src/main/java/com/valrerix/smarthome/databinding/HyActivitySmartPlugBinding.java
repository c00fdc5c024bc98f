/*
 * Binds the inflated smart plug layout to typed fields, including two app widgets, a pager and an
 * open/close button. mapBindings fills a 16-slot array: slot 0 is the root, exposed here as
 * socketContent, slot 1 holds two included layouts in slots 2 and 3, and slots 4 to 15 come from
 * the id table. The constructor casts the slots into fields, links the includes as child bindings
 * and ends with invalidateAll, which dirties everything and schedules a rebind. executeBindings
 * clears the shared dirty mask and forwards the work to the included bindings, as the layout
 * declares no variables.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.NoScrollViewPager;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyActivitySmartPlugBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slots are included layouts, so those become child bindings rather
     * than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RelativeLayout indicatorRl;
    public final TextView locationTv;
    /**
     * Lock-guarded mask of pending work: bit 1 for connectStatusLayout, bit 2 for netWorkLayout,
     * bit 4 for a full rebind. Its first value, -1, has every bit set, so the binding is pending
     * from construction on.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView1;
    public final RadioButton monthlyStatistics;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final OpenCloseButton openCloseBtn;
    public final TextView powerNumTv;
    public final RadioGroup rgNav;
    public final LinearLayout socketContent;
    public final NoScrollViewPager viewPager;
    public final View viewPagerPointV;
    public final RadioButton yearStatistics;

    static {
        // The 16 here and in mapBindings must agree. setIncludes places both includes under the
        // view in slot 1: the no-network layout in slot 2, the connect-status layout in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Maps each view id to a slot, 4 through 15; each slot is cast below to a fixed type, so a
        // layout view of another type throws ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.power_num_tv, 7);
        sViewsWithIds.put(R.id.location_tv, 8);
        sViewsWithIds.put(R.id.rg_nav, 9);
        sViewsWithIds.put(R.id.monthly_statistics, 10);
        sViewsWithIds.put(R.id.year_statistics, 11);
        sViewsWithIds.put(R.id.indicator_rl, 12);
        sViewsWithIds.put(R.id.view_pager_point_v, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.open_close_btn, 15);
    }

    public HyActivitySmartPlugBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves local observed fields 0 and 1, the ids handled in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Links the included binding as a child; netWorkLayout gets the same call below.
        setContainedBinding(this.connectStatusLayout);
        this.indicatorRl = (RelativeLayout) bindings[12];
        this.locationTv = (TextView) bindings[8];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.monthlyStatistics = (RadioButton) bindings[10];
        this.moreBtn = (ImageButton) bindings[6];
        this.nameTv = (TextView) bindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        // Slots 14 and 15 must hold the app's own NoScrollViewPager and OpenCloseButton, or these
        // casts fail.
        this.openCloseBtn = (OpenCloseButton) bindings[15];
        this.powerNumTv = (TextView) bindings[7];
        this.rgNav = (RadioGroup) bindings[9];
        this.socketContent = (LinearLayout) bindings[0];
        // Unlike the other slots, the root stays public; clearing its tag removes the layout
        // marker bind() relied on.
        this.socketContent.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[14];
        this.viewPagerPointV = (View) bindings[13];
        this.yearStatistics = (RadioButton) bindings[11];
        // Associates this binding with the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so only bit 4 remains; the full rebind covers the child bits.
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // The children are dirtied before the rebind is requested, so that pass refreshes them
        // too.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask, the initial -1 included, means pending work; the children are asked
            // only when it is zero.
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
        // There are no variables in this layout, so every variable id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to connectStatusLayout, id 1 to netWorkLayout, anything else reports no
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
            // Field 0 sets bit 1: a mask of 0 becomes 1, and 4 after invalidateAll becomes 5.
            // Other field ids return false and leave the mask alone.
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
                // Bit 2 marks a netWorkLayout change: 0 becomes 2, and 1 becomes 3 when
                // connectStatusLayout is dirty too.
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing inside the lock means a change flagged after this point survives
            // to the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work in a fixed order, the no-network layout first.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivitySmartPlugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component kept by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartPlugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivitySmartPlugBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_smart_plug, root, attachToRoot, bindingComponent);
    }

    public static HyActivitySmartPlugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartPlugBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root is inflated unattached before bind checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_smart_plug, null, false), bindingComponent);
    }

    public static HyActivitySmartPlugBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivitySmartPlugBinding bind(View view, DataBindingComponent bindingComponent) {
        // The inflated root carries this marker. Any other tag, including null, throws a
        // RuntimeException naming what was found, and equals on the literal keeps a null tag from
        // causing NullPointerException.
        if ("layout/hy_activity_smart_plug_0".equals(view.getTag())) {
            return new HyActivitySmartPlugBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
