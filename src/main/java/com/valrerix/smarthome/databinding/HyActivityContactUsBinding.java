/*
 * Binds the contact-us screen layout: a title bar include, the no-network and connect-status
 * includes, and three justified text sections. The static tables place these in eight slots. The
 * constructor casts them into fields, attaches the three included bindings and invalidates
 * everything. Change notices from the includes mark bits in mDirtyFlags. executeBindings clears
 * the bits and runs the includes, because the layout binds no variables. The static inflate and
 * bind methods produce instances once the root tag matches.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valrerix.smarthome.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class HyActivityContactUsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final JustifiedTextView sectionLabel1;
    public final JustifiedTextView sectionLabel2;
    public final JustifiedTextView sectionLabel3;
    public final HyPartialCommonTitleBar2Binding titleBar;
    /**
     * Bit 1 is connect-status, 2 is no-network, 4 is title bar and 8 is full invalidation. The
     * constructor's -1 lasts only until invalidateAll sets 8.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    static {
        // Eight slots: the root at 0 hosts the title bar include at 2, and slot 1 hosts the
        // no-network and connect-status includes at 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        // The three section labels are found by id and land in slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_label1, 5);
        sViewsWithIds.put(R.id.section_label2, 6);
        sViewsWithIds.put(R.id.section_label3, 7);
    }

    public HyActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot per include, matching the three onFieldChange cases.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // The casts below read slots 0 to 7 exactly as the static tables assign them.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        setContainedBinding(this.connectStatusLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the lookup tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        // Nothing in this binding writes the section labels. They are only exposed as fields.
        this.sectionLabel1 = (JustifiedTextView) bindings[5];
        this.sectionLabel2 = (JustifiedTextView) bindings[6];
        this.sectionLabel3 = (JustifiedTextView) bindings[7];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, because it calls into every included binding assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any child bits, leaving 8 as the only mark until a child reports again.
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
        // Consulted only when this binding's own flags are clear.
        return this.titleBar.hasPendingBindings()
               || this.netWorkLayout.hasPendingBindings()
               || this.connectStatusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is connect-status, 1 is no-network and 2 is title bar. Any other id returns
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
                // Only field 0 marks a change. Flags at 8 become 9.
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
                synchronized (this) {
                    // With all three children reported after an invalidation, the flags read
                    // 8|1|2|4 = 15.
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
        // Reading and clearing in one locked step keeps a notice that arrives mid-pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The includes run in this order: title bar, then the two status layouts.
        ViewDataBinding.executeBindingsOn(this.titleBar);
        ViewDataBinding.executeBindingsOn(this.netWorkLayout);
        ViewDataBinding.executeBindingsOn(this.connectStatusLayout);
    }

    public static HyActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return HyActivityContactUsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.hy_activity_contact_us, root, attachToRoot, component);
    }

    public static HyActivityContactUsBinding inflate(LayoutInflater inflater) {
        return HyActivityContactUsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityContactUsBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so bind's tag check decides whether an instance is made.
        return HyActivityContactUsBinding.bind(inflater.inflate(R.layout.hy_activity_contact_us, null, false), component);
    }

    public static HyActivityContactUsBinding bind(View view) {
        return HyActivityContactUsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityContactUsBinding bind(View view, DataBindingComponent component) {
        // Throws a RuntimeException quoting the tag found when it is null or not this layout's
        // tag.
        if (!"layout/hy_activity_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityContactUsBinding(component, view);
    }
}
