/*
 * Binds the common-problem screen layout. The layout holds a title bar include in its root and the
 * no-network and connect-status includes inside slot 1, and it has no variables of its own. The
 * constructor maps the five slots, attaches the three included bindings and invalidates
 * everything. Change notices from the includes set bits in mDirtyFlags, and executeBindings clears
 * those bits and runs each include in turn. The static inflate and bind methods create instances
 * after checking the root tag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;

public class HyActivityCommonProblemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Bit 1 is connect-status, 2 is no-network, 4 is title bar and 8 is full invalidation. The -1
     * set in the constructor is replaced by 8 in invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        // Root slot 0 hosts the title bar include at slot 2. Slot 1 hosts the no-network and
        // connect-status includes at slots 3 and 4, for five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        // No view is looked up by id, so only tagged views and includes fill the slots.
        sViewsWithIds = null;
    }

    public HyActivityCommonProblemBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed-field slots, one per include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, slot 1 is the status container, and slots 2 to 4 are the included
        // bindings. The casts below rely on this layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll calls into each included
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 8 overwrites any bits left by earlier change notices.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        return this.titleBar.hasPendingBindings()
               || this.netWorkLayout.hasPendingBindings()
               || this.connectStatusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is connect-status, 1 is no-network and 2 is title bar. Unlisted ids return
        // false.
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

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding HyPartialServiceConnectStatusLayoutBinding, int fieldId) {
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding HyPartialCommonNoNetworkLayoutBinding, int fieldId) {
        switch (fieldId) {
            // Field 0 ORs in bit 2, so flags at 8 become 10. Any other field is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding HyPartialCommonTitleBar2Binding, int fieldId) {
        switch (fieldId) {
            case 0:
                // Sets bit 4. With the other two children also reported, 8 grows to 15.
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets in one locked step, so notices that arrive during the pass carry
        // into the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title bar first, then the two status includes.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.netWorkLayout);
        ViewDataBinding.executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityCommonProblemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return HyActivityCommonProblemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityCommonProblemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.hy_activity_common_problem, root, attachToRoot, component);
    }

    public static HyActivityCommonProblemBinding inflate(LayoutInflater inflater) {
        return HyActivityCommonProblemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityCommonProblemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return HyActivityCommonProblemBinding.bind(inflater.inflate(R.layout.hy_activity_common_problem, null, false), component);
    }

    public static HyActivityCommonProblemBinding bind(View view) {
        return HyActivityCommonProblemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityCommonProblemBinding bind(View view, DataBindingComponent component) {
        // A null tag or any other tag throws a RuntimeException that quotes the tag found.
        if (!"layout/hy_activity_common_problem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCommonProblemBinding(component, view);
    }
}
