/*
 * Wraps the views of the hy_activity_light layout in typed public fields: back and more buttons, a
 * name label, two images and an OpenCloseButton. There are no includes, variables or observed
 * fields, so one dirty flag is all the binding tracks, and a pass only clears it. Instances come
 * from inflate or bind, and bind checks the root's layout tag first.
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
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyActivityLightBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include layouts, so only the id table guides mapBindings.
        sIncludes = null;
        // Six ids fill slots 1 to 6 of the seven-element array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.more_btn, 3);
        sViewsWithIds.put(R.id.dimming_bg, 4);
        sViewsWithIds.put(R.id.light_iv, 5);
        sViewsWithIds.put(R.id.open_close_btn, 6);
    }

    public final ImageView backBtn;
    public final ImageView dimmingBg;
    public final ImageView lightIv;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final OpenCloseButton openCloseBtn;
    private final LinearLayout mboundView0;
    /**
     * The value -1 sets every bit. After invalidateAll it is 0x1, and after a pass it is 0.
     */
    private long mDirtyFlags = -1L;

    public HyActivityLightBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, which is why onFieldChange returns false for everything.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[1];
        this.dimmingBg = (ImageView) bindings[4];
        this.lightIv = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, binding this view again fails the tag check.
        this.mboundView0.setTag(null);
        this.moreBtn = (ImageButton) bindings[3];
        this.nameTv = (TextView) bindings[2];
        this.openCloseBtn = (OpenCloseButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the flag; the views get no data from it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no nested bindings, so nothing else can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions follow, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    public static HyActivityLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyActivityLightBinding>inflate(inflater, R.layout.hy_activity_light, root, attachToRoot, bindingComponent);
    }
    public static HyActivityLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless inflate goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.hy_activity_light, null, false), bindingComponent);
    }
    public static HyActivityLightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityLightBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view from another layout, or one whose tag was already cleared to null,
        // throws here.
        if (!"layout/hy_activity_light_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityLightBinding(bindingComponent, view);
    }
}
