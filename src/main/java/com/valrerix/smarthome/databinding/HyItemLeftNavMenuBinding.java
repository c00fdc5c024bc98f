/*
 * Wraps the hy_item_left_nav_menu layout, exposing its icon and label as typed fields and tracking
 * a single pending-rebind flag. inflate and bind lead to the constructor, which reads the two id
 * slots and the root slot and then marks the binding dirty. There are no variables or observed
 * fields, so executeBindings only clears the flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyItemLeftNavMenuBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * left_menu_icon maps to slot 1 and left_menu_lable to slot 2, and the root fills slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_menu_icon, 1);
    sViewsWithIds.put(R.id.left_menu_lable, 2);
  }
  /**
   * Initially -1L, which is nonzero, so work is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView leftMenuIcon;
  @NonNull
  public final TextView leftMenuLable;
  @NonNull
  private final LinearLayout mboundView0;

  public HyItemLeftNavMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 3 slots: the root and two ids. bindings[1] must be an ImageView and bindings[2] a TextView,
    // or the casts throw.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.leftMenuIcon = (ImageView) bindings[1];
    this.leftMenuLable = (TextView) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout marker string before setRootTag associates the binding with it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty under the lock, then schedules a rebind.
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
   * No variable id is recognised, so every call returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: any field change is ignored and the method reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and zeroes the flags inside the lock, so hasPendingBindings reads false
        // afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static HyItemLeftNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLeftNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil, which inflates into root as attachToRoot directs and builds
    // this binding.
    return DataBindingUtil.<HyItemLeftNavMenuBinding>inflate(inflater, R.layout.hy_item_left_nav_menu, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HyItemLeftNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLeftNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's XML layout_ attributes go unresolved, and then runs
    // the tag check in bind.
    return bind(inflater.inflate(R.layout.hy_item_left_nav_menu, null, false), bindingComponent);
  }
  @NonNull
  public static HyItemLeftNavMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLeftNavMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag other than this layout's marker, including null after a prior binding cleared it,
    // throws RuntimeException.
    if (!"layout/hy_item_left_nav_menu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HyItemLeftNavMenuBinding(bindingComponent, view);
  }
}
