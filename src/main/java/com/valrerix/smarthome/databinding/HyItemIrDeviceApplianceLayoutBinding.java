/*
 * Exposes the views of the hy_item_ir_device_appliance_layout layout as typed fields and records
 * whether a rebind is outstanding. Every entry point reaches the constructor, via
 * DataBindingUtil.inflate or via bind's marker-tag check. The constructor maps ids to slots using
 * sViewsWithIds, casts each slot to its field, and marks the binding dirty. No variables or
 * observed fields exist, so executeBindings just resets mDirtyFlags under the instance lock.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OnOffLoadingBottom;

public class HyItemIrDeviceApplianceLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids occupy slots 1 through 13, with the root at slot 0. For example, R.id.temp_ll maps to 6,
   * and the constructor casts bindings[6] to LinearLayout for tempLl.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_header_bar, 1);
    sViewsWithIds.put(R.id.status_tv, 2);
    sViewsWithIds.put(R.id.more_btn, 3);
    sViewsWithIds.put(R.id.device_icon, 4);
    sViewsWithIds.put(R.id.item_content, 5);
    sViewsWithIds.put(R.id.temp_ll, 6);
    sViewsWithIds.put(R.id.mode_iv, 7);
    sViewsWithIds.put(R.id.device_value_tv, 8);
    sViewsWithIds.put(R.id.device_location_tv, 9);
    sViewsWithIds.put(R.id.device_name_tv, 10);
    sViewsWithIds.put(R.id.switch_btn, 11);
    sViewsWithIds.put(R.id.disable_tv, 12);
    sViewsWithIds.put(R.id.off_on_status, 13);
  }
  /**
   * Nonzero means pending. The initial -1L has every bit set, so a freshly built binding reports
   * pending work.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView deviceIcon;
  @NonNull
  public final TextView deviceLocationTv;
  @NonNull
  public final TextView deviceNameTv;
  @NonNull
  public final TextView deviceValueTv;
  @NonNull
  public final TextView disableTv;
  @NonNull
  public final LinearLayout itemContent;
  @NonNull
  public final RelativeLayout itemHeaderBar;
  @NonNull
  public final ConstraintLayout itemRoot;
  @NonNull
  public final ImageView modeIv;
  @NonNull
  public final ImageView moreBtn;
  @NonNull
  public final TextView offOnStatus;
  @NonNull
  public final TextView statusTv;
  @NonNull
  public final OnOffLoadingBottom switchBtn;
  @NonNull
  public final LinearLayout tempLl;

  public HyItemIrDeviceApplianceLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 slots cover the root plus thirteen ids, and the count must exceed the highest index, 13.
    // A view whose real type differs from its cast below throws ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.deviceIcon = (ImageView) bindings[4];
    this.deviceLocationTv = (TextView) bindings[9];
    this.deviceNameTv = (TextView) bindings[10];
    this.deviceValueTv = (TextView) bindings[8];
    this.disableTv = (TextView) bindings[12];
    this.itemContent = (LinearLayout) bindings[5];
    this.itemHeaderBar = (RelativeLayout) bindings[1];
    // itemRoot is the root view of the layout, taken from slot 0.
    this.itemRoot = (ConstraintLayout) bindings[0];
    // Drops the marker tag string checked by bind, so that setRootTag can associate this binding
    // with the root.
    this.itemRoot.setTag(null);
    this.modeIv = (ImageView) bindings[7];
    this.moreBtn = (ImageView) bindings[3];
    this.offOnStatus = (TextView) bindings[13];
    this.statusTv = (TextView) bindings[2];
    this.switchBtn = (OnOffLoadingBottom) bindings[11];
    this.tempLl = (LinearLayout) bindings[6];
    setRootTag(root);
    // Ensures the binding starts dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough here because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, with the flag already set for the pass it triggers.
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
   * Handles no variable id; every call returns false without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so any localFieldId yields false and no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags atomically with respect to invalidateAll. Afterwards
        // hasPendingBindings returns false until the next invalidation.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Delegates inflation and binding construction to DataBindingUtil for this layout resource.
    return DataBindingUtil.<HyItemIrDeviceApplianceLayoutBinding>inflate(inflater, R.layout.hy_item_ir_device_appliance_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent and no attach mean the root's XML layout_ attributes are ignored. bind then
    // verifies the tag.
    return bind(inflater.inflate(R.layout.hy_item_ir_device_appliance_layout, null, false), bindingComponent);
  }
  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIrDeviceApplianceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view still carrying this layout's marker tag passes. A null tag, another layout's
    // tag, or a root already bound by the constructor throws RuntimeException.
    if (!"layout/hy_item_ir_device_appliance_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HyItemIrDeviceApplianceLayoutBinding(bindingComponent, view);
  }
}
