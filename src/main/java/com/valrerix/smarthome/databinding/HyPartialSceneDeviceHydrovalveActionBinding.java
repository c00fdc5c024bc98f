/*
 * Wraps an inflated hydrovalve action layout so callers reach its name row, switch button and
 * delay time row and text through final fields instead of looking each view up. Every static
 * inflate and bind factory ends in the constructor, either through DataBindingUtil or through bind
 * after a tag check. The constructor then takes each view from one array that mapBindings fills.
 * The layout has no variables or observable fields, so the dirty flags only record whether a
 * rebind is pending, and executeBindings writes nothing to the views.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceHydrovalveActionBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
     * these ids use slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_ll, 1);
        sViewsWithIds.put(R.id.switch_btn, 2);
        sViewsWithIds.put(R.id.delay_time_ll, 3);
        sViewsWithIds.put(R.id.delay_time_tv, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x1, and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout delayTimeLl;
    public final android.widget.TextView delayTimeTv;
    private final android.widget.LinearLayout rootLl;
    public final android.widget.LinearLayout nameLl;
    public final com.kyleduo.switchbutton.SwitchButton switchBtn;

    public HyPartialSceneDeviceHydrovalveActionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size 5 must be one more than the highest slot in sViewsWithIds (4). Adding a
        // view means adding its id above and raising this count, or a cast below reads the wrong
        // slot or goes out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.delayTimeLl = (android.widget.LinearLayout) bindings[3];
        this.delayTimeTv = (android.widget.TextView) bindings[4];
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's own tag, which mapBindings matched to place it in slot 0,
        // before setRootTag records this binding on the view.
        this.rootLl.setTag(null);
        this.nameLl = (android.widget.LinearLayout) bindings[1];
        this.switchBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, so it cannot interleave with the
        // read-and-clear in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No layout variables exist, so every variableId is refused and the caller always gets
            // false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. After this, hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type. When attachToRoot is
        // true it also adds the view to root.
        return DataBindingUtil.<HyPartialSceneDeviceHydrovalveActionBinding>inflate(inflater, R.layout.hy_partial_scene_device_hydrovalve_action, root, attachToRoot, bindingComponent);
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the new view is not attached anywhere. bind then checks
        // the tag before building the binding.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_hydrovalve_action, null, false), bindingComponent);
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceHydrovalveActionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. The equals call is made on the literal,
        // so a null tag fails the check instead of throwing a NullPointerException.
        if (!"layout/hy_partial_scene_device_hydrovalve_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceHydrovalveActionBinding(bindingComponent, view);
    }
}
