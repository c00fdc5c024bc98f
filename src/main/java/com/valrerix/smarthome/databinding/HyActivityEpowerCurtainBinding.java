/*
 * Binds the layout hy_activity_epower_curtain, with its curtain images, plus and minus buttons, a
 * seek bar and an OpenCloseButton, to 21 typed fields. Static tables assign every view a slot,
 * mapBindings fills the array, and the constructor casts each slot into its field. The two
 * included layouts are child bindings watched as local fields 0 and 1. Their changes set bits in
 * mDirtyFlags, which executeBindings clears before it rebinds both children. No variables are
 * declared, and bind accepts only a view tagged for this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;

public class HyActivityEpowerCurtainBinding extends ViewDataBinding {
    /**
     * Slot 1 holds two include tags whose bindings fill slots 2 and 3 of the 21-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 4 through 20; the constructor's index for each field must agree with this
     * table.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final LinearLayout curtainLl;
    public final ImageButton curtainMinuxBtn;
    public final ImageView curtainOutBg;
    public final LinearLayout curtainOutBgLl;
    public final ImageButton curtainPlusBtn;
    public final View ganziFg;
    public final ImageView leftCurtain;
    public final LinearLayout leftCurtainLl;
    /**
     * Bit 1 tracks connectStatusLayout, bit 2 netWorkLayout, and bit 4 a full invalidation; -1
     * only lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final OpenCloseButton openCloseBtn;
    public final TextView progressTv;
    public final ImageView rightCurtain;
    public final LinearLayout rightCurtainLl;
    public final AppCompatSeekBar seekBar;
    public final LinearLayout seekbarCantain;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.more_btn, 6);
        sViewsWithIds.put(R.id.ganzi_fg, 7);
        sViewsWithIds.put(R.id.curtain_out_bg_ll, 8);
        sViewsWithIds.put(R.id.curtain_out_bg, 9);
        sViewsWithIds.put(R.id.curtain_ll, 10);
        sViewsWithIds.put(R.id.left_curtain_ll, 11);
        sViewsWithIds.put(R.id.left_curtain, 12);
        sViewsWithIds.put(R.id.right_curtain_ll, 13);
        sViewsWithIds.put(R.id.right_curtain, 14);
        sViewsWithIds.put(R.id.seekbar_cantain, 15);
        sViewsWithIds.put(R.id.curtain_minux_btn, 16);
        sViewsWithIds.put(R.id.progress_tv, 17);
        sViewsWithIds.put(R.id.seek_bar, 18);
        sViewsWithIds.put(R.id.curtain_plus_btn, 19);
        sViewsWithIds.put(R.id.open_close_btn, 20);
    }

    public HyActivityEpowerCurtainBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields are reserved, one per included binding, with ids 0 and 1.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // Builds the 21-entry array the fields are read from; a slot count lower than the highest
        // index plus one would break the casts below.
        Object[] mapBindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) mapBindings[4];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) mapBindings[3];
        setContainedBinding(this.connectStatusLayout);
        this.curtainLl = (LinearLayout) mapBindings[10];
        this.curtainMinuxBtn = (ImageButton) mapBindings[16];
        this.curtainOutBg = (ImageView) mapBindings[9];
        this.curtainOutBgLl = (LinearLayout) mapBindings[8];
        this.curtainPlusBtn = (ImageButton) mapBindings[19];
        // ganziFg is held only as a View, so nothing beyond the View type can be assumed without a
        // further cast.
        this.ganziFg = (View) mapBindings[7];
        this.leftCurtain = (ImageView) mapBindings[12];
        this.leftCurtainLl = (LinearLayout) mapBindings[11];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the tag that marked the root child for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageButton) mapBindings[6];
        this.nameTv = (TextView) mapBindings[5];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) mapBindings[2];
        // Ties the included binding to this one so executeBindings below can rebind it.
        setContainedBinding(this.netWorkLayout);
        // OpenCloseButton is an app widget; the layout must declare that exact class or this cast
        // fails at construction.
        this.openCloseBtn = (OpenCloseButton) mapBindings[20];
        this.progressTv = (TextView) mapBindings[17];
        this.rightCurtain = (ImageView) mapBindings[14];
        this.rightCurtainLl = (LinearLayout) mapBindings[13];
        // The seek bar is typed as AppCompatSeekBar, matching the support-library widget the
        // layout declares.
        this.seekBar = (AppCompatSeekBar) mapBindings[18];
        this.seekbarCantain = (LinearLayout) mapBindings[15];
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 rather than ORing discards child bits, which is harmless because every
            // pass rebinds both children.
            this.mDirtyFlags = 4;
        }
        this.netWorkLayout.invalidateAll();
        // Each child is invalidated before the rebind request, so the scheduled pass finds them
        // dirty.
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // The lock matches the writers in invalidateAll and the onChange methods; for
                // example, 1 alone still returns true.
                return true;
            }
        }
        // Even with no own bits set, a child with pending work makes this binding pending too.
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout defines none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the connection-status include and field 1 the network include; unknown ids
        // yield false and no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding connectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only a whole-object change of this child, field id 0, sets bit 1 and returns
                    // true.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks bit 2 for the network include; with bit 1 also set the flags read 3.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock; the local copy is discarded, since no
            // expression of this layout reads it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Forwards the pass to the network include, then to the status include, whatever the flags
        // were.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityEpowerCurtainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload accepts a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEpowerCurtainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HyActivityEpowerCurtainBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_epower_curtain, root, attachToRoot, bindingComponent);
    }

    public static HyActivityEpowerCurtainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEpowerCurtainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_epower_curtain, null, false), bindingComponent);
    }

    public static HyActivityEpowerCurtainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityEpowerCurtainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires this exact tag, so a null tag or a view from another layout reaches the
        // RuntimeException, which reports the tag found.
        if ("layout/hy_activity_epower_curtain_0".equals(view.getTag())) {
            return new HyActivityEpowerCurtainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
