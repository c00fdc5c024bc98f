/*
 * Wraps a layout whose FrameLayout root holds one id-tagged SteeringWheelView, exposed as handler.
 * The inflate and bind factories check the root's layout tag and pass the view to the constructor.
 * The constructor maps the root to slot 0 and the handler to slot 1 of a two-slot array. The dirty
 * flag set by invalidateAll is only cleared by executeBindings, since no variables or observables
 * are bound here.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.SteeringWheelView;

public class HyPartialMonitorCameraHandlerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // handler gets index 1, the only entry besides the root, so the mapped array needs 2
        // slots.
        sViewsWithIds.put(R.id.handler, 1);
    }

    public final SteeringWheelView handler;
    private final FrameLayout mboundView0;
    /**
     * Starts fully set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HyPartialMonitorCameraHandlerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root at 0 and handler at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast expects a SteeringWheelView at handler; any other view class there throws a
        // ClassCastException while the binding is built.
        this.handler = (SteeringWheelView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag once it has been read, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the rebind, so repeated invalidations before it runs lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether -1 from the start or 0x1 from invalidateAll, means a
            // rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change reports never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only effect of a rebind is to mark the binding clean.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialMonitorCameraHandlerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMonitorCameraHandlerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root, and the binding for the
        // layout's own root is returned.
        return DataBindingUtil.<HyPartialMonitorCameraHandlerBinding>inflate(inflater, R.layout.hy_partial_monitor_camera_handler, root, attachToRoot, bindingComponent);
    }
    public static HyPartialMonitorCameraHandlerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMonitorCameraHandlerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no container layout params are applied to the root before the tag
        // check.
        return bind(inflater.inflate(R.layout.hy_partial_monitor_camera_handler, null, false), bindingComponent);
    }
    public static HyPartialMonitorCameraHandlerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMonitorCameraHandlerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found whenever it differs from this layout's
        // tag, null included.
        if (!"layout/hy_partial_monitor_camera_handler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialMonitorCameraHandlerBinding(bindingComponent, view);
    }
}
