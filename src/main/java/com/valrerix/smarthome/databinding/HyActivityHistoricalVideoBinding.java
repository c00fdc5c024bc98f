/*
 * Binds the historical-video screen's layout, a surface view with two sets of playback controls,
 * two RulerView widgets and status panels, to typed fields, and keeps two included sub-layout
 * bindings in step with it. A static table maps 34 view ids to slots 4 through 37 of a 38-entry
 * array. The constructor fills that array once with mapBindings and casts each entry into a field.
 * Dirty bits in a long, guarded by synchronizing on the instance, track the includes and full
 * invalidation. executeBindings clears those bits and forwards the refresh to the includes, since
 * the layout binds no expressions of its own.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.InterceptTouchEventLinearLayout;
import com.valrerix.smarthome.ui.widget.RulerView;

public class HyActivityHistoricalVideoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageButton backFullScrBtn;
    @NonNull
    public final LinearLayout calendarRuleLl;
    @NonNull
    public final LinearLayout ctrl2BtnLl;
    @NonNull
    public final ImageButton fullScreenBtn;
    @NonNull
    public final InterceptTouchEventLinearLayout interceptLayout;
    @NonNull
    public final TextView loadFailureTv;
    @NonNull
    public final LinearLayout loadFalureLl;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final ImageButton photograph2Btn;
    @NonNull
    public final ImageButton photographBtn;
    @NonNull
    public final ImageButton playPause2Btn;
    @NonNull
    public final ImageButton playPauseBtn;
    @NonNull
    public final ImageView progressBar;
    @NonNull
    public final ImageButton recordScreen2Btn;
    @NonNull
    public final ImageButton recordScreenBtn;
    @NonNull
    public final LinearLayout recordScreenLl;
    @NonNull
    public final TextView recordScreenTimeTv;
    @NonNull
    public final ImageButton refreshBtn;
    @NonNull
    public final LinearLayout refreshLl;
    @NonNull
    public final TextView refreshTv;
    @NonNull
    public final LinearLayout ruleTimeLl;
    @NonNull
    public final TextView ruleTimeTv;
    @NonNull
    public final RulerView ruleView1;
    @NonNull
    public final RulerView ruleView2;
    @NonNull
    public final ImageButton sound2Btn;
    @NonNull
    public final ImageButton soundBtn;
    @NonNull
    public final RelativeLayout surfaceContainFl;
    @NonNull
    public final LinearLayout surfaceRl;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ImageButton timeAddBtn;
    @NonNull
    public final ImageButton timeMinuxBtn;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final RelativeLayout titleBar;
    /**
     * Pending-refresh bits: 0x1 for the connect-status include, 0x2 for the no-network include,
     * 0x4 for invalidateAll; access goes through synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;

    static {
        // The 38 here must equal the count given to mapBindings, since ids fill slots up to 37
        // (load_failure_tv); a new view with an id raises both.
        sIncludes = new IncludedLayouts(38);
        sViewsWithIds = new SparseIntArray();
        // Places both includes under the slot 1 view and assigns them slots 2 and 3; names, slots
        // and layout resources are matched by position.
        HyActivityHistoricalVideoBinding.sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{2, 3}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.title_bar, 4);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.back_btn, 5);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.name_tv, 6);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.surface_contain_fl, 7);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.surface_rl, 8);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.surface_view, 9);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.back_full_scr_btn, 10);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.ctrl2_btn_ll, 11);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.play_pause2_btn, 12);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.sound2_btn, 13);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.photograph2_btn, 14);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.record_screen2_btn, 15);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.rule_view2, 16);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.progress_bar, 17);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.refresh_ll, 18);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.refresh_btn, 19);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.refresh_tv, 20);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.record_screen_ll, 21);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.record_screen_time_tv, 22);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.play_pause_btn, 23);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.sound_btn, 24);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.full_screen_btn, 25);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.photograph_btn, 26);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.record_screen_btn, 27);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.calendar_rule_ll, 28);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.time_minux_btn, 29);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.time_tv, 30);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.time_add_btn, 31);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.rule_time_ll, 32);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.rule_time_tv, 33);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.rule_view1, 34);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.no_data_ll, 35);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.load_falure_ll, 36);
        HyActivityHistoricalVideoBinding.sViewsWithIds.put(R.id.load_failure_tv, 37);
    }

    public HyActivityHistoricalVideoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of observed local fields, one per include, matching the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        // All bits stay set while fields are assigned; invalidateAll at the end overwrites this
        // with 4.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns every slot, so all field assignments below are
        // plain casts with no further lookups.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 38, HyActivityHistoricalVideoBinding.sIncludes, HyActivityHistoricalVideoBinding.sViewsWithIds);
        this.backBtn = (ImageView) mapBindings[5];
        this.backFullScrBtn = (ImageButton) mapBindings[10];
        this.calendarRuleLl = (LinearLayout) mapBindings[28];
        this.ctrl2BtnLl = (LinearLayout) mapBindings[11];
        this.fullScreenBtn = (ImageButton) mapBindings[25];
        this.interceptLayout = (InterceptTouchEventLinearLayout) mapBindings[0];
        // Clears the plain tag on the root and on the slot 1 container once mapping is done;
        // setRootTag below then ties this binding to the root.
        this.interceptLayout.setTag(null);
        this.loadFailureTv = (TextView) mapBindings[37];
        this.loadFalureLl = (LinearLayout) mapBindings[36];
        this.mboundView1 = (RelativeLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.nameTv = (TextView) mapBindings[6];
        this.noDataLl = (LinearLayout) mapBindings[35];
        this.photograph2Btn = (ImageButton) mapBindings[14];
        this.photographBtn = (ImageButton) mapBindings[26];
        this.playPause2Btn = (ImageButton) mapBindings[12];
        this.playPauseBtn = (ImageButton) mapBindings[23];
        this.progressBar = (ImageView) mapBindings[17];
        this.recordScreen2Btn = (ImageButton) mapBindings[15];
        this.recordScreenBtn = (ImageButton) mapBindings[27];
        this.recordScreenLl = (LinearLayout) mapBindings[21];
        this.recordScreenTimeTv = (TextView) mapBindings[22];
        this.refreshBtn = (ImageButton) mapBindings[19];
        this.refreshLl = (LinearLayout) mapBindings[18];
        this.refreshTv = (TextView) mapBindings[20];
        this.ruleTimeLl = (LinearLayout) mapBindings[32];
        this.ruleTimeTv = (TextView) mapBindings[33];
        this.ruleView1 = (RulerView) mapBindings[34];
        this.ruleView2 = (RulerView) mapBindings[16];
        this.sound2Btn = (ImageButton) mapBindings[13];
        this.soundBtn = (ImageButton) mapBindings[24];
        this.surfaceContainFl = (RelativeLayout) mapBindings[7];
        this.surfaceRl = (LinearLayout) mapBindings[8];
        this.surfaceView = (SurfaceView) mapBindings[9];
        this.timeAddBtn = (ImageButton) mapBindings[31];
        this.timeMinuxBtn = (ImageButton) mapBindings[29];
        this.timeTv = (TextView) mapBindings[30];
        this.titleBar = (RelativeLayout) mapBindings[4];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) mapBindings[2];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) mapBindings[3];
        // Both includes are marked as contained before invalidateAll runs, which calls
        // invalidateAll on each of them.
        this.setContainedBinding(this.netWorkLayout);
        this.setContainedBinding(this.connectStatusLayout);
        // Records this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Leaves the flags at 4 and schedules the first rebind, which reaches both includes.
        this.invalidateAll();
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding bind(@NonNull final View view) {
        // Passes on DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root must carry this layout's exact tag string; a view from any other layout, or one
        // with no tag, fails here with a RuntimeException that quotes the tag it found.
        if (!"layout/hy_activity_historical_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityHistoricalVideoBinding(dataBindingComponent, view);
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind; the caller still has to place the root in a hierarchy.
        return bind(layoutInflater.inflate(R.layout.hy_activity_historical_video, null, false), dataBindingComponent);
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityHistoricalVideoBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to viewGroup when b is true, and builds
        // the binding; the cast relies on the resource being this layout.
        return (HyActivityHistoricalVideoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.hy_activity_historical_video, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Swaps the bits out under the lock and zeroes them, so changes that arrive during the
        // refresh below start a new set.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Forwards the refresh to the no-network include and then the connect-status include.
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first, under the lock; then each include is asked in turn, and the first
            // true answer is returned.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own bits are 0, so the result rests on the two includes
        // alone.
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits; e.g. 0x1 | 0x2 = 3 becomes 4, after which both includes
            // are invalidated too.
            this.mDirtyFlags = 4L;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        // Only schedules a rebind; executeBindings runs later.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches on local field id: 1 goes to the no-network handler, 0 to the connect-status
        // handler, and any other id returns false.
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
        // No variables exist in this layout, so the value is ignored and false tells the caller
        // the id is unknown.
        return false;
    }

    private boolean onChangeConnectStatusLayout(final HyPartialServiceConnectStatusLayoutBinding ignore, final int n) {
        // Only field id 0 sets the flag; any other id returns false with the flags unchanged.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                break;
            }
        }
        synchronized (this) {
            // Example: from a fresh state of 4, a connect-status change gives 4 | 1 = 5.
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
            // Continuing the example, a no-network change then gives 5 | 2 = 7, the full set that
            // executeBindings resets to 0.
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
}
