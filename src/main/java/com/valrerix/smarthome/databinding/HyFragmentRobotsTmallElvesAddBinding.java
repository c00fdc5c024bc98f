/*
 * Binds the views of the hy_fragment_robots_tmall_elves_add form, which has a name field with a
 * clear button, a room picker row, a Wi-Fi config row, a serial number view and a save button. A
 * static id table gives each view a slot. The constructor has mapBindings fill a nine-entry array
 * from the inflated tree and casts each slot into a typed public field. Callers obtain instances
 * through inflate or bind, and bind requires the root tag of this layout. Rebind requests only
 * clear a dirty flag, because no variable or observable field is accepted.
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

public class HyFragmentRobotsTmallElvesAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight view ids take slots 1 to 8 and slot 0 holds the root, giving the count of 9 passed to
     * mapBindings. Adding a view means a new entry, a larger count and a new field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_label, 1);
        sViewsWithIds.put(R.id.appliance_name, 2);
        sViewsWithIds.put(R.id.input_delete_btn, 3);
        sViewsWithIds.put(R.id.room_select_ll, 4);
        sViewsWithIds.put(R.id.room_name_tv, 5);
        sViewsWithIds.put(R.id.wifi_config_ll, 6);
        sViewsWithIds.put(R.id.serial_num_et, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText applianceName;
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
    public final android.widget.TextView serialNumEt;
    @NonNull
    public final android.widget.LinearLayout wifiConfigLl;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Pending-change mask: all bits set at first, bit 0 after invalidateAll, zero after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public HyFragmentRobotsTmallElvesAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills the array. For example, R.id.save_btn maps to 8, so
        // bindings[8] is cast to the Button saveBtn.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applianceName = (android.widget.EditText) bindings[2];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[3];
        // The root element of this layout is a RelativeLayout, and the cast must match it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind() compared, once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[1];
        this.roomNameTv = (android.widget.TextView) bindings[5];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[4];
        this.saveBtn = (android.widget.Button) bindings[8];
        // Cast to TextView, so only TextView methods are reachable through serialNumEt; the cast
        // must match the element type in this layout.
        this.serialNumEt = (android.widget.TextView) bindings[7];
        this.wifiConfigLl = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, after all fields are set.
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
     * Reads the mask under the lock that guards it, and returns true until executeBindings has
     * run.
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
     * Rejects every id by returning false and leaves the value unused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Always false, so field changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask under the lock; nothing is written to the views afterward.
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
    public static HyFragmentRobotsTmallElvesAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands inflation, optional attachment to root and binding creation to DataBindingUtil.
     */
    @NonNull
    public static HyFragmentRobotsTmallElvesAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyFragmentRobotsTmallElvesAddBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_fragment_robots_tmall_elves_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyFragmentRobotsTmallElvesAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_* attributes yield no layout params, and then
     * goes through bind().
     */
    @NonNull
    public static HyFragmentRobotsTmallElvesAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_fragment_robots_tmall_elves_add, null, false), bindingComponent);
    }
    @NonNull
    public static HyFragmentRobotsTmallElvesAddBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentRobotsTmallElvesAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name passes. Any other view throws a
        // RuntimeException that shows the tag found.
        if (!"layout/hy_fragment_robots_tmall_elves_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentRobotsTmallElvesAddBinding(bindingComponent, view);
    }
}
