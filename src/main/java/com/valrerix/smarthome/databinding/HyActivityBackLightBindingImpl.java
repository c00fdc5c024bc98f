/*
 * Concrete binding for hy_activity_back_light, with the same slot layout as
 * HyActivityBackLightBinding1280x720Impl. mapBindings fills 18 slots: parents at 0 and 1, includes
 * at 2 to 4 and id'd views at 5 to 17. The constructor casts each slot into the base class fields
 * and then invalidates everything. Each of the three child bindings is a local field with its own
 * dirty bit. invalidateAll, hasPendingBindings and executeBindings each reach all three children.
 * No variables exist, so setVariable always returns false.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.ui.widget.BackLightColorImageView;
import com.valrerix.smarthome.ui.widget.ColorSeekBar2;

public class HyActivityBackLightBindingImpl extends HyActivityBackLightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 is the total slot count; include groups sit under slot 0 (title bar at 2) and slot 1
        // (no-network at 3, connect status at 4).
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 17 hold the views found by id.
        sViewsWithIds.put(R.id.open_close_rg, 5);
        sViewsWithIds.put(R.id.open_rb, 6);
        sViewsWithIds.put(R.id.close_rb, 7);
        sViewsWithIds.put(R.id.open_circle_iv, 8);
        sViewsWithIds.put(R.id.close_circle_iv, 9);
        sViewsWithIds.put(R.id.open_ll, 10);
        sViewsWithIds.put(R.id.open_iv, 11);
        sViewsWithIds.put(R.id.close_ll, 12);
        sViewsWithIds.put(R.id.close_iv, 13);
        sViewsWithIds.put(R.id.open_color_seek_bar, 14);
        sViewsWithIds.put(R.id.close_color_seek_bar, 15);
        sViewsWithIds.put(R.id.cur_area_cb, 16);
        sViewsWithIds.put(R.id.all_area_cb, 17);
    }

    /**
     * The root container, slot 0.
     */
    private final RelativeLayout mboundView0;
    /**
     * The parent of the two status includes, slot 1.
     */
    private final RelativeLayout mboundView1;

    public HyActivityBackLightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolving the views inside the this(...) call lets the array exist before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HyActivityBackLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives each included binding an id from 0 to 2 for change
        // tracking.
        super(bindingComponent, root, 3
                , (CheckBox) bindings[17]
                , (BackLightColorImageView) bindings[9]
                , (ColorSeekBar2) bindings[15]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (RadioButton) bindings[7]
                , (HyPartialServiceConnectStatusLayoutBinding) bindings[4]
                , (CheckBox) bindings[16]
                , (HyPartialCommonNoNetworkLayoutBinding) bindings[3]
                , (BackLightColorImageView) bindings[8]
                , (RadioGroup) bindings[5]
                , (ColorSeekBar2) bindings[14]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (RadioButton) bindings[6]
                , (HyPartialCommonTitleBar2Binding) bindings[2]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags are cleared on both parents once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it touches the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the field-less flag 3; the child bits come from onFieldChange.
            mDirtyFlags = 0x8L;
        }
        // Without these calls the included layouts would keep their old state after a full
        // refresh.
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and returns at the first one that is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The ids follow the flag mapping: 0 connectStatusLayout, 1 netWorkLayout, 2 titleBar;
            // returning true causes a rebind request.
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change; other ids fall through to false and leave the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is the netWorkLayout flag.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is the titleBar flag.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock keeps a concurrent onFieldChange
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are executed after this binding's flags are cleared; the snapshot itself is
        // not used.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
