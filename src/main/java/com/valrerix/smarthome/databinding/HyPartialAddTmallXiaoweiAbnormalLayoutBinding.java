/*
 * Exposes a LinearLayout root and six tagged children as public final fields. The children are an
 * ImageView and the TextViews tip_tv, multi_tv, first_tv, second_tv and three_tv. Every creation
 * route, inflate with or without a parent or bind on an existing view, reaches the constructor,
 * which reads the seven slots from mapBindings once. The layout declares no variables, so there is
 * no setter and the class only tracks a dirty flag. invalidateAll sets bit 0 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

public class HyPartialAddTmallXiaoweiAbnormalLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 follow the order of these puts. Slot 0 is the root, which is why the
        // array holds 7 entries.
        sViewsWithIds.put(R.id.tip_iv, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
        sViewsWithIds.put(R.id.multi_tv, 3);
        sViewsWithIds.put(R.id.first_tv, 4);
        sViewsWithIds.put(R.id.second_tv, 5);
        sViewsWithIds.put(R.id.three_tv, 6);
    }

    public final TextView firstTv;
    public final TextView multiTv;
    /**
     * Holds slot 0, the root view itself, which is the same view passed to the constructor as
     * root.
     */
    public final LinearLayout rootLl;
    public final TextView secondTv;
    public final TextView threeTv;
    public final ImageView tipIv;
    public final TextView tipTv;
    private long mDirtyFlags = -1L;

    public HyPartialAddTmallXiaoweiAbnormalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six children mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // first_tv was put at 4 and multi_tv at 3, so the field order here differs from the slot
        // order.
        this.firstTv = (TextView) bindings[4];
        this.multiTv = (TextView) bindings[3];
        this.rootLl = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's plain tag once mapping no longer needs it.
        this.rootLl.setTag(null);
        this.secondTv = (TextView) bindings[5];
        this.threeTv = (TextView) bindings[6];
        this.tipIv = (ImageView) bindings[1];
        this.tipTv = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the pending state clears on the next
        // pass.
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
        synchronized (this) {
            // True while any dirty bit is set; false only after executeBindings has zeroed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable to store, so every call reports the id as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the same lock invalidateAll uses; no view is written.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyPartialAddTmallXiaoweiAbnormalLayoutBinding>inflate(inflater, R.layout.hy_partial_add_tmall_xiaowei_abnormal_layout, root, attachToRoot, bindingComponent);
    }
    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root comes back detached and goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.hy_partial_add_tmall_xiaowei_abnormal_layout, null, false), bindingComponent);
    }
    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialAddTmallXiaoweiAbnormalLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this equality check and throws a RuntimeException that names
        // the tag.
        if (!"layout/hy_partial_add_tmall_xiaowei_abnormal_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialAddTmallXiaoweiAbnormalLayoutBinding(bindingComponent, view);
    }
}
