/*
 * Binds the hy_activity_my_qr_code layout to typed view fields and passes refreshes on to its
 * three included sub-layouts. The static tables tell mapBindings which slot of the view tree holds
 * each include and each view found by id. The constructor casts those slots into fields, registers
 * the three child bindings and marks everything dirty. A child change sets one bit in mDirtyFlags,
 * and executeBindings clears the bits and runs each child in a fixed order. There are no
 * variables, so outside code fills the screen's own views through the public fields.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.MyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HyActivityMyQrCodeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner RelativeLayout, 2 to 4 the included sub-layouts
        // and 5 to 10 the views found by id. The count must equal the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) holds one include, whose binding lands in slot 2. Slot 1 holds two
        // includes, landing in slots 3 and 4 in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {2},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {3, 4},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // Gives slots to views that have an id but no binding tag. Renumbering a slot here means
        // changing the matching cast in the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.full_qr_code_ll, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.user_icon_iv, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.user_name_tv, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.qrcode_iv, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.qr_desc, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.qrcode_tv, 10);
    }
    // views
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.LinearLayout fullQrCodeLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final TextView qrDesc;
    public final ImageView qrcodeIv;
    public final MyTextView qrcodeTv;
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final RoundedImageView userIconIv;
    public final TextView userNameTv;

    public HyActivityMyQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.fullQrCodeLl = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping. Because slot 0 is the root, a second bind() on the
        // same view then fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.qrDesc = (TextView) bindings[9];
        this.qrcodeIv = (ImageView) bindings[8];
        this.qrcodeTv = (MyTextView) bindings[10];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.userIconIv = (RoundedImageView) bindings[6];
        this.userNameTv = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. 0x8 has no field behind it and only
                // forces a full pass, so earlier child bits can be dropped.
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
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the three observed fields declared in the super call: 0 is
        // connect status, 1 is no-network and 2 is the title bar. Any other id reports no change.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change. For example, after invalidateAll the flags are
            // 0x8, and a title-bar change here makes them 0x8 | 0x4 = 0xC.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives while
            // the children run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is never read. Each child decides from its own flags what to update.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/

    public static HyActivityMyQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMyQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (HyActivityMyQrCodeBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_my_qr_code, root,
                attachToRoot, bindingComponent);
    }

    public static HyActivityMyQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMyQrCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no LayoutParams from a container before it is
        // bound.
        return bind(inflater.inflate(R.layout.hy_activity_my_qr_code, null, false), bindingComponent);
    }

    public static HyActivityMyQrCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityMyQrCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check uses equals on the literal, so a null tag, a foreign tag or an already bound
        // view ends in a RuntimeException that shows the tag.
        if (!"layout/hy_activity_my_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityMyQrCodeBinding(bindingComponent, view);
    }
}
