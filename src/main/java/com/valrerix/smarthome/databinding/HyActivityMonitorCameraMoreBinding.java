/*
 * Wraps the camera settings layout so its views can be reached as typed fields. The constructor
 * walks the view tree once and fills the public fields. It also links two included sub-layouts: a
 * no-network notice and a service connection status. Changes reported by those sub-layouts set
 * bits in a dirty mask that is guarded by the instance lock. A later binding pass clears that mask
 * and forwards the work to both included bindings. The static inflate and bind factories create
 * instances, and bind rejects any view whose tag does not name this layout.
 */
package com.valrerix.smarthome.databinding;

public class HyActivityMonitorCameraMoreBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the included layouts: which parent slot holds them, which binding slots they fill
     * and which layout resources they come from.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can place views that carry an
     * id but no binding expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit mask of pending work: 0x1 means the connection status include changed, 0x2 the
     * no-network include changed, and 0x4 that a full rebind was requested. Starting at -1 marks
     * every bit dirty until the constructor's invalidateAll narrows it to 0x4. Every read and
     * write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView activityStatusTv;
    public final android.widget.LinearLayout activityTipLl;
    public final android.widget.ImageView backBtn;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.TextView curRoomTv;
    public final android.widget.TextView deviceNameTv;
    public final android.widget.ImageView iconIv;
    public final android.widget.LinearLayout lensStatusLl;
    public final com.kyleduo.switchbutton.SwitchButton lensStatusSw;
    public final android.widget.LinearLayout lensStatusSwLl;
    public final android.widget.TextView lensStatusTv;
    public final android.widget.LinearLayout lightStatusLl;
    public final com.kyleduo.switchbutton.SwitchButton lightStatusSw;
    public final android.widget.LinearLayout lightStatusSwLl;
    public final android.widget.TextView lightStatusTv;
    /**
     * Root and header containers are kept only so the constructor can clear their tags; they are
     * not exposed to callers.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.LinearLayout memoryStatusLl;
    public final android.widget.TextView memoryStatusTv;
    public final android.widget.ImageView moreBtn;
    public final android.widget.LinearLayout nameLl;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pullRefreshScrollview;
    public final android.widget.LinearLayout roomLl;
    public final android.widget.LinearLayout smartTrackingLl;
    public final com.kyleduo.switchbutton.SwitchButton soundSwitch;
    public final android.widget.LinearLayout soundTipLl;
    public final android.widget.TextView soundTv;
    public final android.view.View versionHit;
    public final android.widget.LinearLayout versionLl;
    public final android.widget.TextView versionNameTv;
    public final android.widget.LinearLayout viewConvLl;
    static {
        // 33 slots: the root at 0, the header container at 1, the two includes at 2 and 3, and the
        // id-bearing views at 4 through 32.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        // Both includes sit inside the view at slot 1. The no-network layout fills slot 2 and the
        // connection status layout fills slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout","hy_partial_service_connect_status_layout"},
            new int[] {2,3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes the constructor reads, so moving a view
        // means changing both places.
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_btn, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.more_btn, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.pull_refresh_scrollview, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.icon_iv, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.device_name_tv, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.room_ll, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.cur_room_tv, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.activity_tip_ll, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.activity_status_tv, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.memory_status_ll, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.memory_status_tv, 16);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_tip_ll, 17);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_switch, 18);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_tv, 19);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.light_status_ll, 20);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.light_status_sw_ll, 21);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.light_status_sw, 22);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.light_status_tv, 23);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.view_conv_ll, 24);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.lens_status_ll, 25);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.lens_status_sw_ll, 26);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.lens_status_sw, 27);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.lens_status_tv, 28);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.smart_tracking_ll, 29);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_ll, 30);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_name_tv, 31);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.version_hit, 32);
    }

    public HyActivityMonitorCameraMoreBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the count of observed local fields; onFieldChange dispatches on those ids, 0
        // and 1.
        super(bindingComponent, root, 2);
        // Returns an array of 33 entries, views or included bindings, indexed as set up in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.activityStatusTv = (android.widget.TextView) bindings[14];
        this.activityTipLl = (android.widget.LinearLayout) bindings[13];
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Registers the include as a child binding, so its changes reach this binding and it is
        // rebound together with it.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (android.widget.TextView) bindings[12];
        this.deviceNameTv = (android.widget.TextView) bindings[10];
        this.iconIv = (android.widget.ImageView) bindings[9];
        this.lensStatusLl = (android.widget.LinearLayout) bindings[25];
        this.lensStatusSw = (com.kyleduo.switchbutton.SwitchButton) bindings[27];
        this.lensStatusSwLl = (android.widget.LinearLayout) bindings[26];
        this.lensStatusTv = (android.widget.TextView) bindings[28];
        this.lightStatusLl = (android.widget.LinearLayout) bindings[20];
        this.lightStatusSw = (com.kyleduo.switchbutton.SwitchButton) bindings[22];
        this.lightStatusSwLl = (android.widget.LinearLayout) bindings[21];
        this.lightStatusTv = (android.widget.TextView) bindings[23];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on this view, which was needed only to locate the view
        // during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.memoryStatusLl = (android.widget.LinearLayout) bindings[15];
        this.memoryStatusTv = (android.widget.TextView) bindings[16];
        this.moreBtn = (android.widget.ImageView) bindings[6];
        this.nameLl = (android.widget.LinearLayout) bindings[8];
        this.nameTv = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.pullRefreshScrollview = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[7];
        this.roomLl = (android.widget.LinearLayout) bindings[11];
        this.smartTrackingLl = (android.widget.LinearLayout) bindings[29];
        this.soundSwitch = (com.kyleduo.switchbutton.SwitchButton) bindings[18];
        this.soundTipLl = (android.widget.LinearLayout) bindings[17];
        this.soundTv = (android.widget.TextView) bindings[19];
        this.versionHit = (android.view.View) bindings[32];
        this.versionLl = (android.widget.LinearLayout) bindings[30];
        this.versionNameTv = (android.widget.TextView) bindings[31];
        this.viewConvLl = (android.widget.LinearLayout) bindings[24];
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get bound even if no
        // field ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netWorkLayout.hasPendingBindings()) {
            return true;
        }
        if (connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, so the library schedules a
        // rebind. Any other field id leaves the mask unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // Same rule as above but with bit 0x2; for example, a mask of 0x4 becomes 0x6.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the mask under the lock, so a change flagged while this pass runs
        // sets fresh bits and leads to another pass instead of being lost. Nothing of this
        // layout's own is bound here; the pass only rebinds the two includes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's pending bindings right away, instead of waiting for
        // that include's own scheduled pass.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityMonitorCameraMoreBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the library's default component when the caller supplies none.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMonitorCameraMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind checks the root tag and builds the
        // binding.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_monitor_camera_more, null, false), bindingComponent);
    }
    public static HyActivityMonitorCameraMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMonitorCameraMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and create the binding.
        return android.databinding.DataBindingUtil.<HyActivityMonitorCameraMoreBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_monitor_camera_more, root, attachToRoot, bindingComponent);
    }
    public static HyActivityMonitorCameraMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityMonitorCameraMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout tags its root with this string. Any other tag, including null, means the view
        // came from a different layout and fails here, with the tag shown in the message.
        if (!"layout/hy_activity_monitor_camera_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityMonitorCameraMoreBinding(bindingComponent, view);
    }
}
