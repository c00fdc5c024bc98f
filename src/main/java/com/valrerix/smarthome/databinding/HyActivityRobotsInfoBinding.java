/*
 * Ties the robots-info screen's layout to Java fields. The constructor maps the view tree into 27
 * slots: root 0, the RelativeLayout at slot 1, two included child bindings at slots 2 and 3, and
 * twenty-three id'd views at slots 4 to 26. Only the no-network and connect-status children are
 * observed. Their changes set bits 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x4.
 * executeBindings clears the mask and runs both children. The static inflate and bind methods are
 * the entry points, and bind checks the root tag before building the binding.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyActivityRobotsInfoBinding extends ViewDataBinding {

    /**
     * Only parent slot 1 has includes: the no-network layout at slot 2 and the connect-status
     * layout at slot 3. No layout is included directly under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public final android.widget.ImageView backBtn;
    public final android.view.View configWifiDividerView;
    public final android.widget.LinearLayout configWifiLl;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.TextView curRoomTv;
    public final android.widget.TextView deviceNameTv;
    public final android.widget.ImageView iconIv;
    public final android.view.View modelDividerView;
    public final android.widget.LinearLayout moduleLl;
    public final android.widget.TextView moduleTv;
    public final android.widget.ImageView moreBtn;
    public final android.widget.LinearLayout nameLl;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.view.View roomDividerView;
    public final android.widget.LinearLayout roomLl;
    public final android.view.View serialNumDividerView;
    public final android.widget.LinearLayout serialNumLl;
    public final android.widget.TextView serialNumTv;
    public final android.widget.LinearLayout setPasswdLl;
    public final android.widget.TextView setPasswdTv;
    public final android.view.View setPasswdView;
    public final android.view.View shortcutDividerView;
    public final android.widget.LinearLayout shortcutLl;
    public final android.widget.RelativeLayout titleBar;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {2, 3},
            new int[] {R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // Ids map to slots 4 through 26 in order. Together with slots 0 to 3 they fill the 27-slot
        // array. Adding a view with an id needs a new slot here and a matching size in both the
        // IncludedLayouts and mapBindings calls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.name_ll, 8);
        sViewsWithIds.put(R.id.icon_iv, 9);
        sViewsWithIds.put(R.id.device_name_tv, 10);
        sViewsWithIds.put(R.id.room_ll, 11);
        sViewsWithIds.put(R.id.cur_room_tv, 12);
        sViewsWithIds.put(R.id.room_divider_view, 13);
        sViewsWithIds.put(R.id.config_wifi_ll, 14);
        sViewsWithIds.put(R.id.config_wifi_divider_view, 15);
        sViewsWithIds.put(R.id.serial_num_ll, 16);
        sViewsWithIds.put(R.id.serial_num_tv, 17);
        sViewsWithIds.put(R.id.serial_num_divider_view, 18);
        sViewsWithIds.put(R.id.set_passwd_ll, 19);
        sViewsWithIds.put(R.id.set_passwd_tv, 20);
        sViewsWithIds.put(R.id.set_passwd_view, 21);
        sViewsWithIds.put(R.id.module_ll, 22);
        sViewsWithIds.put(R.id.module_tv, 23);
        sViewsWithIds.put(R.id.model_divider_view, 24);
        sViewsWithIds.put(R.id.shortcut_ll, 25);
        sViewsWithIds.put(R.id.shortcut_divider_view, 26);
    }
    public HyActivityRobotsInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: connect status as 0 and network as 1.
        super(bindingComponent, root, 2);
        // The array index equals the slot number from the static block. A view whose type differs
        // from its cast fails with ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[5];
        this.configWifiDividerView = (android.view.View) bindings[15];
        this.configWifiLl = (android.widget.LinearLayout) bindings[14];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Registers the included layout as a child, so its changes reach onFieldChange and its
        // bindings run from executeBindings.
        setContainedBinding(this.connectStatusLayout);
        this.curRoomTv = (android.widget.TextView) bindings[12];
        this.deviceNameTv = (android.widget.TextView) bindings[10];
        this.iconIv = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the two untagged-by-id container views once they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modelDividerView = (android.view.View) bindings[24];
        this.moduleLl = (android.widget.LinearLayout) bindings[22];
        this.moduleTv = (android.widget.TextView) bindings[23];
        this.moreBtn = (android.widget.ImageView) bindings[7];
        this.nameLl = (android.widget.LinearLayout) bindings[8];
        this.nameTv = (android.widget.TextView) bindings[6];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.roomDividerView = (android.view.View) bindings[13];
        this.roomLl = (android.widget.LinearLayout) bindings[11];
        this.serialNumDividerView = (android.view.View) bindings[18];
        this.serialNumLl = (android.widget.LinearLayout) bindings[16];
        this.serialNumTv = (android.widget.TextView) bindings[17];
        this.setPasswdLl = (android.widget.LinearLayout) bindings[19];
        this.setPasswdTv = (android.widget.TextView) bindings[20];
        this.setPasswdView = (android.view.View) bindings[21];
        this.shortcutDividerView = (android.view.View) bindings[26];
        this.shortcutLl = (android.widget.LinearLayout) bindings[25];
        // Here titleBar is a plain RelativeLayout at slot 4, not an included binding. So
        // invalidateAll, hasPendingBindings and executeBindings never touch it.
        this.titleBar = (android.widget.RelativeLayout) bindings[4];
        // Stores this binding on the root so a later lookup of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is flag 2, which maps to no field. It makes this binding dirty on its
                // own. The two children are invalidated directly rather than through bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if the own mask is non-zero, or if either the network child or the
     * connect-status child has pending work. It returns false only when all three are clean.
     */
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

    /**
     * The layout declares no variables, so any variableId gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the connect-status child and 1 is the network child. Any other id
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other
     * fieldId is ignored with false.
     */
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the connect-status handler, but fieldId 0 sets bit 0x2.
     */
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a change raised while children bind
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the network child's pending bindings and then the connect-status child's.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityRobotsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRobotsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (HyActivityRobotsInfoBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_robots_info, root, attachToRoot, bindingComponent);
    }

    public static HyActivityRobotsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRobotsInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is detached and has no
        // parent layout params. It then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.hy_activity_robots_info, null, false), bindingComponent);
    }

    public static HyActivityRobotsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityRobotsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag "layout/hy_activity_robots_info_0". A view with
        // any other tag, or with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/hy_activity_robots_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityRobotsInfoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
