/*
 * Binds the views of the hy_fragment_robots_xiao_bai_add form, which has appliance type and room
 * picker rows, a name field with a clear button, a Wi-Fi config row, a serial number input with a
 * scan icon, and a save button. A static table assigns each of the twelve view ids a slot. The
 * constructor has mapBindings fill a thirteen-entry array and casts the slots into typed public
 * fields. Instances come from inflate or bind, and bind insists on this layout's root tag. The
 * dirty-flag methods run the rebind cycle, but with nothing accepted by setVariable or
 * onFieldChange a rebind only clears the flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentRobotsXiaoBaiAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 hold the mapped views and slot 0 the root, which is why mapBindings is asked
     * for 13 entries. A new view needs an entry here, a larger count and a matching field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appliance_type_ll, 1);
        sViewsWithIds.put(R.id.appliance_type_name_tv, 2);
        sViewsWithIds.put(R.id.room_select_ll, 3);
        sViewsWithIds.put(R.id.room_name_tv, 4);
        sViewsWithIds.put(R.id.name_label, 5);
        sViewsWithIds.put(R.id.appliance_name, 6);
        sViewsWithIds.put(R.id.input_delete_btn, 7);
        sViewsWithIds.put(R.id.wifi_config_ll, 8);
        sViewsWithIds.put(R.id.serial_num_ll, 9);
        sViewsWithIds.put(R.id.serial_num_et, 10);
        sViewsWithIds.put(R.id.scan_iv, 11);
        sViewsWithIds.put(R.id.save_btn, 12);
    }
    // views
    @NonNull
    public final android.widget.EditText applianceName;
    @NonNull
    public final android.widget.LinearLayout applianceTypeLl;
    @NonNull
    public final android.widget.TextView applianceTypeNameTv;
    @NonNull
    public final android.widget.ImageView inputDeleteBtn;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView roomNameTv;
    @NonNull
    public final android.widget.LinearLayout roomSelectLl;
    @NonNull
    public final android.widget.Button saveBtn;
    @NonNull
    public final android.widget.ImageView scanIv;
    @NonNull
    public final android.widget.EditText serialNumEt;
    @NonNull
    public final android.widget.LinearLayout serialNumLl;
    @NonNull
    public final android.widget.LinearLayout wifiConfigLl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit mask of pending changes. It is all ones at first, set to bit 0 by invalidateAll and
     * cleared by executeBindings; nonzero means a rebind is due.
     */
    private long mDirtyFlags = -1;

    public HyFragmentRobotsXiaoBaiAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once into the array. For example, R.id.scan_iv maps to 11, so
        // bindings[11] becomes the ImageView scanIv.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.applianceName = (android.widget.EditText) bindings[6];
        this.applianceTypeLl = (android.widget.LinearLayout) bindings[1];
        this.applianceTypeNameTv = (android.widget.TextView) bindings[2];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[7];
        // The root is a RelativeLayout; changing the layout's root element needs this cast changed
        // too.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that mapping is complete.
        this.mboundView0.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[5];
        this.roomNameTv = (android.widget.TextView) bindings[4];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[3];
        this.saveBtn = (android.widget.Button) bindings[12];
        this.scanIv = (android.widget.ImageView) bindings[11];
        // Here the serial number view is an EditText, so serialNumEt gives callers editable text;
        // the cast must follow this layout's element type.
        this.serialNumEt = (android.widget.EditText) bindings[10];
        this.serialNumLl = (android.widget.LinearLayout) bindings[9];
        this.wifiConfigLl = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        // The first rebind is scheduled only after all fields hold their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the lock it shares with invalidateAll and executeBindings, so the
     * 64-bit value is read whole.
     */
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
     * Returns false for every id and never stores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Returns false for every field, so nothing observed can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, which ends the pending state; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root if asked, and creates the binding.
     */
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyFragmentRobotsXiaoBaiAddBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_robots_xiao_bai_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied as layout params,
     * then passes the view through bind() and its tag check.
     */
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_robots_xiao_bai_add, null, false), bindingComponent);
    }
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentRobotsXiaoBaiAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, throwing a RuntimeException that
        // includes the tag actually found.
        if (!"layout/hy_fragment_robots_xiao_bai_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentRobotsXiaoBaiAddBinding(bindingComponent, view);
    }
}
