/*
 * Binds the hy_activity_xiao_bai2 layout: two RelativeLayouts, three included layouts (title bar,
 * no-network layout, service connect status) and seven plain widgets found by view id. mapBindings
 * collects all of them into a 12-slot array, and the constructor casts each slot into a final
 * field and links the three included bindings as children. Each include has its own dirty bit, and
 * a separate bit marks a full invalidate. executeBindings clears the bits and runs the included
 * bindings' pending work in a fixed order; nothing is set on the plain widgets.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityXiaoBai2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final ImageView nameArrowIv;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final EditText pwdEt;
    @NonNull
    public final LinearLayout roomSelectLl;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final TextView ssidEt;
    @NonNull
    public final ConstraintLayout ssidLl;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit 1 is connectStatusLayout, 2 is netWorkLayout, 4 is titleBar and 8 is the full-invalidate
     * bit. For example, a title bar change followed by a status change leaves 4 | 1 = 5.
     */
    private long mDirtyFlags;

    public HyActivityXiaoBai2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, in the order onFieldChange expects: connect status 0,
        // network layout 1, title bar 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // 12 slots: 0 and 1 are the RelativeLayouts, 2 to 4 the included bindings, and 5 to 11 the
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Each setContainedBinding makes this binding the parent of an include, so field changes
        // inside it are reported to onFieldChange here.
        this.setContainedBinding(this.connectStatusLayout);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (RelativeLayout) bindings[1]).setTag(null);
        this.nameArrowIv = (ImageView) bindings[8];
        this.nameLabel = (TextView) bindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        this.setContainedBinding(this.netWorkLayout);
        this.pwdEt = (EditText) bindings[10];
        this.roomSelectLl = (LinearLayout) bindings[9];
        this.saveBtn = (Button) bindings[11];
        this.ssidEt = (TextView) bindings[7];
        this.ssidLl = (ConstraintLayout) bindings[5];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        // Runs only after all three included bindings are assigned, since invalidateAll calls each
        // of them.
        this.invalidateAll();
    }

    public static HyActivityXiaoBai2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityXiaoBai2Binding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_xiao_bai2, root, attachToRoot, bindingComponent);
    }

    public static HyActivityXiaoBai2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; routing through bind keeps the root tag check.
        return bind(inflater.inflate(R.layout.hy_activity_xiao_bai2, null, false), bindingComponent);
    }

    public static HyActivityXiaoBai2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws before the constructor runs.
        if (!"layout/hy_activity_xiao_bai2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityXiaoBai2Binding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 8 alone, e.g. 5 becomes 8, because the three includes
            // are invalidated directly just after.
            this.mDirtyFlags = 8L;
        }

        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own bits first, then title bar, network layout and connection status, stopping at the
        // first one with pending work.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else if (this.netWorkLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.connectStatusLayout.hasPendingBindings();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Ids follow the constructor's field order: 0 connect status, 1 network layout, 2 title
        // bar. Any other id returns false.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
                break;
            case 2:
                changed = this.onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 1 and returns true, which lets the base class request a
                    // rebind. Any other field id changes nothing.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same rule with bit 2, e.g. flags 1 become 3.
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 for the title bar, e.g. flags 2 become 6.
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving while the includes run
            // leaves new bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Included bindings run in this order: title bar, network layout, connection status.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Parent index 1 (the inner RelativeLayout) holds the no-network include in slot 3 and the
        // connect-status include in slot 4.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The root at index 0 holds the title bar include in slot 2.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 11, which the constructor casts to their widget types.
        sViewsWithIds.put(R.id.ssid_ll, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.ssid_et, 7);
        sViewsWithIds.put(R.id.name_arrow_iv, 8);
        sViewsWithIds.put(R.id.room_select_ll, 9);
        sViewsWithIds.put(R.id.pwd_et, 10);
        sViewsWithIds.put(R.id.save_btn, 11);
    }
}
