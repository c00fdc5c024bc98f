/*
 * Gives typed access to the views of the capture layout and keeps its three included sub-layouts
 * bound: a title bar, a no-network banner and a connection-status bar. The capture layout's views
 * are a SurfaceView, a crop container with four mask images and a line image, two guidelines and
 * two image buttons. The constructor fills 18 binding slots and casts each into its field, links
 * the children and schedules a first pass. A child change sets a bit in mDirtyFlags through
 * onFieldChange, and executeBindings clears the bits and rebinds each child. Callers obtain an
 * instance through the static inflate or bind methods, and bind checks the root view's tag first.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityCaptureBinding extends ViewDataBinding {
    /**
     * Placement of included layouts by parent slot, read once by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 6 through 17; these views are located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout captureContainer;
    @NonNull
    public final RelativeLayout captureCropView;
    @NonNull
    public final ImageView captureMaskBottom;
    @NonNull
    public final ImageView captureMaskLeft;
    @NonNull
    public final ImageView captureMaskRight;
    @NonNull
    public final ImageView captureMaskTop;
    @NonNull
    public final SurfaceView capturePreview;
    /**
     * Slot 0, the root view, is exposed as a public field here.
     */
    @NonNull
    public final RelativeLayout captureRootRl;
    @NonNull
    public final ImageView captureScanLine;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline9;
    public final ImageView lightBtn;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final ImageView pictureBtn;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Pending-work bits, guarded by this: 1 status bar, 2 banner, 4 title bar, 8 full
     * invalidation. The value is -1 (all bits) until the constructor's invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title bar sits inside slot 1 (the LinearLayout) and lands in slot 3, while the
        // banner and status bar sit inside slot 2 and land in slots 4 and 5.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_title_bar2"}, new int[]{3}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(2, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{4, 5}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capture_preview, 6);
        sViewsWithIds.put(R.id.capture_container, 7);
        sViewsWithIds.put(R.id.capture_mask_top, 8);
        sViewsWithIds.put(R.id.capture_crop_view, 9);
        sViewsWithIds.put(R.id.capture_scan_line, 10);
        sViewsWithIds.put(R.id.capture_mask_bottom, 11);
        sViewsWithIds.put(R.id.capture_mask_left, 12);
        sViewsWithIds.put(R.id.capture_mask_right, 13);
        sViewsWithIds.put(R.id.guideline9, 14);
        sViewsWithIds.put(R.id.guideline10, 15);
        sViewsWithIds.put(R.id.light_btn, 16);
        sViewsWithIds.put(R.id.picture_btn, 17);
    }

    public HyActivityCaptureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed local fields, one per included layout, with ids 0 to 2 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Returns 18 slots. Each cast below must match the view type at that slot; a layout edit
        // that changes a type there makes the constructor throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.captureContainer = (RelativeLayout) bindings[7];
        this.captureCropView = (RelativeLayout) bindings[9];
        this.captureMaskBottom = (ImageView) bindings[11];
        this.captureMaskLeft = (ImageView) bindings[12];
        this.captureMaskRight = (ImageView) bindings[13];
        this.captureMaskTop = (ImageView) bindings[8];
        this.capturePreview = (SurfaceView) bindings[6];
        this.captureRootRl = (RelativeLayout) bindings[0];
        // Drops the plain tag from the root now that the root is held in a field.
        this.captureRootRl.setTag(null);
        this.captureScanLine = (ImageView) bindings[10];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Makes this binding the container of the included binding.
        setContainedBinding(this.connectStatusLayout);
        this.guideline10 = (Guideline) bindings[15];
        this.guideline9 = (Guideline) bindings[14];
        this.lightBtn = (ImageView) bindings[16];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.pictureBtn = (ImageView) bindings[17];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[3];
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Requests the initial binding pass, which also rebinds the three children.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 marks a full invalidation; the children are invalidated before the rebind is
            // requested so they are covered by the same pass.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or any child still has work; the children are asked in order
     * title bar, banner, status bar.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist on this layout, so false is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local ids: 0 status bar, 1 banner, 2 title bar; true asks the base class for a rebind, other
     * ids give false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Field id 0 sets bit 1 and requests a rebind; every other id is ignored.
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes and zeroes the bits inside the lock, so changes arriving during the child rebinds are
     * kept for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    /**
     * Shortcut that supplies the default binding component.
     */
    @NonNull
    public static HyActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which builds the binding for the inflated root.
     */
    @NonNull
    public static HyActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityCaptureBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_capture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then relies on bind for the tag check.
     */
    @NonNull
    public static HyActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_capture, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout. Otherwise the method throws a RuntimeException
     * quoting the tag it found, for example a view inflated from another layout.
     */
    @NonNull
    public static HyActivityCaptureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_capture_0".equals(view.getTag())) {
            return new HyActivityCaptureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
