/*
 * Gives typed access to the curtain info panel: an on/off switch, a more button, a seek bar and a
 * progress text. The inflate and bind factories both end in the constructor. The constructor has
 * mapBindings place the root at slot 0 and each id-tagged view at the slot listed in
 * sViewsWithIds, then casts each slot to its field type. No variables or observables are bound.
 * The dirty flag therefore only records whether a scheduled rebind has yet run, and
 * executeBindings just resets it.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;

public class HyPartialDeviceEpowerCurtainInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The indices run 1 to 4 in this table, so the constructor asks for an array of 5; a view id
     * added here needs a new index and a larger size.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_btn, 1);
        sViewsWithIds.put(R.id.more_btn, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.progress_tv, 4);
    }

    public final ImageButton moreBtn;
    public final TextView progressTv;
    public final AppCompatSeekBar seekBar;
    public final OnOffLoadingBottom switchBtn;
    private final LinearLayout mboundView0;
    /**
     * A value of -1 sets all bits, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyPartialDeviceEpowerCurtainInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root LinearLayout and slots 1 to 4 hold the views whose ids are in
        // sViewsWithIds, e.g. seek_bar maps to 3, so bindings[3] becomes seekBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.moreBtn = (ImageButton) bindings[2];
        this.progressTv = (TextView) bindings[4];
        this.seekBar = (AppCompatSeekBar) bindings[3];
        // The slot is cast to OnOffLoadingBottom, so if the view at switch_btn is some other
        // class, construction fails with a ClassCastException.
        this.switchBtn = (OnOffLoadingBottom) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag write sits under the lock, but requestRebind runs outside it, so the lock is
        // not held while the rebind is being scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write
            // under, so a caller on another thread sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyPartialDeviceEpowerCurtainInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialDeviceEpowerCurtainInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root, and DataBindingUtil still
        // returns the binding for the layout's own root.
        return DataBindingUtil.<HyPartialDeviceEpowerCurtainInfoBinding>inflate(inflater, R.layout.hy_partial_device_epower_curtain_info, root, attachToRoot, bindingComponent);
    }
    public static HyPartialDeviceEpowerCurtainInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialDeviceEpowerCurtainInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_partial_device_epower_curtain_info, null, false), bindingComponent);
    }
    public static HyPartialDeviceEpowerCurtainInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialDeviceEpowerCurtainInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's tag, null included, is refused with a
        // RuntimeException.
        if (!"layout/hy_partial_device_epower_curtain_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialDeviceEpowerCurtainInfoBinding(bindingComponent, view);
    }
}
