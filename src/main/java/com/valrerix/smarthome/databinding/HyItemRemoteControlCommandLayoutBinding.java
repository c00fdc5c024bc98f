/*
 * Holds typed references to the hy_item_remote_control_command_layout views under a LinearLayout
 * root. These are an ImageView, a TextView, a TextView named studyBtn and an ImageView named
 * resetBtn. The static factories inflate or accept the root, bind checks the layout tag, and the
 * constructor maps the tree once. Because no variables exist, the pending flag is set on
 * invalidation and cleared by executeBindings without touching any view.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemRemoteControlCommandLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array. Index 0 is the root, so four ids take
        // indexes 1 to 4 and the constructor requests 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.command_icon_iv, 1);
        sViewsWithIds.put(R.id.common_name_tv, 2);
        sViewsWithIds.put(R.id.study_btn, 3);
        sViewsWithIds.put(R.id.reset_btn, 4);
    }

    public final ImageView commandIconIv;
    public final TextView commonNameTv;
    public final ImageView resetBtn;
    public final TextView studyBtn;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HyItemRemoteControlCommandLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Single pass over root. studyBtn is cast to TextView and resetBtn to ImageView, so
        // changing either view's type in the layout needs the matching field type here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commandIconIv = (ImageView) bindings[1];
        this.commonNameTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag once the root is mapped.
        this.mboundView0.setTag(null);
        this.resetBtn = (ImageView) bindings[4];
        this.studyBtn = (TextView) bindings[3];
        setRootTag(root);
        // Last step, so the flag is set only after every final field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock as the writes, so a pending rebind requested on
        // another thread is seen.
        synchronized (this) {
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
        // No observables are tracked, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemRemoteControlCommandLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRemoteControlCommandLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one call. With attachToRoot false, root still
        // supplies the LayoutParams.
        return DataBindingUtil.<HyItemRemoteControlCommandLayoutBinding>inflate(inflater, R.layout.hy_item_remote_control_command_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemRemoteControlCommandLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRemoteControlCommandLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_remote_control_command_layout, null, false), bindingComponent);
    }
    public static HyItemRemoteControlCommandLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemRemoteControlCommandLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_remote_control_command_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemRemoteControlCommandLayoutBinding(bindingComponent, view);
    }
}
