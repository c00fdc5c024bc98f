/*
 * Binds the family access-record screen's layout to typed fields: the constructor walks the view
 * tree once, keeping a pull-to-refresh list and four nested include bindings (title bar,
 * no-network banner, connection status and abnormal tip). mDirtyFlags is a bit mask with one bit
 * per include plus a full-refresh bit. onFieldChange sets the per-include bits, invalidateAll
 * resets the mask to the full-refresh bit and cascades to every include, and executeBindings
 * clears the mask before running each include's pending bindings. Instances come from the inflate
 * overloads or from bind, which accepts only a view tagged as this layout's root.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrerix.smarthome.R;

public class HyActivityFamilyAccessRecordBinding extends ViewDataBinding {
    /**
     * Says which slots hold include bindings: slot 0 holds the title bar at index 3, slot 1 holds
     * the no-network and connection-status includes at 4 and 5, and slot 2 holds the tip include
     * at 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; only the list view is located this way, into
     * slot 7.
     */
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final PullToRefreshListView listView;
    /**
     * Bits are 1 connection status, 2 network banner, 4 tip, 8 title bar and 16 full refresh;
     * every read and write takes the lock on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final FrameLayout mboundView2;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;

    static {
        // Eight slots cover indices 0 to 7: three container views (0 to 2), four includes (3 to 6)
        // and the list (7).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_abnormal_2_layout"}, new int[]{6}, new int[]{R.layout.hy_partial_common_abnormal_2_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 7);
    }

    public HyActivityFamilyAccessRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observed local fields, one per include, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Starts with every bit set so the binding reads as dirty until invalidateAll below
        // replaces the mask with the full-refresh bit.
        this.mDirtyFlags = -1;
        // Fills the eight-slot array in one walk; each cast below relies on its slot holding the
        // type that sIncludes and sViewsWithIds put there.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Links the include to this binding so it is rebound as part of this binding's passes.
        setContainedBinding(this.connectStatusLayout);
        this.listView = (PullToRefreshListView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched to find this view, now that the field holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[6];
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any per-include bits with the full-refresh bit 16 alone, invalidates all four
     * includes, then asks for a single rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask first, then each include in turn, and returns true at the
     * first one with work outstanding; it returns false only when all five are clean.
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
        if (this.tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes a change on observed field 0 to 3 to its include's handler; any other id is ignored
     * with false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTipLayout((HyPartialCommonAbnormal2LayoutBinding) object, fieldId);
            case 3:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding HyPartialServiceConnectStatusLayout, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and sets no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 marks the connection-status include; the network, tip and title-bar handlers
            // below use bits 2, 4 and 8 the same way.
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

    private boolean onChangeTipLayout(HyPartialCommonAbnormal2LayoutBinding HyPartialCommonAbnormal2Layout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding HyPartialCommonTitleBar2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        // Reads and zeroes the mask under the lock, so a change flagged after this point sets a
        // fresh bit and is kept for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass consists of running each
        // include's pending bindings.
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.tipLayout);
    }

    public static HyActivityFamilyAccessRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyAccessRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only if attachToRoot is true, and returns
        // the binding for this layout.
        return (HyActivityFamilyAccessRecordBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_family_access_record, root, attachToRoot, bindingComponent);
    }

    public static HyActivityFamilyAccessRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyAccessRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the resulting root through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_family_access_record, null, false), bindingComponent);
    }

    public static HyActivityFamilyAccessRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityFamilyAccessRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view, including one with a null tag,
        // fails the equals check.
        if ("layout/hy_activity_family_access_record_0".equals(view.getTag())) {
            return new HyActivityFamilyAccessRecordBinding(bindingComponent, view);
        }
        // Fails with the tag that was found instead of casting views from a different layout.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
