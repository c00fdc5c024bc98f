/*
 * Binds the add-scene screen layout to typed fields: a name input with a delete button, a
 * single-add text view, a ViewPager with a row of indicator views, and three included sub-layouts,
 * each with its own binding. The constructor maps all thirteen slots once, registers the three
 * child bindings and calls invalidateAll to schedule the first bind. Child change reports set bits
 * in mDirtyFlags. executeBindings clears them and runs the children's bindings. The layout
 * declares no variables, so a rebind only forwards work to the included layouts.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HyActivityAddSceneBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, indices 0 to 12. This must equal the count given to mapBindings below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Inside the view in slot 1, the no-network layout fills slot 3 and the connection-status
        // layout fills slot 4. The title bar under the root in slot 0 fills slot 2.
        sIncludes.setIncludes(1,
                new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
                new int[]{3, 4},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                        com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0,
                new String[]{"hy_partial_common_title_bar2"},
                new int[]{2},
                new int[]{com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // These eight views are found by id and fill slots 5 to 12 in order. For example,
        // scene_name_tv lands in slot 5 and point_view in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.scene_name_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.input_delete_btn, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.sigle_add_view, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.viewPager, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point_ll, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point1_view, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point2_view, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.point_view, 12);
    }

    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    @NonNull
    public final android.widget.ImageView inputDeleteBtn;
    @Nullable
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    @NonNull
    public final android.view.View point1View;
    @NonNull
    public final android.view.View point2View;
    @NonNull
    public final android.widget.LinearLayout pointLl;
    @NonNull
    public final android.view.View pointView;
    @NonNull
    public final android.widget.EditText sceneNameTv;
    @NonNull
    public final android.widget.TextView sigleAddView;
    @Nullable
    public final HyPartialCommonTitleBar2Binding titleBar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x8
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public HyActivityAddSceneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once, filling each array slot with the view or child binding
        // assigned by sIncludes and sViewsWithIds. The casts below depend on that slot assignment.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Makes the child's bindings run inside this binding's rebind cycle. The same is done for
        // netWorkLayout and titleBar.
        setContainedBinding(this.connectStatusLayout);
        this.inputDeleteBtn = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the layout put on this view, now that it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.point1View = (android.view.View) bindings[10];
        this.point2View = (android.view.View) bindings[11];
        this.pointLl = (android.widget.LinearLayout) bindings[9];
        this.pointView = (android.view.View) bindings[12];
        this.sceneNameTv = (android.widget.EditText) bindings[5];
        this.sigleAddView = (android.widget.TextView) bindings[7];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[8];
        // Marks the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Requests the first full bind, including the three included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all flag. Because the value is
            // nonzero, hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        // Called after the children are invalidated, so all pending work is already marked when
        // the scheduled rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock. Then the title bar, no-network and
            // connection-status bindings are asked in that order, and the first one with pending
            // work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 is connection status, 1 is
        // no-network, 2 is title bar. Unknown ids return false.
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
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks this child dirty. For example, flags of 0x8 become
                    // 0x9. Other field ids return false and request no rebind.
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
                synchronized (this) {
                    // Sets bit 1. If connection status has already set 0x1, the flags become 0x3.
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
                synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a change that arrives mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The children run in the same fixed order every time: title bar, then no-network, then
        // connection status.
        executeBindingsOn(titleBar);
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    /* flag mapping
        flag 0 (0x1L): connectStatusLayout
        flag 1 (0x2L): netWorkLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @NonNull
    public static HyActivityAddSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from the inflated
        // view.
        return (HyActivityAddSceneBinding) DataBindingUtil.<HyActivityAddSceneBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_add_scene, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyActivityAddSceneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then passes through bind, which checks the root's tag first.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_add_scene, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityAddSceneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityAddSceneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker is accepted. A missing or different
        // tag throws before any slot is read.
        if (!"layout/hy_activity_add_scene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityAddSceneBinding(bindingComponent, view);
    }
}
