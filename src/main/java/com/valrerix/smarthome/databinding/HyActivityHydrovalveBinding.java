/*
 * Binds the views of the hy_activity_hydrovalve layout: a root InterceptTouchEventRelativeLayout,
 * a RelativeLayout holding two status includes, and an UpDrawerMenu holding a list include. The
 * constructor places 25 slots into typed final fields and registers the three included bindings as
 * children. Changes reported by those children are kept as bits in mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings cover both this class and the three children. Callers
 * obtain an instance through the static inflate or bind methods, which reach the constructor
 * directly or through DataBindingUtil.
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
import com.valrerix.smarthome.ui.widget.InterceptTouchEventRelativeLayout;
import com.valrerix.smarthome.ui.widget.OpenCloseButton;
import com.valrerix.smarthome.ui.widget.UpDrawerMenu;

public class HyActivityHydrovalveBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 1 contains the includes for slots 3 and 4, and that slot 2
     * contains the include for slot 5.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 24, the views that mapBindings places by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final ImageView biaoIv;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final RelativeLayout firstPartLayout;
    public final LinearLayout gasArmBarLl;
    public final InterceptTouchEventRelativeLayout interceptLayout;
    public final TextView irDetectorIv;
    public final ImageView leakNodeIv;
    /**
     * Bit 1 records a connectStatusLayout change, bit 2 a nodeLayout change, bit 4 a netWorkLayout
     * change, and bit 8 is set by invalidateAll. Apart from the constructor, access happens under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView1;
    public final View middleLine;
    public final ImageButton minuxBtn;
    public final ImageButton moreBtn;
    public final TextView nameTv;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    /**
     * Child binding for the list layout included inside secondPartLayout.
     */
    public final HyPartialGasActivityGasArmListLayoutBinding nodeLayout;
    public final OpenCloseButton openCloseBtn;
    public final ImageButton plusBtn;
    public final UpDrawerMenu secondPartLayout;
    public final AppCompatSeekBar seekBar;
    public final LinearLayout seekbarCantain;
    public final TextView setValueTv;
    public final ImageView shuiDiIv;
    public final LinearLayout statusLl;
    public final TextView statusTv;
    /**
     * A plain RelativeLayout found by id, not an included binding, so it takes no part in
     * invalidation or rebinding.
     */
    public final RelativeLayout titleBar;

    static {
        // Twenty-five slots: 0 to 2 are containers, 3 to 5 included bindings, and 6 to 24 views
        // with ids. The size must cover the highest slot used, 24.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The UpDrawerMenu at slot 2 holds a single include, whose binding fills slot 5; names,
        // slots and layout ids line up by position.
        sIncludes.setIncludes(2, new String[]{"hy_partial_gas_activity_gas_arm_list_layout"}, new int[]{5}, new int[]{R.layout.hy_partial_gas_activity_gas_arm_list_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.more_btn, 9);
        sViewsWithIds.put(R.id.first_part_layout, 10);
        sViewsWithIds.put(R.id.biao_iv, 11);
        sViewsWithIds.put(R.id.ir_detector_iv, 12);
        sViewsWithIds.put(R.id.middle_line, 13);
        sViewsWithIds.put(R.id.shui_di_iv, 14);
        sViewsWithIds.put(R.id.status_ll, 15);
        sViewsWithIds.put(R.id.set_value_tv, 16);
        sViewsWithIds.put(R.id.seekbar_cantain, 17);
        sViewsWithIds.put(R.id.minux_btn, 18);
        sViewsWithIds.put(R.id.seek_bar, 19);
        sViewsWithIds.put(R.id.plus_btn, 20);
        sViewsWithIds.put(R.id.status_tv, 21);
        sViewsWithIds.put(R.id.open_close_btn, 22);
        sViewsWithIds.put(R.id.gas_arm_bar_ll, 23);
        sViewsWithIds.put(R.id.leak_node_iv, 24);
    }

    public HyActivityHydrovalveBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Returns slot-indexed views and bindings. Every cast that follows depends on the slot
        // numbers above, so renumbering one side without the other breaks construction.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[7];
        this.biaoIv = (ImageView) bindings[11];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.firstPartLayout = (RelativeLayout) bindings[10];
        this.gasArmBarLl = (LinearLayout) bindings[23];
        // Slot 0 is the root view, held as the touch-intercepting layout type.
        this.interceptLayout = (InterceptTouchEventRelativeLayout) bindings[0];
        // Clears the lookup tag that was used to match this view to its slot; slots 1 and 2 are
        // cleared the same way.
        this.interceptLayout.setTag(null);
        this.irDetectorIv = (TextView) bindings[12];
        this.leakNodeIv = (ImageView) bindings[24];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.middleLine = (View) bindings[13];
        this.minuxBtn = (ImageButton) bindings[18];
        this.moreBtn = (ImageButton) bindings[9];
        this.nameTv = (TextView) bindings[8];
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.nodeLayout = (HyPartialGasActivityGasArmListLayoutBinding) bindings[5];
        // Without this registration, rebinds started by the list include would not pass through
        // this binding.
        setContainedBinding(this.nodeLayout);
        this.openCloseBtn = (OpenCloseButton) bindings[22];
        this.plusBtn = (ImageButton) bindings[20];
        this.secondPartLayout = (UpDrawerMenu) bindings[2];
        this.secondPartLayout.setTag(null);
        this.seekBar = (AppCompatSeekBar) bindings[19];
        this.seekbarCantain = (LinearLayout) bindings[17];
        this.setValueTv = (TextView) bindings[16];
        this.shuiDiIv = (ImageView) bindings[14];
        this.statusLl = (LinearLayout) bindings[15];
        this.statusTv = (TextView) bindings[21];
        this.titleBar = (RelativeLayout) bindings[6];
        // Tags the root with this binding so it can be found from the view afterwards.
        setRootTag(root);
        // Replaces the -1 set above with the own-invalidate bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets flags to 8 rather than OR-ing, so any earlier child-change bits are dropped while a
     * rebind of everything is still forced. It then invalidates each child and schedules a pass
     * with requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        this.nodeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work when an own bit is set, or when any of the three children reports pending work.
     * The children are queried outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings() || this.nodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id because no layout variables exist.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The mapping from local field ids differs from the add-screen binding: here 1 is nodeLayout
     * and 2 is netWorkLayout. Other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                z = onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
                break;
            case 1:
                z = onChangeNodeLayout((HyPartialGasActivityGasArmListLayoutBinding) object, fieldId);
                break;
            case 2:
                z = onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
                break;
        }
        return z;
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * For fieldId 0 this ORs in bit 2; with flags at 8 the result is 10, and the method returns
     * true. Other field ids leave the flags untouched and return false.
     */
    private boolean onChangeNodeLayout(HyPartialGasActivityGasArmListLayoutBinding nodeLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * For fieldId 0 this sets bit 4, the same bit that the title bar uses in the add-screen
     * binding.
     */
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding netWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Snapshots and zeroes the flags inside the lock, then executes the three children in turn. A
     * child that has no pending work does nothing in its pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
        executeBindingsOn(this.nodeLayout);
    }

    public static HyActivityHydrovalveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, cast to this
        // type.
        return (HyActivityHydrovalveBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_hydrovalve, root, attachToRoot, bindingComponent);
    }

    public static HyActivityHydrovalveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityHydrovalveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached, and bind validates
        // its tag.
        return bind(inflater.inflate(R.layout.hy_activity_hydrovalve, null, false), bindingComponent);
    }

    public static HyActivityHydrovalveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts the view only if its tag string equals this layout's tag. Otherwise, including when
     * the tag is null, a RuntimeException containing the tag is thrown.
     */
    public static HyActivityHydrovalveBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/hy_activity_hydrovalve_0".equals(view.getTag())) {
            return new HyActivityHydrovalveBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
