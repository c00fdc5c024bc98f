/*
 * Wraps a view inflated from hy_fragment_appliance_epower_curtain_add and exposes five child views
 * as public final fields: an EditText, an ImageView, a LinearLayout, a TextView and a Button. No
 * variables or expressions are declared, so text and listeners are set by whoever holds the
 * binding. inflate and bind check the root's layout tag, then the constructor casts each slot from
 * mapBindings into its field, clears the root tag and marks the binding dirty. The rebind that
 * follows only resets the dirty flags.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentApplianceEpowerCurtainAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each child id to an array slot. Slot 0 is the root, so these five use 1 to 5; for
        // example, R.id.save_btn at 5 becomes saveBtn.
        sViewsWithIds.put(R.id.appliance_name, 1);
        sViewsWithIds.put(R.id.input_delete_btn, 2);
        sViewsWithIds.put(R.id.rs485_select_ll, 3);
        sViewsWithIds.put(R.id.rs_name_tv, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
    }

    /**
     * Typed as EditText: the constructor's cast fails with ClassCastException if the view with
     * appliance_name is another class.
     */
    public final EditText applianceName;
    public final ImageView inputDeleteBtn;
    public final LinearLayout rs485SelectLl;
    public final TextView rsNameTv;
    public final Button saveBtn;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentApplianceEpowerCurtainAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.applianceName = (EditText) bindings[1];
        this.inputDeleteBtn = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag string once bind has checked it.
        this.mboundView0.setTag(null);
        this.rs485SelectLl = (LinearLayout) bindings[3];
        this.rsNameTv = (TextView) bindings[4];
        this.saveBtn = (Button) bindings[5];
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind has nothing to apply, so it only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentApplianceEpowerCurtainAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentApplianceEpowerCurtainAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it only when attachToRoot is true.
        return DataBindingUtil.<HyFragmentApplianceEpowerCurtainAddBinding>inflate(inflater, R.layout.hy_fragment_appliance_epower_curtain_add, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentApplianceEpowerCurtainAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentApplianceEpowerCurtainAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check is shared.
        return bind(inflater.inflate(R.layout.hy_fragment_appliance_epower_curtain_add, null, false), bindingComponent);
    }
    public static HyFragmentApplianceEpowerCurtainAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentApplianceEpowerCurtainAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails this equality and causes a
        // RuntimeException.
        if (!"layout/hy_fragment_appliance_epower_curtain_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentApplianceEpowerCurtainAddBinding(bindingComponent, view);
    }
}
