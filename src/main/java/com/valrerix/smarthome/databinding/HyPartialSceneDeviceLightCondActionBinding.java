/*
 * Gives typed access to the views of a light condition action layout: an action row, a switch
 * button, and a radio group holding close, open and fire buttons. The inflate overloads either let
 * DataBindingUtil build the binding or inflate the layout without a parent and pass the view to
 * bind. bind checks the root tag before calling the constructor, which casts each slot of the
 * mapBindings result to its field. No variables are bound, so the lifecycle overrides manage only
 * the single dirty bit.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceLightCondActionBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot index for mapBindings. Index 0 is taken by the root, so the six
     * ids use indexes 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_ll, 1);
        sViewsWithIds.put(R.id.switch_btn, 2);
        sViewsWithIds.put(R.id.rb, 3);
        sViewsWithIds.put(R.id.rb_close, 4);
        sViewsWithIds.put(R.id.rb_open, 5);
        sViewsWithIds.put(R.id.rb_fire, 6);
    }
    /**
     * Begins as all ones so a new binding is treated as needing a rebind. invalidateAll then
     * resets it to exactly 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout actionLl;
    private final android.widget.LinearLayout rootLl;
    public final android.widget.RadioGroup rb;
    public final android.widget.RadioButton rbClose;
    public final android.widget.RadioButton rbFire;
    public final android.widget.RadioButton rbOpen;
    public final com.kyleduo.switchbutton.SwitchButton switchBtn;

    public HyPartialSceneDeviceLightCondActionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slots 0 to 6. A new id in sViewsWithIds needs this raised to match,
        // or its slot is never filled.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.actionLl = (android.widget.LinearLayout) bindings[1];
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapBindings to locate it at slot 0. It is cleared
        // here so setRootTag can store this binding instead.
        this.rootLl.setTag(null);
        this.rb = (android.widget.RadioGroup) bindings[3];
        this.rbClose = (android.widget.RadioButton) bindings[4];
        // Field order here does not follow slot order: fire is slot 6 and open is slot 5, matching
        // the ids in the static block.
        this.rbFire = (android.widget.RadioButton) bindings[6];
        this.rbOpen = (android.widget.RadioButton) bindings[5];
        this.switchBtn = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so the flag is
        // never seen half updated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which will call executeBindings and clear the
        // flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has not yet run. The initial all-ones value and 0x1
            // both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // With no variables declared in the layout, no id matches, so this always returns
            // false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the lock, which is the only step here. There are no bound
            // expressions to push into the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceLightCondActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceLightCondActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout id, so the result is typed as this
        // binding.
        return DataBindingUtil.<HyPartialSceneDeviceLightCondActionBinding>inflate(inflater, R.layout.hy_partial_scene_device_light_cond_action, root, attachToRoot, bindingComponent);
    }

    public static HyPartialSceneDeviceLightCondActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceLightCondActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then handed to bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_light_cond_action, null, false), bindingComponent);
    }

    public static HyPartialSceneDeviceLightCondActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceLightCondActionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Otherwise a RuntimeException
        // reports the tag that was found, including null.
        if (!"layout/hy_partial_scene_device_light_cond_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceLightCondActionBinding(bindingComponent, view);
    }
}
