/*
 * Wraps an inflated hy_item_family_member_layout tree: a rounded image view and three text views
 * are found by id once and exposed as public final fields, so callers set their content directly.
 * Every static inflate and bind factory ends in the constructor, which maps the views, attaches
 * this object to the root and marks it dirty. The layout declares no variables and observes no
 * fields. The dirty flag is therefore the only state, and a rebind does nothing except clear it.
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
import com.makeramen.roundedimageview.RoundedImageView;

import com.valrerix.smarthome.R;

public class HyItemFamilyMemberLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the four ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.manager_mark_tv, 3);
        sViewsWithIds.put(R.id.mobile_tv, 4);
    }

    public final TextView managerMarkTv;
    public final TextView mobileTv;
    public final TextView nameTv;
    public final RoundedImageView userIconIv;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyItemFamilyMemberLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four views listed in sViewsWithIds; a slot number of 5 or
        // more there would not fit this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.managerMarkTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, the same string that bind requires, once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.mobileTv = (TextView) bindings[4];
        this.nameTv = (TextView) bindings[2];
        this.userIconIv = (RoundedImageView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and schedules a rebind; hasPendingBindings returns
     * true until executeBindings resets the flag.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is refused by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change notification never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so a rebind only marks the binding clean by zeroing the
     * flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Delegates to DataBindingUtil with the default component; the parent supplies layout
     * parameters, and the view is attached only when attachToRoot is true.
     */
    public static HyItemFamilyMemberLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemFamilyMemberLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyItemFamilyMemberLayoutBinding>inflate(inflater, R.layout.hy_item_family_member_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemFamilyMemberLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against a
     * container, then routes the root through the tag check in bind.
     */
    public static HyItemFamilyMemberLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_family_member_layout, null, false), bindingComponent);
    }
    public static HyItemFamilyMemberLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the existing view tree, which must carry the expected layout tag.
     */
    public static HyItemFamilyMemberLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or any other string fails the equals check and throws, with the actual tag in
        // the message.
        if (!"layout/hy_item_family_member_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemFamilyMemberLayoutBinding(bindingComponent, view);
    }
}
