/*
 * Binds the hy_activity_xiao_bai3 layout: two RelativeLayouts, an ImageView and two TextViews
 * found by id, and three included layouts whose bindings are public fields. mapBindings fills an
 * 8-slot array that the constructor casts into fields, and the includes are registered as child
 * bindings. Change reports from an include set that include's bit in mDirtyFlags. invalidateAll
 * and executeBindings push the work down to the three includes, since nothing is set on this
 * layout's own views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityXiaoBai3Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView againConfigWifiTv;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final TextView qrDesc;
    @NonNull
    public final ImageView qrcodeIv;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit 1 is connect status, 2 is network layout, 4 is title bar and 8 is full invalidate, e.g.
     * network then title bar changes give 2 | 4 = 6.
     */
    private long mDirtyFlags;

    public HyActivityXiaoBai3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields; their order (connect status 0, network 1, title bar 2) is
        // the one onFieldChange switches on.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 and 1 are RelativeLayouts, 2 to 4 the included bindings, and 5 to 7 the
        // views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.againConfigWifiTv = (TextView) bindings[7];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes this binding the parent of the include so its field changes are reported here.
        this.setContainedBinding(this.connectStatusLayout);
        (this.mboundView0 = (RelativeLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (RelativeLayout) bindings[1]).setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        this.setContainedBinding(this.netWorkLayout);
        this.qrDesc = (TextView) bindings[6];
        this.qrcodeIv = (ImageView) bindings[5];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        // Comes after every included binding is assigned, as invalidateAll calls into all three.
        this.invalidateAll();
    }

    public static HyActivityXiaoBai3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityXiaoBai3Binding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_xiao_bai3, root, attachToRoot, bindingComponent);
    }

    public static HyActivityXiaoBai3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.hy_activity_xiao_bai3, null, false), bindingComponent);
    }

    public static HyActivityXiaoBai3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityXiaoBai3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else, including no tag,
        // throws.
        if (!"layout/hy_activity_xiao_bai3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityXiaoBai3Binding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone, replacing bits such as 3; the includes get their own invalidateAll
            // below.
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

        // Short-circuits: own bits, then title bar, network layout, connection status.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        } else if (this.netWorkLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.connectStatusLayout.hasPendingBindings();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every call gets false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Maps observed field ids to their includes in constructor order; ids outside 0 to 2
        // report no change.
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
                    // Only field id 0 marks bit 1 and returns true, which lets the base class
                    // request a rebind.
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
                    // Bit 2 for the network layout, e.g. flags 4 become 6.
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
                    // Bit 4 for the title bar, e.g. flags 1 become 5.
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
            // Taken and reset under the lock, so later changes start a new set of bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The only work in the pass is running each include's pending bindings, in this order.
        this.executeBindingsOn(this.titleBar);
        this.executeBindingsOn(this.netWorkLayout);
        this.executeBindingsOn(this.connectStatusLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Parent index 1 holds the no-network include in slot 3 and the connect-status include in
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The root at index 0 holds the title bar include in slot 2.
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 receive the QR image view, its description text and the text view for
        // configuring Wi-Fi again.
        sViewsWithIds.put(R.id.qrcode_iv, 5);
        sViewsWithIds.put(R.id.qr_desc, 6);
        sViewsWithIds.put(R.id.again_config_wifi_tv, 7);
    }
}
