/*
 * Wraps the views of the hy_activity_appliance_ir_add layout in typed public fields so the screen
 * can use them directly, including one nested title-bar layout. The static tables give each view a
 * slot in the array that mapBindings fills, and the constructor casts each slot into its field.
 * There are no variables or expressions, so a rebind only clears mDirtyFlags and passes on to the
 * title-bar binding. Every inflate and bind route ends in the constructor, and bind first checks
 * the root's layout tag.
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

public class HyActivityApplianceIrAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. Index 0 is the root, 1 is the included title bar and 2 to 8 are the views
        // listed below. The include is declared under slot 0, so it sits directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"}, new int[] {1},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ir_select_ll, 2);
        sViewsWithIds.put(R.id.ir_name, 3);
        sViewsWithIds.put(R.id.remote_control_select_ll, 4);
        sViewsWithIds.put(R.id.panel_ctrl_type, 5);
        sViewsWithIds.put(R.id.remote_control_name, 6);
        sViewsWithIds.put(R.id.input_delete_btn, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
    }

    public final ImageView inputDeleteBtn;
    public final TextView irName;
    public final LinearLayout irSelectLl;
    public final Button nextBtn;
    public final TextView panelCtrlType;
    public final EditText remoteControlName;
    public final LinearLayout remoteControlSelectLl;
    public final HyPartialCommonTitleBar2Binding titleBar;
    private final LinearLayout mboundView0;
    /**
     * Bit 0 marks a change in the title-bar binding and bit 1 (0x2) marks a full invalidation.
     * Starting at -1 sets every bit, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public HyActivityApplianceIrAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of local observable fields, which matches the single include bit
        // tested in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.inputDeleteBtn = (ImageView) bindings[7];
        this.irName = (TextView) bindings[3];
        this.irSelectLl = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the slot-0 view. When that is the view passed to bind, a second
        // bind on it reads null and throws.
        this.mboundView0.setTag(null);
        this.nextBtn = (Button) bindings[8];
        this.panelCtrlType = (TextView) bindings[5];
        this.remoteControlName = (EditText) bindings[6];
        this.remoteControlSelectLl = (LinearLayout) bindings[4];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[1];
        setContainedBinding(this.titleBar);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier include bit is replaced and only 0x2
            // remains until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0..0 are the includes in field-name order; only field id 0 marks them.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Example: local id 0 with field id 0 sets bit 0x1, and returning true tells the base
            // class the change matters. Any other pair is ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the title bar runs, so a change that arrives during the
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    public static HyActivityApplianceIrAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityApplianceIrAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyActivityApplianceIrAddBinding>inflate(inflater, R.layout.hy_activity_appliance_ir_add, root, attachToRoot, bindingComponent);
    }
    public static HyActivityApplianceIrAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityApplianceIrAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_appliance_ir_add, null, false), bindingComponent);
    }
    public static HyActivityApplianceIrAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityApplianceIrAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one already bound whose tag is now null, throws
        // here with that tag in the message.
        if (!"layout/hy_activity_appliance_ir_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityApplianceIrAddBinding(bindingComponent, view);
    }
}
