/*
 * Holds typed references to the views of the hy_item_invite_join_layout layout and a
 * pending-rebind flag. inflate and bind both validate the root's marker tag and then run the
 * constructor, which fills the fields from the slots mapped in sViewsWithIds. The class takes no
 * variables and watches no fields, so executeBindings only clears mDirtyFlags. The unnamed root
 * LinearLayout is kept privately, while itemRoot is a nested view.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.MTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HyItemInviteJoinLayoutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 through 7, and slot 0 is reserved for the root. Note that item_root sits at
   * slot 2, not 0, so it is a child of the root rather than the root itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_icon, 1);
    sViewsWithIds.put(R.id.item_root, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.mobile_tv, 4);
    sViewsWithIds.put(R.id.proc_ll, 5);
    sViewsWithIds.put(R.id.proc_tv, 6);
    sViewsWithIds.put(R.id.accept_tv, 7);
  }
  /**
   * Starts at -1L so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final TextView acceptTv;
  @NonNull
  public final LinearLayout itemRoot;
  /**
   * The root view at slot 0 has no id entry, so it is only reachable through this private field.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView mobileTv;
  @NonNull
  public final MTextView nameTv;
  @NonNull
  public final FrameLayout procLl;
  @NonNull
  public final TextView procTv;
  @NonNull
  public final RoundedImageView userIcon;

  public HyItemInviteJoinLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 8 slots: the root plus seven ids. For example, R.id.accept_tv maps to 7, which is read back
    // as bindings[7] into acceptTv.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.acceptTv = (TextView) bindings[7];
    this.itemRoot = (LinearLayout) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag string from the root so that setRootTag can associate this binding
    // with it instead.
    this.mboundView0.setTag(null);
    this.mobileTv = (TextView) bindings[4];
    this.nameTv = (MTextView) bindings[3];
    this.procLl = (FrameLayout) bindings[5];
    this.procTv = (TextView) bindings[6];
    this.userIcon = (RoundedImageView) bindings[1];
    setRootTag(root);
    // Leaves the binding dirty and queues a first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit under the lock, then requests a rebind outside it.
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
   * No variable ids are handled; the result is false for every input.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch means a field change never marks anything dirty, and the method always
    // reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapping the flags to 0 under the lock makes hasPendingBindings false afterwards; no
        // views are touched.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @NonNull
  public static HyItemInviteJoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemInviteJoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation and binding lookup go through DataBindingUtil for the given parent and attach
    // choice.
    return DataBindingUtil.<HyItemInviteJoinLayoutBinding>inflate(inflater, R.layout.hy_item_invite_join_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HyItemInviteJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemInviteJoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, XML layout_ attributes on the root are not applied. The new view is then
    // checked and wrapped by bind.
    return bind(inflater.inflate(R.layout.hy_item_invite_join_layout, null, false), bindingComponent);
  }
  @NonNull
  public static HyItemInviteJoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HyItemInviteJoinLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views not inflated from this layout, including one whose tag the constructor has
    // already cleared. The exception message shows the actual tag.
    if (!"layout/hy_item_invite_join_layout_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HyItemInviteJoinLayoutBinding(bindingComponent, view);
  }
}
