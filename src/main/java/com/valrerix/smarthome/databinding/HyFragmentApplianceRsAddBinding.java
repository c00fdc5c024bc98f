/*
 * Wraps the inflated hy_fragment_appliance_rs_add layout and hands out its eight id-tagged views
 * as public fields, among them an EditText, two LinearLayout rows and a Button. The static id
 * table decides each view's slot, mapBindings fills an array in that order, and the constructor
 * casts each slot into its field. With no variables or observable fields, executeBindings only
 * resets the dirty flag that invalidateAll sets. hasPendingBindings reports whether that reset has
 * happened yet.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentApplianceRsAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots 1 to 8. Slot 0 is the root, which is why
        // the constructor asks mapBindings for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 1);
        sViewsWithIds.put(R.id.appliance_name, 2);
        sViewsWithIds.put(R.id.input_delete_btn, 3);
        sViewsWithIds.put(R.id.room_select_ll, 4);
        sViewsWithIds.put(R.id.room_name_tv, 5);
        sViewsWithIds.put(R.id.rs485_select_ll, 6);
        sViewsWithIds.put(R.id.rs_name_tv, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }

    // views
    public final android.widget.EditText applianceName;
    public final android.widget.ImageView inputDeleteBtn;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView roomNameTv;
    public final android.widget.LinearLayout roomSelectLl;
    public final android.widget.LinearLayout rs485SelectLl;
    public final android.widget.TextView rsNameTv;
    public final android.widget.Button saveBtn;

    public HyFragmentApplianceRsAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, appliance_name maps to 2, so bindings[2] is the view cast to EditText on
        // the next line. A view whose type differs from the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applianceName = (android.widget.EditText) bindings[2];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // bind has already checked the root's layout tag, so it is cleared before setRootTag ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[1];
        this.roomNameTv = (android.widget.TextView) bindings[5];
        this.roomSelectLl = (android.widget.LinearLayout) bindings[4];
        this.rs485SelectLl = (android.widget.LinearLayout) bindings[6];
        this.rsNameTv = (android.widget.TextView) bindings[7];
        this.saveBtn = (android.widget.Button) bindings[8];
        setRootTag(root);
        // Leaves the binding pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is replaced here with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so the call always reports the variable as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under one lock shared with invalidateAll and
        // hasPendingBindings, so a flag set meanwhile is either cleared here or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentApplianceRsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceRsAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The parent and attach choice go to DataBindingUtil, which inflates the layout and
        // returns its binding.
        return (HyFragmentApplianceRsAddBinding) DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_appliance_rs_add, root, attachToRoot, bindingComponent);
    }

    public static HyFragmentApplianceRsAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceRsAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached view goes through bind, so the tag check applies on this path too.
        return bind(inflater.inflate(R.layout.hy_fragment_appliance_rs_add, null, false), bindingComponent);
    }

    public static HyFragmentApplianceRsAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceRsAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the actual tag when the view was not inflated from this
        // layout, including when it carries no tag.
        if (!"layout/hy_fragment_appliance_rs_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentApplianceRsAddBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
