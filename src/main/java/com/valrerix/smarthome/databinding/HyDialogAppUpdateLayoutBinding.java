/*
 * Wraps the hy_dialog_app_update_layout view tree in typed fields: a LinearLayout root and seven
 * TextViews. The constructor runs mapBindings once to collect the views into an array and casts
 * each slot into its field. It then calls invalidateAll, which marks the binding dirty and
 * requests a rebind. The binding declares no variables and observes no fields, so executeBindings
 * only clears the pending flag, and callers fill the TextViews through the public fields. The
 * static inflate and bind methods are the entry points, and bind rejects any view whose tag does
 * not name this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogAppUpdateLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_tv, 1);
        sViewsWithIds.put(R.id.version_tv, 2);
        sViewsWithIds.put(R.id.apk_size_tv, 3);
        sViewsWithIds.put(R.id.update_time_tv, 4);
        sViewsWithIds.put(R.id.chang_log_tv, 5);
        sViewsWithIds.put(R.id.next_time_tv, 6);
        sViewsWithIds.put(R.id.new_update_tv, 7);
    }

    public final TextView apkSizeTv;
    public final TextView appNameTv;
    public final TextView changLogTv;
    public final TextView newUpdateTv;
    public final TextView nextTimeTv;
    public final TextView updateTimeTv;
    public final TextView versionTv;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1. executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public HyDialogAppUpdateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 8 must be one more than the highest slot in sViewsWithIds (7), or that slot
        // would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.apkSizeTv = (TextView) bindings[3];
        this.appNameTv = (TextView) bindings[1];
        this.changLogTv = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() checks on the root, so passing this same root
        // to bind() again would throw.
        this.mboundView0.setTag(null);
        this.newUpdateTv = (TextView) bindings[7];
        this.nextTimeTv = (TextView) bindings[6];
        this.updateTimeTv = (TextView) bindings[4];
        this.versionTv = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings happens
        // without any action from the caller.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyDialogAppUpdateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAppUpdateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogAppUpdateLayoutBinding>inflate(inflater, R.layout.hy_dialog_app_update_layout, root, attachToRoot, bindingComponent);
    }
    public static HyDialogAppUpdateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAppUpdateLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then checks the resulting root's tag
        // in bind().
        return bind(inflater.inflate(R.layout.hy_dialog_app_update_layout, null, false), bindingComponent);
    }
    public static HyDialogAppUpdateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogAppUpdateLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag gives false and leads to the exception
        // instead of a NullPointerException.
        if (!"layout/hy_dialog_app_update_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogAppUpdateLayoutBinding(bindingComponent, view);
    }
}
