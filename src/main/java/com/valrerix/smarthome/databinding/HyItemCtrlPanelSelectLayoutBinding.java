/*
 * Binds the hy_item_ctrl_panel_select_layout cell, whose root is a
 * CommonSquareItemConstraintLayout, to an icon view and two text views. Callers create it through
 * one of the inflate overloads or through bind on an already inflated root. All of these paths run
 * the constructor, which fills a 4-slot array with mapBindings and casts the slots into fields.
 * With no variables declared, the rest of the class only manages the dirty flag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.CommonSquareItemConstraintLayout;

public class HyItemCtrlPanelSelectLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.addr_tv, 2);
        sViewsWithIds.put(R.id.value_tv, 3);
    }
    // views
    @NonNull
    public final TextView addrTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    private final CommonSquareItemConstraintLayout mboundView0;
    @NonNull
    public final TextView valueTv;

    public HyItemCtrlPanelSelectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root is slot 0 and has no entry in sViewsWithIds. It is kept in the private
        // mboundView0 rather than a public field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addrTv = (TextView) bindings[2];
        this.iconIv = (ImageView) bindings[1];
        this.mboundView0 = (CommonSquareItemConstraintLayout) bindings[0];
        // The root's layout marker tag is removed here. setRootTag then attaches this binding to
        // that root.
        this.mboundView0.setTag(null);
        this.valueTv = (TextView) bindings[3];
        setRootTag(root);
        // Moves the dirty flag from all bits to 0x1 and asks for a rebind, so hasPendingBindings
        // is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    
    
        // The pending flag is copied and zeroed atomically with respect to invalidateAll and
        // hasPendingBindings, because all three lock on this.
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
     * The initial all-ones value is visible only until the constructor body calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the answer is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the super call, so field changes are ignored.
        return false;
    }

    
    public static HyItemCtrlPanelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCtrlPanelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyItemCtrlPanelSelectLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hy_item_ctrl_panel_select_layout, root, attachToRoot, bindingComponent);
    }
    public static HyItemCtrlPanelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCtrlPanelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and bind then verifies
        // its tag.
        return bind(inflater.inflate(R.layout.hy_item_ctrl_panel_select_layout, null, false), bindingComponent);
    }
    public static HyItemCtrlPanelSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyItemCtrlPanelSelectLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker string. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/hy_item_ctrl_panel_select_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyItemCtrlPanelSelectLayoutBinding(bindingComponent, view);
    }
}
