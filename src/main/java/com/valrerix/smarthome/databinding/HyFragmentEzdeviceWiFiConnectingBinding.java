/*
 * Wraps a view inflated from hy_fragment_ezdevice_wi_fi_connecting and exposes three child views:
 * connectLineIv as an ImageView, statusIv as an ImageButton and waitTimeTv as a TextView. No
 * variables or expressions are declared, so images and text shown while waiting are set by the
 * code holding the binding. inflate and bind check the root's layout tag. The constructor then
 * casts each mapBindings slot into its field, clears the root tag and schedules a rebind, which
 * only resets the dirty flags.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyFragmentEzdeviceWiFiConnectingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child ids take slots 1 to 3 after the root at 0; for example, R.id.wait_time_tv at 3
        // becomes waitTimeTv.
        sViewsWithIds.put(R.id.connect_line_iv, 1);
        sViewsWithIds.put(R.id.status_iv, 2);
        sViewsWithIds.put(R.id.wait_time_tv, 3);
    }

    public final ImageView connectLineIv;
    /**
     * Typed as ImageButton although the name ends in Iv; the cast in the constructor needs the
     * layout view to be an ImageButton or a subclass.
     */
    public final ImageButton statusIv;
    public final TextView waitTimeTv;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so a rebind counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public HyFragmentEzdeviceWiFiConnectingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.connectLineIv = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has checked it.
        this.mboundView0.setTag(null);
        this.statusIv = (ImageButton) bindings[2];
        this.waitTimeTv = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; any nonzero value keeps hasPendingBindings true.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind writes nothing to the views; it only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    public static HyFragmentEzdeviceWiFiConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceWiFiConnectingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and adds it to root only when attachToRoot is true.
        return DataBindingUtil.<HyFragmentEzdeviceWiFiConnectingBinding>inflate(inflater, R.layout.hy_fragment_ezdevice_wi_fi_connecting, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentEzdeviceWiFiConnectingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceWiFiConnectingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_fragment_ezdevice_wi_fi_connecting, null, false), bindingComponent);
    }
    public static HyFragmentEzdeviceWiFiConnectingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceWiFiConnectingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other value, or none, throws.
        if (!"layout/hy_fragment_ezdevice_wi_fi_connecting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentEzdeviceWiFiConnectingBinding(bindingComponent, view);
    }
}
