/*
 * Binds one apartment list row: an icon image, a name text and a selection image inside a private
 * LinearLayoutCompat root. During construction, mapBindings fills four slots from the static id
 * table, and the constructor casts each slot to its field. The inflate and bind factories all
 * reach that constructor. With no variables declared, the dirty-flag handling only sets and clears
 * one bit.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemApartmentLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView selectRb;
    /**
     * Single pending bit, 1 for a needed rebind and 0 once executed; it is always guarded by the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot numbers start at 1 because mapBindings gives the root slot 0; R.id.selectRb takes
        // slot 3 and becomes selectRb.
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.selectRb, 3);
    }

    public HyItemApartmentLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four covers the root plus three ids and must stay one above the highest slot in the
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconIv = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayoutCompat)bindings[0];
        // Clearing the marker tag means a second bind call on this view fails its check.
        this.mboundView0.setTag((Object)null);
        this.nameTv = (TextView)bindings[2];
        this.selectRb = (ImageView)bindings[3];
        this.setRootTag(root);
        // Swaps the initial -1 for the dirty bit and requests the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs outside the synchronized block and only schedules executeBindings for a later
        // frame.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // With no variables in this layout, any id is refused with false.
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            default:
                // No observed fields exist, so every notification reports no change.
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Marks the binding clean without touching any view; the icon, name and selection
            // image are left to callers.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HyItemApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation under the parent and builds the binding for this
        // layout id, which is cast here.
        return (HyItemApartmentLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.hy_item_apartment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyItemApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the root's layout_ attributes give no
        // LayoutParams; bind then validates its tag.
        return bind(inflater.inflate(R.layout.hy_item_apartment_layout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static HyItemApartmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyItemApartmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including null or a tag already
        // cleared by the constructor, and throws.
        if (!"layout/hy_item_apartment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HyItemApartmentLayoutBinding(bindingComponent, view);
        }
    }
}
