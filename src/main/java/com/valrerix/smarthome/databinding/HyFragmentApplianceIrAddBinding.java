/*
 * Wraps the inflated hy_fragment_appliance_ir_add layout and exposes its eight id-tagged views as
 * typed public fields. The static table gives each view id an array slot. The constructor has
 * mapBindings fill an array by those slots, then casts each slot into its field. No variables or
 * observables are bound, so the dirty flag only records whether a pass has run since the last
 * invalidateAll. Instances come from the static inflate and bind methods, which end either in
 * DataBindingUtil or in the tag check in bind.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyFragmentApplianceIrAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root view. The highest slot, 8, plus the root
        // gives the array size of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_control_select_ll, 1);
        sViewsWithIds.put(R.id.panel_ctrl_type, 2);
        sViewsWithIds.put(R.id.ctrl_panel_name_lable, 3);
        sViewsWithIds.put(R.id.remote_control_name, 4);
        sViewsWithIds.put(R.id.input_delete_btn, 5);
        sViewsWithIds.put(R.id.ir_select_ll, 6);
        sViewsWithIds.put(R.id.ir_name, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
    }

    // views
    public final android.widget.TextView ctrlPanelNameLable;
    public final android.widget.ImageView inputDeleteBtn;
    public final android.widget.TextView irName;
    public final android.widget.LinearLayout irSelectLl;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.Button nextBtn;
    public final android.widget.TextView panelCtrlType;
    public final android.widget.EditText remoteControlName;
    public final android.widget.LinearLayout remoteControlSelectLl;

    public HyFragmentApplianceIrAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each array entry is the view whose id maps to that index. For example, next_btn maps to
        // 8, so it arrives at bindings[8] and is cast to Button. A view of another type under that
        // id would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ctrlPanelNameLable = (android.widget.TextView) bindings[3];
        this.inputDeleteBtn = (android.widget.ImageView) bindings[5];
        this.irName = (android.widget.TextView) bindings[7];
        this.irSelectLl = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // bind has already matched the root's layout tag, so the tag is cleared here. setRootTag
        // below then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.nextBtn = (android.widget.Button) bindings[8];
        this.panelCtrlType = (android.widget.TextView) bindings[2];
        this.remoteControlName = (android.widget.EditText) bindings[4];
        this.remoteControlSelectLl = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the lowest bit. The all-ones field initializer runs before the
                // constructor body, so construction always leaves the flag at 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means an invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever taken as a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the same lock as invalidateAll. A concurrent
        // invalidation is therefore either cleared by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentApplianceIrAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceIrAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns its binding, which
        // is cast to this class.
        return (HyFragmentApplianceIrAddBinding) DataBindingUtil.inflate(inflater,
                R.layout.hy_fragment_appliance_ir_add, root, attachToRoot, bindingComponent);
    }

    public static HyFragmentApplianceIrAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceIrAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields a detached root, whose layout
        // tag bind then checks.
        return bind(inflater.inflate(R.layout.hy_fragment_appliance_ir_add, null, false), bindingComponent);
    }

    public static HyFragmentApplianceIrAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyFragmentApplianceIrAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal-first comparison also fails on a null tag. A view from any other layout, or
        // with no tag, therefore throws with the actual tag in the message, e.g. "view tag isn't
        // correct on view:null".
        if (!"layout/hy_fragment_appliance_ir_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentApplianceIrAddBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
