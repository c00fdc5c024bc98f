/*
 * Gives typed access to the views of the hy_fragment_ezdevice_add layout: a LinearLayout root
 * holding a square item container and a Button. The constructor maps the tree into three slots,
 * with the root at 0, wifi_img_ll at 1 and add_btn at 2, and casts each slot to its field. There
 * are no variables or observable fields, so the dirty bit only records whether a binding pass is
 * pending, and that pass sets nothing. The static inflate and bind helpers create instances, and
 * bind requires this layout's tag.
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
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.CommonSquareItemConstraintLayout;

public class HyFragmentEzdeviceAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button addBtn;
    private final LinearLayout mboundView0;
    public final CommonSquareItemConstraintLayout wifiImgLl;

    static {
        // There are no includes, so both views are found through the id map alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: wifi_img_ll is read from bindings[1]
        // and add_btn from bindings[2].
        sViewsWithIds.put(R.id.wifi_img_ll, 1);
        sViewsWithIds.put(R.id.add_btn, 2);
    }

    private long mDirtyFlags = -1L;

    public HyFragmentEzdeviceAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addBtn = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag that bind() checked, before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        this.wifiImgLl = (CommonSquareItemConstraintLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag, and it means a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        // The layout has no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields, any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag only, because nothing in this layout is bound to data.
            mDirtyFlags = 0;
        }
    }
    public static HyFragmentEzdeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyFragmentEzdeviceAddBinding) DataBindingUtil.<HyFragmentEzdeviceAddBinding>inflate(inflater, R.layout.hy_fragment_ezdevice_add, root, attachToRoot, bindingComponent);
    }
    public static HyFragmentEzdeviceAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and unattached, then validates the root through bind.
        return bind(inflater.inflate(R.layout.hy_fragment_ezdevice_add, null, false), bindingComponent);
    }
    public static HyFragmentEzdeviceAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyFragmentEzdeviceAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than layout/hy_fragment_ezdevice_add_0, including null, makes this throw,
        // and the message shows the tag found.
        if (!"layout/hy_fragment_ezdevice_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentEzdeviceAddBinding(bindingComponent, view);
    }
}
