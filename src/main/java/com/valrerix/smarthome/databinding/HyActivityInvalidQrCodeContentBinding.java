/*
 * Binds the invalid QR code content screen to typed fields: a title bar and two status partials as
 * child bindings, a WebView, and two container views. The static tables fill six slots. The title
 * bar is included under the root in slot 2, and the no-network and service-connect-status partials
 * are included under the view in slot 1, in slots 3 and 4. Each child is observed as a local
 * field. When a child reports field 0 changed, onFieldChange sets that child's bit in mDirtyFlags
 * and returns true, so the base class schedules another pass. executeBindings clears the flags and
 * runs the three children in a fixed order: title bar, no-network, then connect status.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityInvalidQrCodeContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: 0 is the root, 1 the inner container, 2 to 4 the included bindings
        // and 5 the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both partials sit inside the view at slot 1 and fill slots 3 and 4 in the order listed,
        // so the three arrays must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] { 3, 4 },
            new int[] { R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout });
        // The title bar partial is included directly under the root, which is slot 0, and its
        // binding goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] { 2 },
            new int[] { R.layout.hy_partial_common_title_bar2 });
        sViewsWithIds = new SparseIntArray();
        // The WebView has only an id and no binding tag, so it is found by id into slot 5.
        sViewsWithIds.put(R.id.qrcode_tv, 5);
    }
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final WebView qrcodeTv;
    public final HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityInvalidQrCodeContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 reserves local field ids 0, 1 and 2, one for each child binding handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Returns the six-entry array; entries 2 to 4 are child binding objects rather than views,
        // which is why they are cast to binding types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.qrcodeTv = (WebView) bindings[5];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the catch-all bit; the per-child bits 0x1 to 0x4 are not needed
                // here because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and any one with work
        // makes the parent pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each child was observed under: 0 connect status, 1 no-network,
        // 2 title bar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only fieldId 0 counts as a change: for example, connect status reporting fieldId 0 sets
        // bit 0x1 and returns true, while any other fieldId leaves the flags untouched.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // Same rule for the no-network child, which owns bit 0x2.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default :
                return false;
        }
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Same rule for the title bar, which owns bit 0x4.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are run in a fixed order: title bar first, then no-network, then connect
        // status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityInvalidQrCodeContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInvalidQrCodeContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityInvalidQrCodeContentBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_invalid_qr_code_content, root, attachToRoot, bindingComponent);
    }

    public static HyActivityInvalidQrCodeContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInvalidQrCodeContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the result through the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_activity_invalid_qr_code_content, null, false), bindingComponent);
    }

    public static HyActivityInvalidQrCodeContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityInvalidQrCodeContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or one whose tag the constructor already cleared, fails
        // here with a RuntimeException.
        if (!"layout/hy_activity_invalid_qr_code_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityInvalidQrCodeContentBinding(bindingComponent, view);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8L.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
