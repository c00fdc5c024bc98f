/*
 * Binds the hy_item_device_category_left_menu item, a LinearLayout root with one name label, and
 * lets callers reach that label directly. The inflate and bind overloads end in the constructor,
 * which maps two slots in one pass with mapBindings. Because the layout has no variables or
 * observed fields, the remaining overrides only track whether the initial binding pass is still
 * pending.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemDeviceCategoryLeftMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_label, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameLabel;

    public HyItemDeviceCategoryLeftMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared, and setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.nameLabel = (TextView) bindings[1];
        setRootTag(root);
        // Leaves a single dirty bit and queues a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    
    
        // The flag is taken and reset under the same monitor used by invalidateAll, so no
        // invalidation is lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The all-ones start value lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the super call registered 0 fields.
        return false;
    }

    
    public static HyItemDeviceCategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceCategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyItemDeviceCategoryLeftMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hy_item_device_category_left_menu, root, attachToRoot, bindingComponent);
    }
    public static HyItemDeviceCategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceCategoryLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached from any parent and then passed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.hy_item_device_category_left_menu, null, false), bindingComponent);
    }
    public static HyItemDeviceCategoryLeftMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemDeviceCategoryLeftMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag leads to a RuntimeException that includes the
        // tag it found.
        if (!"layout/hy_item_device_category_left_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemDeviceCategoryLeftMenuBinding(bindingComponent, view);
    }
}
