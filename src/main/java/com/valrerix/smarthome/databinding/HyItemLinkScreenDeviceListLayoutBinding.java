/*
 * Turns the hy_item_link_screen_device_list_layout layout into a holder of typed view fields plus
 * a flag for pending rebinds. The static inflate and bind methods converge on the constructor,
 * which maps the four ids to slots, casts them, and then invalidates. With no variables and no
 * observed fields, rebind passes only reset mDirtyFlags.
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

public class HyItemLinkScreenDeviceListLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 through 4, and slot 0 is the root. For example, R.id.addr_tv maps to 3, which
   * becomes addrTv.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_icon, 1);
    sViewsWithIds.put(R.id.name_tv, 2);
    sViewsWithIds.put(R.id.addr_tv, 3);
    sViewsWithIds.put(R.id.selectRb, 4);
  }
  /**
   * -1L is nonzero, so a new binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final TextView addrTv;
  @NonNull
  public final ImageView deviceIcon;
  /**
   * The root, a LinearLayoutCompat, has no id entry and is kept only in this private field.
   */
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final ImageView selectRb;

  public HyItemLinkScreenDeviceListLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 5 slots: the root plus four ids. selectRb is cast to ImageView, so the view under that id
    // must be an ImageView or the cast throws.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.addrTv = (TextView) bindings[3];
    this.deviceIcon = (ImageView) bindings[1];
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Replaces the marker tag string on the root, after which setRootTag associates this binding
    // with it.
    this.mboundView0.setTag(null);
    this.nameTv = (TextView) bindings[2];
    this.selectRb = (ImageView) bindings[4];
    setRootTag(root);
    // Starts the binding dirty and schedules a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit inside the lock; requestRebind runs after release.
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
   * Every variable id is declined with false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is ignored and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing the flags together under the lock keeps a concurrent invalidateAll
        // from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil performs the inflation for the given parent and attach flag, then creates
    // the binding.
    return DataBindingUtil.<HyItemLinkScreenDeviceListLayoutBinding>inflate(inflater, R.layout.hy_item_link_screen_device_list_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root's XML layout_ attributes are not applied. bind validates the
    // result.
    return bind(inflater.inflate(R.layout.hy_item_link_screen_device_list_layout, null, false), bindingComponent);
  }
  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemLinkScreenDeviceListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any tag other than this layout's marker throws, including null or the state after the
    // constructor has cleared it.
    if (!"layout/hy_item_link_screen_device_list_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HyItemLinkScreenDeviceListLayoutBinding(bindingComponent, view);
  }
}
