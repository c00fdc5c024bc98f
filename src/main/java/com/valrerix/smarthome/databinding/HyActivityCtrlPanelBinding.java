/*
 * Holds the views of the hy_activity_ctrl_panel layout. The constructor resolves each slot of the
 * layout into a typed field, and the two included partial layouts get their own child bindings.
 * The layout declares no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty mask and forwards to the children. Invalidation, the pending-bindings check and
 * rebinding all reach the children in one fixed order: netWorkLayout, then connectStatusLayout.
 * Callers get instances through the static inflate and bind methods, which reach the constructor
 * only after the root tag has been checked.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public  class HyActivityCtrlPanelBinding extends ViewDataBinding {
    /**
     * Records which binding slots hold included layouts and which parent slot each one sits under.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root, 1 is the relative layout that holds the includes, 2
        // and 3 are the included bindings, and 4 to 8 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes are children of slot 1. The no-network layout goes into slot 2 and the
        // connect-status layout into slot 3, the same indexes the constructor casts from.
        sIncludes.setIncludes(1, 
            new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {2, 3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        // Maps each view id to its slot. For example, back_btn maps to 5, so bindings[5] in the
        // constructor is the back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.title_bar, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_btn, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_tv, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.more_btn, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.fragment_contain, 8);
    }
    // views
    public final android.widget.ImageView backBtn;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.FrameLayout fragmentContain;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.ImageView moreBtn;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final android.widget.RelativeLayout titleBar;

    public HyActivityCtrlPanelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two local field observers, ids 0 and 1, which onFieldChange routes to
        // connectStatusLayout and netWorkLayout.
        super(bindingComponent, root, 2);
        // Walks the root view and fills a nine-element array by slot. Each cast below must match
        // the slot numbers in the static tables, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[5];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Registers the included binding as a child of this one, so its changes and rebinds run
        // through this binding.
        setContainedBinding(this.connectStatusLayout);
        this.fragmentContain = (android.widget.FrameLayout) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (android.widget.ImageView) bindings[7];
        this.nameTv = (android.widget.TextView) bindings[6];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (android.widget.RelativeLayout) bindings[4];
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it, so the initial all-ones value is
                // replaced by 0x4, the flag that belongs to no field.
                mDirtyFlags = 0x4L;
        }
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first. The children are asked only when this
            // mask is zero.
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
            // Returns false because the layout defines no variables.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is connectStatusLayout and 1 is netWorkLayout. Any other id returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true to ask for a rebind. Any other field id
        // is ignored.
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
    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        // Field id 0 sets flag 0x2 for netWorkLayout. Any other field id leaves the mask
        // unchanged.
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
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives during the rebind
        // sets fresh flags instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children are rebound every time, whatever the mask held, in the same order as
        // invalidateAll.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }

    public static HyActivityCtrlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. The cast relies on
        // hy_activity_ctrl_panel mapping to this class.
        return (HyActivityCtrlPanelBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_ctrl_panel, root, attachToRoot, bindingComponent);
    }
    public static HyActivityCtrlPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.hy_activity_ctrl_panel, null, false), bindingComponent);
    }
    public static HyActivityCtrlPanelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCtrlPanelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged with this exact string, including a null tag, was not inflated from
        // this layout, so bind throws.
        if (!"layout/hy_activity_ctrl_panel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCtrlPanelBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
