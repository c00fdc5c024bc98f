/*
 * Wraps the family info editor layout so its views can be reached as typed fields, and rebinds its
 * one included title bar along with it. The constructor has mapBindings walk the view tree into a
 * seven-slot array, using the static include and id tables to place each view. It then casts the
 * slots into fields and marks everything dirty. Dirty state is the mDirtyFlags mask, guarded by
 * the instance lock: 0x1 records a change reported by the title bar, and 0x2 is set by
 * invalidateAll. No variables are declared, so executeBindings only clears the mask and passes the
 * work on to the title bar.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class HyActivityFamilyInfoEditorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.TextView addrLable;
    public final android.widget.RelativeLayout addrLl;
    public final android.widget.EditText addressEt;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText nameEt;
    public final android.widget.LinearLayout nameLl;
    // status
    private long mDirtyFlags = -1L;
    static {
        // Seven slots: the root at 0, the included title bar at 1, and the five id-bearing views
        // at 2 to 6. This count must equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"hy_partial_common_title_bar2"},
            new int[] {1},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_title_bar2});
        // Each id is paired with the bindings index the constructor reads back, so changing a
        // number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_ll, 2);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_et, 3);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.addr_ll, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.addr_lable, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.address_et, 6);
    }
    // views
    public final com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding titleBar;

    public HyActivityFamilyInfoEditorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title bar is field 0, as handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addrLable = (android.widget.TextView) bindings[5];
        this.addrLl = (android.widget.RelativeLayout) bindings[4];
        this.addressEt = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt = (android.widget.EditText) bindings[3];
        this.nameLl = (android.widget.LinearLayout) bindings[2];
        this.titleBar = (com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit. The mask stays non-zero, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // Returns false for every id, meaning no variable was accepted.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        // Only fieldId 0 counts: from a clean mask it leaves 0x1 set, and returning true reports
        // the change as relevant. Any other fieldId leaves the mask alone and returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask in one locked step, so a change that arrives during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    public static HyActivityFamilyInfoEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyInfoEditorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityFamilyInfoEditorBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_family_info_editor, root, attachToRoot, bindingComponent);
    }
    public static HyActivityFamilyInfoEditorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyInfoEditorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, so the tag check still applies.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_family_info_editor, null, false), bindingComponent);
    }
    public static HyActivityFamilyInfoEditorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityFamilyInfoEditorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // before anything is cast.
        if (!"layout/hy_activity_family_info_editor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityFamilyInfoEditorBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): titleBar
    flag 1 (0x2L): null
flag mapping end*/
}
