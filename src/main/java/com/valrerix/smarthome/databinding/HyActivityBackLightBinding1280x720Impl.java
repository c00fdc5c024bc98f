/*
 * Concrete binding for hy_activity_back_light that resolves 18 slots with mapBindings. The slots
 * hold two RelativeLayout parents, three included-layout bindings and thirteen id'd views, all
 * passed to the base constructor. The three child bindings are tracked as local fields 0 to 2, and
 * a change notice from a child sets that child's dirty bit. invalidateAll, hasPendingBindings and
 * executeBindings each also act on all three children. The layout has no variables, so
 * executeBindings only clears the flags and then executes the children.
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

public class HyActivityBackLightBinding1280x720Impl extends HyActivityBackLightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) contains the title bar include at slot 2. Slot 1 contains the
        // no-network include at slot 3 and the connect-status include at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 17, after the five slots used by the two parents and the three
        // includes, which makes 18 slots in total.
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
     * The root container in slot 0, kept so that its tag can be cleared.
     */
    private final RelativeLayout mboundView0;
    /**
     * Slot 1, the parent view of the two status includes.
     */
    private final RelativeLayout mboundView1;

    public HyActivityBackLightBinding1280x720Impl(DataBindingComponent bindingComponent, View root) {
        // mapBindings has to run before super(), so it is done in this this(...) call, and its
        // array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HyActivityBackLightBinding1280x720Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local fields: the three child bindings that
        // onFieldChange matches to ids 0 to 2.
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
        // Both parent tags are cleared after mapping; setRootTag below then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call must come last, because it calls into titleBar and the other children, which
        // are non-null only after super() has stored them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which belongs to no field; bits 0 to 2 are set only by child change
            // notices.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh also rebinds the included
        // layouts.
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
        // Returns true if this binding or any child is dirty; for example, with local flags at 0
        // and only titleBar dirty, this still returns true.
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
        // Local field ids 0, 1 and 2 are connectStatusLayout, netWorkLayout and titleBar, as in
        // the flag mapping. A true result reports the change as relevant so that a rebind is
        // requested.
        switch (localFieldId) {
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
            // Only fieldId 0, the whole-object change id, sets bit 0x1; any other property id is
            // ignored and returns false.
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
                        // Bit 0x2 marks netWorkLayout, by the same rule as above.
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
                        // Bit 0x4 marks titleBar.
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
            // The snapshot and clear happen under the lock, so a change notice arriving while this
            // pass runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression reads the snapshot, so this pass only executes the three children.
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
