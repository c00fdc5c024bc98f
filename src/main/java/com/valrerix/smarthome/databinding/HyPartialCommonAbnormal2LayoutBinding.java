/*
 * Maps a LinearLayout root, one ImageView (tip_iv) and one TextView (tip_tv) into public final
 * fields. Creation goes through inflate or bind, and both end in the constructor after bind's
 * marker check. The constructor pulls three slots from mapBindings and invalidates straight away.
 * Because the layout has no variables, the binding cycle only switches mDirtyFlags between 1 and 0
 * under the instance lock.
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

public class HyPartialCommonAbnormal2LayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tip_iv takes slot 1 and tip_tv takes slot 2, matching the casts in the constructor.
        sViewsWithIds.put(R.id.tip_iv, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
    }

    /**
     * Holds slot 0, the root itself, exposed so callers can reach the container directly.
     */
    public final LinearLayout rootLl;
    public final ImageView tipIv;
    public final TextView tipTv;
    private long mDirtyFlags = -1L;

    public HyPartialCommonAbnormal2LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 for the root, and 1 and 2 for the mapped children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLl = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's plain tag, so a later bind on the same view
        // would throw.
        this.rootLl.setTag(null);
        this.tipIv = (ImageView) bindings[1];
        this.tipTv = (TextView) bindings[2];
        setRootTag(root);
        // Forces an initial pending state and a rebind request, in line with the -1 starting
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the starting -1 to bit 0. Both values are nonzero, so hasPendingBindings
            // stays true until executeBindings runs.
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
        // The layout has no variables, so nothing is stored and every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    public static HyPartialCommonAbnormal2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonAbnormal2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands inflation to DataBindingUtil with the parent and attach flag, and it returns this
        // binding type for the resource.
        return DataBindingUtil.<HyPartialCommonAbnormal2LayoutBinding>inflate(inflater, R.layout.hy_partial_common_abnormal_2_layout, root, attachToRoot, bindingComponent);
    }
    public static HyPartialCommonAbnormal2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonAbnormal2LayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false the view stays detached, and bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.hy_partial_common_abnormal_2_layout, null, false), bindingComponent);
    }
    public static HyPartialCommonAbnormal2LayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialCommonAbnormal2LayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this marker, ending in _0, passes. Anything else, null
        // included, throws.
        if (!"layout/hy_partial_common_abnormal_2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialCommonAbnormal2LayoutBinding(bindingComponent, view);
    }
}
