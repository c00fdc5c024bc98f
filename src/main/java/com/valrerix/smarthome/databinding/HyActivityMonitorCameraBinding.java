/*
 * Binds the monitor-camera activity layout: it maps a 40-slot array of views and five included
 * sub-layouts into public final fields once, in the constructor, and then keeps the included
 * bindings in step with this one. Instances come from the static inflate or bind factories, which
 * check the root tag before calling the constructor; the constructor then marks everything dirty
 * through invalidateAll. A 64-bit dirty mask, guarded by synchronizing on this, records which
 * included binding reported a change, and executeBindings clears the mask and re-runs each
 * included binding. The class holds no variables of its own, so setVariable accepts nothing.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HyActivityMonitorCameraBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes which slots are filled by included layouts: each setIncludes call names the parent
     * slot, the include tags, the slots the child bindings land in, and their layout resources;
     * the table is sized for all 40 slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(40);
        // Parent slot 3 (the FrameLayout kept as mboundView3) holds two includes, which land in
        // slot 7 (intercomLayout) and slot 8 (play1ListLayout).
        sIncludes.setIncludes(3, 
            new String[] {"hy_partial_monitor_camera_intercom", "hy_partial_monitor_camera_device_select_list"},
            new int[] {7, 8},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_monitor_camera_intercom, com.valrerix.smarthome.R.layout.hy_partial_monitor_camera_device_select_list});
        // Slot 2, play2ContainRl, holds a second copy of the device select list layout in slot 6,
        // so play1ListLayout and play2ListLayout are separate bindings of the same layout
        // resource.
        sIncludes.setIncludes(2, 
            new String[] {"hy_partial_monitor_camera_device_select_list"},
            new int[] {6},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_monitor_camera_device_select_list});
        // Slot 1, statusRl, holds the no-network layout in slot 4 and the connect-status layout in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {4, 5},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout, com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // Maps each resource id to its slot in the bindings array, filling slots 9 through 39;
        // slots 0 to 8 are covered by the root, the three containers and the five includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.header_layout, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.title_bar, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_btn, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_tv, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.more_btn, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.surfaceView_del_rl1, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.surface_view_del1, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.realplay_fl, 16);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.realplay_vp, 17);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_full_scr_btn, 18);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl2_btn_ll, 19);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound2_btn, 20);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.photograph2_btn, 21);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.record_screen2_btn, 22);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.surfaceView_del_rl2, 23);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.surface_view_del2, 24);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sound_btn, 25);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.multi_screen_btn, 26);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dief_btn, 27);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.dief_tv, 28);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.full_screen_btn, 29);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_device_item, 30);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_2, 31);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.intercom_btn, 32);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.his_video_btn, 33);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.photograph_btn, 34);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.record_screen_btn, 35);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.viewPager, 36);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ctrl_rg, 37);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.device_ctrl_tv, 38);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ez_ctrl_tv, 39);
    }
    // views
    public final android.widget.ImageView backBtn;
    public final android.widget.ImageButton backFullScrBtn;
    /**
     * Fields of an included binding type, like this one, are each registered with
     * setContainedBinding in the constructor, and invalidateAll, hasPendingBindings and
     * executeBindings all reach them.
     */
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.support.constraint.ConstraintLayout ctrl2;
    public final android.widget.LinearLayout ctrl2BtnLl;
    public final android.widget.LinearLayout ctrlDeviceItem;
    public final android.widget.RadioGroup ctrlRg;
    public final android.widget.RadioButton deviceCtrlTv;
    public final android.widget.LinearLayout diefBtn;
    public final android.widget.TextView diefTv;
    public final android.widget.RadioButton ezCtrlTv;
    public final android.widget.ImageButton fullScreenBtn;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.ImageButton hisVideoBtn;
    public final android.widget.ImageButton intercomBtn;
    public final com.valrerix.smarthome.databinding.HyPartialMonitorCameraIntercomBinding intercomLayout;
    /**
     * Kept private: slot 0 is the root LinearLayout and slot 3 the FrameLayout holding the
     * intercom and first device list; neither has an entry in sViewsWithIds.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView3;
    public final android.widget.ImageButton moreBtn;
    public final android.widget.ImageButton multiScreenBtn;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.widget.ImageButton photograph2Btn;
    public final android.widget.ImageButton photographBtn;
    public final com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding play1ListLayout;
    public final android.widget.RelativeLayout play2ContainRl;
    public final com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding play2ListLayout;
    public final android.support.constraint.ConstraintLayout realplayFl;
    public final com.valrerix.smarthome.ui.widget.SurfaceViewPager realplayVp;
    public final android.widget.ImageButton recordScreen2Btn;
    public final android.widget.ImageButton recordScreenBtn;
    public final android.widget.ImageButton sound2Btn;
    public final android.widget.ImageButton soundBtn;
    public final android.widget.RelativeLayout statusRl;
    public final android.widget.ImageView surfaceViewDel1;
    public final android.widget.ImageView surfaceViewDel2;
    public final android.support.constraint.ConstraintLayout surfaceViewDelRl1;
    public final android.support.constraint.ConstraintLayout surfaceViewDelRl2;
    public final android.widget.RelativeLayout titleBar;
    public final android.widget.FrameLayout viewPager;

    /**
     * The 5 passed to super is the number of observed local fields, ids 0 to 4, which
     * onFieldChange maps to the five included bindings. mapBindings fills the 40-slot array from
     * the view tree using sIncludes and sViewsWithIds; each field below is a cast of one slot, so
     * a layout whose view types differ fails here with a ClassCastException.
     */
    public HyActivityMonitorCameraBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[11];
        this.backFullScrBtn = (android.widget.ImageButton) bindings[18];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[5];
        // Registers the child binding with this parent; each of the five includes gets the same
        // call right after its cast.
        setContainedBinding(this.connectStatusLayout);
        this.ctrl2 = (android.support.constraint.ConstraintLayout) bindings[31];
        this.ctrl2BtnLl = (android.widget.LinearLayout) bindings[19];
        this.ctrlDeviceItem = (android.widget.LinearLayout) bindings[30];
        this.ctrlRg = (android.widget.RadioGroup) bindings[37];
        this.deviceCtrlTv = (android.widget.RadioButton) bindings[38];
        this.diefBtn = (android.widget.LinearLayout) bindings[27];
        this.diefTv = (android.widget.TextView) bindings[28];
        this.ezCtrlTv = (android.widget.RadioButton) bindings[39];
        this.fullScreenBtn = (android.widget.ImageButton) bindings[29];
        this.headerLayout = (android.widget.RelativeLayout) bindings[9];
        this.hisVideoBtn = (android.widget.ImageButton) bindings[33];
        this.intercomBtn = (android.widget.ImageButton) bindings[32];
        this.intercomLayout = (com.valrerix.smarthome.databinding.HyPartialMonitorCameraIntercomBinding) bindings[7];
        setContainedBinding(this.intercomLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 3 have their view tags set to null once they are mapped, so code that later
        // reads these tags sees null.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreBtn = (android.widget.ImageButton) bindings[13];
        this.multiScreenBtn = (android.widget.ImageButton) bindings[26];
        this.nameTv = (android.widget.TextView) bindings[12];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[4];
        setContainedBinding(this.netWorkLayout);
        this.photograph2Btn = (android.widget.ImageButton) bindings[21];
        this.photographBtn = (android.widget.ImageButton) bindings[34];
        this.play1ListLayout = (com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding) bindings[8];
        setContainedBinding(this.play1ListLayout);
        this.play2ContainRl = (android.widget.RelativeLayout) bindings[2];
        this.play2ContainRl.setTag(null);
        this.play2ListLayout = (com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding) bindings[6];
        setContainedBinding(this.play2ListLayout);
        this.realplayFl = (android.support.constraint.ConstraintLayout) bindings[16];
        this.realplayVp = (com.valrerix.smarthome.ui.widget.SurfaceViewPager) bindings[17];
        this.recordScreen2Btn = (android.widget.ImageButton) bindings[22];
        this.recordScreenBtn = (android.widget.ImageButton) bindings[35];
        this.sound2Btn = (android.widget.ImageButton) bindings[20];
        this.soundBtn = (android.widget.ImageButton) bindings[25];
        this.statusRl = (android.widget.RelativeLayout) bindings[1];
        this.statusRl.setTag(null);
        this.surfaceViewDel1 = (android.widget.ImageView) bindings[15];
        this.surfaceViewDel2 = (android.widget.ImageView) bindings[24];
        this.surfaceViewDelRl1 = (android.support.constraint.ConstraintLayout) bindings[14];
        this.surfaceViewDelRl2 = (android.support.constraint.ConstraintLayout) bindings[23];
        this.titleBar = (android.widget.RelativeLayout) bindings[10];
        this.viewPager = (android.widget.FrameLayout) bindings[36];
        // By this point the all-bits-set initializer of mDirtyFlags has already run; invalidateAll
        // replaces it with the single invalidate-all bit and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any per-include bits and leaves only flag 5; for
        // example a mask of 0x11 becomes 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so the whole tree rebinds rather than only this level.
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        play2ListLayout.invalidateAll();
        intercomLayout.invalidateAll();
        play1ListLayout.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    /**
     * Reports true if this binding's own mask is nonzero or any include has pending work. The
     * checks stop at the first true: the own mask is read first under the lock, then the includes
     * in the same order invalidateAll uses.
     */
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
        if (play2ListLayout.hasPendingBindings()) {
            return true;
        }
        if (intercomLayout.hasPendingBindings()) {
            return true;
        }
        if (play1ListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts no variable ids: every call returns false, since this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * Routes a change from observed local field 0 to 4 to the handler for its include; any other
     * local field id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangePlay1ListLayout((com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding) object, fieldId);
            case 2 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 3 :
                return onChangePlay2ListLayout((com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding) object, fieldId);
            case 4 :
                return onChangeIntercomLayout((com.valrerix.smarthome.databinding.HyPartialMonitorCameraIntercomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include sets bit 0x1 and returns true; any other field id leaves
     * the mask alone and returns false. The other handlers follow the same pattern with bits 0x2,
     * 0x4, 0x8 and 0x10, so if connectStatusLayout and intercomLayout both report, the mask holds
     * 0x11.
     */
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 0x2; in every handler the bit is 1 shifted left by its local field
     * id, so 0 gives 0x1 and 4 gives 0x10.
     */
    private boolean onChangePlay1ListLayout(com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding Play1ListLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same layout type as play1ListLayout but a separate observed field, so a change in either
     * list sets only its own bit, 0x8 here versus 0x2.
     */
    private boolean onChangePlay2ListLayout(com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding Play2ListLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the highest per-include bit; 0x20 is set only by invalidateAll.
     */
    private boolean onChangeIntercomLayout(com.valrerix.smarthome.databinding.HyPartialMonitorCameraIntercomBinding IntercomLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change reported while the includes run
     * sets fresh bits for the next pass instead of being lost. The includes are then run in the
     * same order invalidateAll uses; no view at this level is set from the mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
        executeBindingsOn(play2ListLayout);
        executeBindingsOn(intercomLayout);
        executeBindingsOn(play1ListLayout);
    }

    /**
     * Uses the default binding component; the parent and attach flag pass through unchanged.
     */
    public static HyActivityMonitorCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil with the given parent, attach flag and component, and
     * the result is cast to this binding type.
     */
    public static HyActivityMonitorCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HyActivityMonitorCameraBinding) DataBindingUtil.inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_monitor_camera, root, attachToRoot, bindingComponent);
    }

    public static HyActivityMonitorCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then routes through bind, so the root tag
     * check applies to this path.
     */
    public static HyActivityMonitorCameraBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_monitor_camera, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component and applies the same tag check as the two-argument form.
     */
    public static HyActivityMonitorCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag layout/hy_activity_monitor_camera_0; any other tag, including
     * null, throws a RuntimeException whose message shows the tag found.
     */
    public static HyActivityMonitorCameraBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/hy_activity_monitor_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityMonitorCameraBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): play1ListLayout
        flag 2 (0x4L): netWorkLayout
        flag 3 (0x8L): play2ListLayout
        flag 4 (0x10L): intercomLayout
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
