/*
 * Binds the hanger screen's layout to typed view fields and keeps two included sub-layout bindings
 * in step with it. The static block maps each view id to a slot in a 30-entry array. The
 * constructor fills that array in one tree walk with mapBindings and casts each slot into a final
 * field. A long of dirty bits, read and written under synchronized (this), records what needs
 * refreshing: onFieldChange sets bits when an included binding changes, invalidateAll sets its own
 * bit, and executeBindings clears them before passing the refresh on to both includes.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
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

public class HyActivityHangerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView anionIv;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LinearLayout clothesHangerRl;
    @NonNull
    public final LinearLayout constraintLayout27;
    @NonNull
    public final LinearLayout constraintLayout28;
    @NonNull
    public final LinearLayout constraintLayout29;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final LinearLayout constraintLayout7;
    @NonNull
    public final LinearLayout constraintLayout8;
    @NonNull
    public final LinearLayout constraintLayout9;
    @NonNull
    public final ConstraintLayout ctrlBtnLl;
    @NonNull
    public final ImageView diPanIv;
    @NonNull
    public final RelativeLayout diPanStretchLl;
    @NonNull
    public final ImageView disinfectionIv;
    @NonNull
    public final ImageView downArrowIv;
    @NonNull
    public final ImageView gangIv;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView lightIv;
    @NonNull
    public final ImageButton moreBtn;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView pauseIv;
    @NonNull
    public final LinearLayout stretchBarLl;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ImageView upArrowIv;
    /**
     * Bit set of pending refresh causes: 0x1 means the connect-status include changed, 0x2 means
     * the no-network include changed, and 0x4 means a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;

    static {
        // The size, 30, must match the count passed to mapBindings in the constructor, covering
        // slots 0 to 29, where 29 is down_arrow_iv; adding a view means raising both numbers.
        sIncludes = new IncludedLayouts(30);
        sViewsWithIds = new SparseIntArray();
        // Both includes sit inside the view at slot 1, and their bindings land in slots 2 and 3,
        // which the constructor casts to the two partial binding types; the names, slots and
        // layout resources are matched by position, so their order must stay aligned.
        HyActivityHangerBinding.sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        HyActivityHangerBinding.sViewsWithIds.put(R.id.title_bar, 4);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.back_btn, 5);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.name_tv, 6);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.more_btn, 7);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.clothes_hanger_rl, 8);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.di_pan_stretch_ll, 9);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.di_pan_iv, 10);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.stretch_bar_ll, 11);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.gang_iv, 12);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.ctrl_btn_ll, 13);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout6, 14);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.guideline, 15);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout8, 16);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.light_iv, 17);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout7, 18);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.anion_iv, 19);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout9, 20);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.disinfection_iv, 21);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout5, 22);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.guideline2, 23);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout28, 24);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.up_arrow_iv, 25);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout27, 26);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.pause_iv, 27);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.constraintLayout29, 28);
        HyActivityHangerBinding.sViewsWithIds.put(R.id.down_arrow_iv, 29);
    }

    /**
     * Builds the binding over an already inflated root; the 2 passed to super is the count of
     * observed local fields, the two includes, numbered 0 and 1 as onFieldChange expects.
     */
    public HyActivityHangerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 2);
        // All bits are set while the fields are being filled, so a pending-bindings check during
        // construction answers true; invalidateAll at the end replaces this value with 4.
        this.mDirtyFlags = -1L;
        // One walk of the view tree fills all 30 slots at once, so each field below is a cast of
        // an array entry rather than a separate lookup by id.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 30, HyActivityHangerBinding.sIncludes, HyActivityHangerBinding.sViewsWithIds);
        this.anionIv = (ImageView) mapBindings[19];
        this.backBtn = (ImageView) mapBindings[5];
        this.clothesHangerRl = (LinearLayout) mapBindings[8];
        this.constraintLayout27 = (LinearLayout) mapBindings[26];
        this.constraintLayout28 = (LinearLayout) mapBindings[24];
        this.constraintLayout29 = (LinearLayout) mapBindings[28];
        this.constraintLayout5 = (ConstraintLayout) mapBindings[22];
        this.constraintLayout6 = (ConstraintLayout) mapBindings[14];
        this.constraintLayout7 = (LinearLayout) mapBindings[18];
        this.constraintLayout8 = (LinearLayout) mapBindings[16];
        this.constraintLayout9 = (LinearLayout) mapBindings[20];
        this.ctrlBtnLl = (ConstraintLayout) mapBindings[13];
        this.diPanIv = (ImageView) mapBindings[10];
        this.diPanStretchLl = (RelativeLayout) mapBindings[9];
        this.disinfectionIv = (ImageView) mapBindings[21];
        this.downArrowIv = (ImageView) mapBindings[29];
        this.gangIv = (ImageView) mapBindings[12];
        this.guideline = (Guideline) mapBindings[15];
        this.guideline2 = (Guideline) mapBindings[23];
        this.lightIv = (ImageView) mapBindings[17];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the plain tag on the root after mapping; setRootTag below then records this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (ImageButton) mapBindings[7];
        this.nameTv = (TextView) mapBindings[6];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) mapBindings[2];
        this.pauseIv = (ImageView) mapBindings[27];
        this.stretchBarLl = (LinearLayout) mapBindings[11];
        this.titleBar = (RelativeLayout) mapBindings[4];
        this.upArrowIv = (ImageView) mapBindings[25];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) mapBindings[3];
        // Marks both includes as contained in this binding; this happens before invalidateAll
        // below, which calls into them.
        this.setContainedBinding(this.netWorkLayout);
        this.setContainedBinding(this.connectStatusLayout);
        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        // Sets the initial dirty state and schedules the first rebind, which also refreshes both
        // includes.
        this.invalidateAll();
    }

    @NonNull
    public static HyActivityHangerBinding bind(@NonNull final View view) {
        // Passes on the default component held by DataBindingUtil, which is null unless the app
        // has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHangerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects a view that came from another layout: the root must carry this exact tag string,
        // otherwise the RuntimeException quotes the tag it found, e.g. "null" for an untagged
        // view.
        if (!"layout/hy_activity_hanger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityHangerBinding(dataBindingComponent, view);
    }

    @NonNull
    public static HyActivityHangerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHangerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind,
        // so the caller must add the returned root to a hierarchy itself.
        return bind(layoutInflater.inflate(R.layout.hy_activity_hanger, null, false), dataBindingComponent);
    }

    @NonNull
    public static HyActivityHangerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHangerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Lets DataBindingUtil inflate the layout, attaching it to viewGroup when b is true, and
        // create the binding; the cast holds because the resource is this class's layout.
        return (HyActivityHangerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.hy_activity_hanger, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Takes and resets the dirty bits under the lock, so changes that arrive after this point
        // start a fresh set; the layout has no expressions of its own, so the only work left is
        // the two includes' refresh.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Refreshes each include in turn, netWorkLayout first and then connectStatusLayout.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; the includes are asked afterwards,
            // outside it, so false means all three are clean.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 or 0x2 bits are dropped; e.g. flags 3
            // become 4.
            this.mDirtyFlags = 4L;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Id 1 is the no-network binding and id 0 the connect-status binding; any other id reports
        // no change.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) o, n2);
            }
            case 0: {
                return this.onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables, so every id is rejected with false and the value is
        // ignored.
        return false;
    }

    private boolean onChangeConnectStatusLayout(final HyPartialServiceConnectStatusLayoutBinding ignore, final int n) {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        synchronized (this) {
            // Example: after construction the flags are 4; this OR makes them 5, a later
            // no-network change at 0x2 makes them 7, and executeBindings then resets them to 0.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeNetWorkLayout(final HyPartialCommonNoNetworkLayoutBinding ignore, final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        synchronized (this) {
            // Bit 0x2 keeps this include's flag apart from the connect-status bit 0x1 and from the
            // full-invalidation bit 0x4.
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
}
