/*
 * Resolves the views of the hy_item_index_device_layout layout into typed public fields and tracks
 * whether a rebind is pending. Callers obtain an instance through inflate or bind, and both paths
 * end in the constructor. The constructor looks up each id listed in sViewsWithIds, casts the view
 * in its slot to the matching field, and marks everything dirty. The class accepts no variables
 * and observes no fields, so no method here writes to a view. The only mutable state is
 * mDirtyFlags, guarded by the instance lock.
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

public class HyItemIndexDeviceLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
   * the root, so these ids fill slots 1 through 12. For example, R.id.switch_btn maps to 9, which
   * the constructor reads back as bindings[9] and casts to OnOffLoadingBottom.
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
    sViewsWithIds.put(R.id.device_value_tv, 6);
    sViewsWithIds.put(R.id.device_location_tv, 7);
    sViewsWithIds.put(R.id.device_name_tv, 8);
    sViewsWithIds.put(R.id.switch_btn, 9);
    sViewsWithIds.put(R.id.disable_tv, 10);
    sViewsWithIds.put(R.id.off_on_status, 11);
    sViewsWithIds.put(R.id.relation_icon, 12);
  }
  /**
   * Any nonzero value means bindings are pending. Starting at -1L, with every bit set, counts as
   * dirty until the first executeBindings clears it.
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
  public final ImageView moreBtn;
  @NonNull
  public final TextView offOnStatus;
  @NonNull
  public final ImageView relationIcon;
  @NonNull
  public final TextView statusTv;
  @NonNull
  public final OnOffLoadingBottom switchBtn;

  public HyItemIndexDeviceLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 13 is the slot count: the root plus the twelve ids above. It must exceed the highest slot
    // number, which is 12. Each cast below must match the real view type under that id, or a
    // ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.deviceIcon = (ImageView) bindings[4];
    this.deviceLocationTv = (TextView) bindings[7];
    this.deviceNameTv = (TextView) bindings[8];
    this.deviceValueTv = (TextView) bindings[6];
    this.disableTv = (TextView) bindings[10];
    this.itemContent = (LinearLayout) bindings[5];
    this.itemHeaderBar = (RelativeLayout) bindings[1];
    // Here itemRoot is the layout's root view itself, held in slot 0.
    this.itemRoot = (ConstraintLayout) bindings[0];
    // Clears the layout marker tag that bind checked, so the root no longer carries that string.
    // setRootTag then associates this binding with the root.
    this.itemRoot.setTag(null);
    this.moreBtn = (ImageView) bindings[3];
    this.offOnStatus = (TextView) bindings[11];
    this.relationIcon = (ImageView) bindings[12];
    this.statusTv = (TextView) bindings[2];
    this.switchBtn = (OnOffLoadingBottom) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single dirty bit this class uses. Any nonzero value makes hasPendingBindings
        // return true.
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
   * Recognises no variable id. It returns false for every id and stores nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this returns false for every localFieldId and never
    // schedules a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and resets the flags inside the lock. A concurrent invalidateAll therefore either
        // lands before the swap or stays set for the next pass; no view is updated.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static HyItemIndexDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to DataBindingUtil, which inflates the layout
    // into root, attaching it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIndexDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HyItemIndexDeviceLayoutBinding>inflate(inflater, R.layout.hy_item_index_device_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HyItemIndexDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIndexDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, so the root's layout_ attributes from XML are not
    // resolved against any parent. The result then passes through bind's tag check.
    return bind(inflater.inflate(R.layout.hy_item_index_device_layout, null, false), bindingComponent);
  }
  @NonNull
  public static HyItemIndexDeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemIndexDeviceLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view fresh from this layout carries this marker tag, and any other tag, including null,
    // throws. Because the constructor clears the tag, calling bind again on an already bound view
    // fails here.
    if (!"layout/hy_item_index_device_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HyItemIndexDeviceLayoutBinding(bindingComponent, view);
  }
}
