/*
 * Binds the hy_item_message_center_layout layout to public final fields. Its root LinearLayout
 * holds a RoundedImageView, a nested LinearLayout, three TextViews and a BadgeView. Callers obtain
 * the binding through inflate, which either goes through DataBindingUtil or inflates and then
 * calls bind. bind checks the root's tag before it calls the constructor. The constructor fills
 * the fields from the mapBindings array and calls invalidateAll; with no variables declared, the
 * dirty-flag cycle of invalidateAll, executeBindings and hasPendingBindings writes nothing into
 * the views.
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
import com.readystatesoftware.viewbadger.BadgeView;

import com.valrerix.smarthome.R;

public class HyItemMessageCenterLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_nav_user_icon, 1);
        // second_ll gets slot 2 like any leaf view, so the inner LinearLayout is exposed as
        // secondLl.
        sViewsWithIds.put(R.id.second_ll, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.hot_tv, 6);
    }

    public final TextView dateTv;
    public final TextView descTv;
    public final BadgeView hotTv;
    public final RoundedImageView leftNavUserIcon;
    public final TextView nameTv;
    public final LinearLayout secondLl;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HyItemMessageCenterLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 for the root and 1 to 6 for the ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dateTv = (TextView) bindings[4];
        this.descTv = (TextView) bindings[5];
        // The view with id hot_tv must be a BadgeView in the layout, or this cast throws
        // ClassCastException.
        this.hotTv = (BadgeView) bindings[6];
        this.leftNavUserIcon = (RoundedImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.secondLl = (LinearLayout) bindings[2];
        // Records this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling the rebind never holds this object's monitor.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is all a rebind does here; after it, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static HyItemMessageCenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMessageCenterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and when attachToRoot is
        // true it adds the inflated view to root.
        return DataBindingUtil.<HyItemMessageCenterLayoutBinding>inflate(inflater, R.layout.hy_item_message_center_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemMessageCenterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMessageCenterLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_item_message_center_layout, null, false), bindingComponent);
    }
    public static HyItemMessageCenterLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemMessageCenterLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/hy_item_message_center_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemMessageCenterLayoutBinding(bindingComponent, view);
    }
}
