/*
 * Gives typed access to the views of the left navigation layout: a QR code image, a user icon row
 * with nickname and phone text, scene, device and room count rows, a menu list, and a settings row
 * with a red-point view. The constructor fills a 19-slot array from the inflated tree and casts
 * each slot into its field, keeping the FrameLayout root private at slot 0. Nothing is bound to
 * data, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit. The static inflate and bind methods are how an instance is made.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HyPartialLeftNavBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eighteen ids, numbered 1 to 18 in the order of their put calls. Those numbers
        // are the slots the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_qr_code_iv, 1);
        sViewsWithIds.put(R.id.leftNavUserIconLl, 2);
        sViewsWithIds.put(R.id.left_nav_user_icon, 3);
        sViewsWithIds.put(R.id.left_nav_nick_tv, 4);
        sViewsWithIds.put(R.id.left_nav_phone_tv, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.scene_ll, 7);
        sViewsWithIds.put(R.id.scene_num_tv, 8);
        sViewsWithIds.put(R.id.device_ll, 9);
        sViewsWithIds.put(R.id.device_num_tv, 10);
        sViewsWithIds.put(R.id.room_ll, 11);
        sViewsWithIds.put(R.id.room_num_tv, 12);
        sViewsWithIds.put(R.id.left_menu_listview, 13);
        sViewsWithIds.put(R.id.linearLayout8, 14);
        sViewsWithIds.put(R.id.setting_rl, 15);
        sViewsWithIds.put(R.id.setting_tv, 16);
        sViewsWithIds.put(R.id.setting_red_point, 17);
        sViewsWithIds.put(R.id.textView2, 18);
    }
    public final LinearLayout deviceLl;
    public final TextView deviceNumTv;
    public final RecyclerView leftMenuListview;
    public final TextView leftNavNickTv;
    public final TextView leftNavPhoneTv;
    /**
     * Typed as the makeramen RoundedImageView rather than a plain ImageView, so the layout must
     * use that view class for the cast in the constructor to succeed.
     */
    public final RoundedImageView leftNavUserIcon;
    public final LinearLayout leftNavUserIconLl;
    public final ImageView leftQrCodeIv;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout8;
    /**
     * The root FrameLayout at slot 0. It has no entry in the id map and is reached only through
     * that slot.
     */
    private final FrameLayout mboundView0;
    public final LinearLayout roomLl;
    public final TextView roomNumTv;
    public final LinearLayout sceneLl;
    public final TextView sceneNumTv;
    /**
     * Held as a plain View, so any view class used for the red point in the layout passes the
     * cast.
     */
    public final View settingRedPoint;
    public final RelativeLayout settingRl;
    public final TextView settingTv;
    public final TextView textView2;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public HyPartialLeftNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 19 slots: the root plus the eighteen ids. For example, left_menu_listview was
        // put at 13, so bindings[13] is cast to RecyclerView for leftMenuListview. A view whose
        // class does not match its field fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.deviceLl = (LinearLayout) bindings[9];
        this.deviceNumTv = (TextView) bindings[10];
        this.leftMenuListview = (RecyclerView) bindings[13];
        this.leftNavNickTv = (TextView) bindings[4];
        this.leftNavPhoneTv = (TextView) bindings[5];
        this.leftNavUserIcon = (RoundedImageView) bindings[3];
        this.leftNavUserIconLl = (LinearLayout) bindings[2];
        this.leftQrCodeIv = (ImageView) bindings[1];
        this.linearLayout = (LinearLayout) bindings[6];
        this.linearLayout8 = (LinearLayout) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.roomLl = (LinearLayout) bindings[11];
        this.roomNumTv = (TextView) bindings[12];
        this.sceneLl = (LinearLayout) bindings[7];
        this.sceneNumTv = (TextView) bindings[8];
        this.settingRedPoint = (View) bindings[17];
        this.settingRl = (RelativeLayout) bindings[15];
        this.settingTv = (TextView) bindings[16];
        this.textView2 = (TextView) bindings[18];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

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
            // Pending whenever any dirty bit remains, that is, between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags together under the lock. No views are updated because no
            // expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static HyPartialLeftNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialLeftNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout and attaches
        // it to root only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.hy_partial_left_nav, root, attachToRoot, bindingComponent);
    }
    public static HyPartialLeftNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialLeftNavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.hy_partial_left_nav, null, false), bindingComponent);
    }

    public static HyPartialLeftNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialLeftNavBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag when the view is not this layout's root,
        // including when its tag is null.
        if (!"layout/hy_partial_left_nav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialLeftNavBinding(bindingComponent, view);
    }
}
