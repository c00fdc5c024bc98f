/*
 * Holds direct references to the views of the hy_item_appliance_device_layout row, so callers can
 * reach them without calling findViewById. Every inflate overload ends in the constructor, either
 * through DataBindingUtil or through a plain LayoutInflater followed by bind. The constructor
 * walks the view tree once with mapBindings and casts each array slot to its field. The layout
 * declares no binding variables, so setVariable refuses every id and executeBindings only takes
 * back the pending flag that the constructor's invalidateAll raised.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;

public class HyItemApplianceDeviceLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_header_bar, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.more_btn, 3);
        sViewsWithIds.put(R.id.device_icon, 4);
        sViewsWithIds.put(R.id.item_content, 5);
        sViewsWithIds.put(R.id.temp_ll, 6);
        sViewsWithIds.put(R.id.mode_iv, 7);
        sViewsWithIds.put(R.id.device_value_tv, 8);
        sViewsWithIds.put(R.id.device_location_tv, 9);
        sViewsWithIds.put(R.id.device_name_tv, 10);
        sViewsWithIds.put(R.id.switch_btn, 11);
        sViewsWithIds.put(R.id.disable_tv, 12);
        sViewsWithIds.put(R.id.off_on_status, 13);
    }
    // views
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceLocationTv;
    @NonNull
    public final TextView deviceNameTv;
    @NonNull
    public final TextView deviceValueTv;
    @NonNull
    public final TextView disableTv;
    @NonNull
    public final LinearLayout itemContent;
    @NonNull
    public final RelativeLayout itemHeaderBar;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final ImageView modeIv;
    @NonNull
    public final ImageView moreBtn;
    @NonNull
    public final TextView offOnStatus;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final OnOffLoadingBottom switchBtn;
    @NonNull
    public final LinearLayout tempLl;

    public HyItemApplianceDeviceLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot that sViewsWithIds assigns. For example, device_value_tv is put
        // at 8, so bindings[8] becomes deviceValueTv. If the layout holds a different widget type
        // under that id, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.deviceIcon = (ImageView) bindings[4];
        this.deviceLocationTv = (TextView) bindings[9];
        this.deviceNameTv = (TextView) bindings[10];
        this.deviceValueTv = (TextView) bindings[8];
        this.disableTv = (TextView) bindings[12];
        this.itemContent = (LinearLayout) bindings[5];
        this.itemHeaderBar = (RelativeLayout) bindings[1];
        this.itemRoot = (ConstraintLayout) bindings[0];
        // Nulling the root's tag removes the layout marker string that bind checked, and
        // setRootTag then records this binding against the root.
        this.itemRoot.setTag(null);
        this.modeIv = (ImageView) bindings[7];
        this.moreBtn = (ImageView) bindings[3];
        this.offOnStatus = (TextView) bindings[13];
        this.statusTv = (TextView) bindings[2];
        this.switchBtn = (OnOffLoadingBottom) bindings[11];
        this.tempLl = (LinearLayout) bindings[6];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    
    
        // The flag is read and zeroed under the same lock that invalidateAll and
        // hasPendingBindings take. A flag raised on another thread therefore lands either before
        // the read or after the reset, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts with every bit set. Field initializers run after super returns but before the rest of
     * the constructor body, so invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no field change can trigger a rebind
        // here.
        return false;
    }

    
    public static HyItemApplianceDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemApplianceDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyItemApplianceDeviceLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hy_item_appliance_device_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemApplianceDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemApplianceDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the root's layout_ attributes
        // unresolved against any parent. bind then checks the tag.
        return bind(inflater.inflate(R.layout.hy_item_appliance_device_layout, null, false), bindingComponent);
    }
    public static HyItemApplianceDeviceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemApplianceDeviceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. A null or
        // different tag ends in a RuntimeException that shows the tag it found.
        if (!"layout/hy_item_appliance_device_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemApplianceDeviceLayoutBinding(bindingComponent, view);
    }
}
