/*
 * Holds typed references to the views of the scene-select layout: a RecyclerView and two included
 * partial layouts, each with its own nested binding. The static tables tell mapBindings where each
 * include and each id-bearing view lands in a five-slot array, and the constructor casts those
 * slots into fields. All binding state is one dirty-flag word guarded by this object's lock.
 * invalidateAll sets it, onFieldChange adds to it and executeBindings clears it, and each pass
 * also forwards to both nested bindings. Instances come from the static inflate and bind methods,
 * and bind refuses a root whose tag names another layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;

public class HyActivitySceneSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title bar include, 3
        // the abnormal-layout include and 4 the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title bar include is a direct child of slot 0 and its binding is stored in slot 2;
        // the second include sits under slot 1 and is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"hy_partial_common_title_bar2"}, new int[] {2},
            new int[] {R.layout.hy_partial_common_title_bar2});
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_abnormal_2_layout"}, new int[] {3},
            new int[] {R.layout.hy_partial_common_abnormal_2_layout});
        // Views that have plain ids but no binding expressions; R.id.listView is looked up and put
        // in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 4);
    }

    public final RecyclerView listView;
    public final HyPartialCommonAbnormal2LayoutBinding tipLayout;
    public final HyPartialCommonTitleBar2Binding titleBar;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    /**
     * Every bit is set at first, so the first pass treats all as dirty. Afterwards bits 0 and 1
     * track the two includes and bit 2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HyActivitySceneSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 2 as the local field count, one for each included binding that can report a
        // change.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipLayout = (HyPartialCommonAbnormal2LayoutBinding) bindings[3];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.tipLayout);
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        // Stores this binding in the root's tag so it can be fetched from the view later.
        setRootTag(root);
        // This call must come after the include fields are set, because invalidateAll calls into
        // tipLayout and titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit just past the two include bits, and it stands for a full rebind.
            mDirtyFlags = 0x4L;
        }
        tipLayout.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are asked outside the lock; pending work in either one counts as
        // pending here.
        return tipLayout.hasPendingBindings() || titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0..1 are the includes in field-name order; only field id 0 marks them.
        if (localFieldId < 2 && fieldId == 0) {
            synchronized (this) {
                // Example: local id 1 with field id 0 ORs in 1L << 1 = 0x2 and returns true. Field
                // id 3 from the same include fails the test and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested passes run, so a change raised during them sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipLayout);
        executeBindingsOn(titleBar);
    }

    /**
     * The overloads without a component fill in DataBindingUtil's default one.
     */
    public static HyActivitySceneSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyActivitySceneSelectBinding>inflate(inflater, R.layout.hy_activity_scene_select, root, attachToRoot, bindingComponent);
    }
    public static HyActivitySceneSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.hy_activity_scene_select, null, false), bindingComponent);
    }
    public static HyActivitySceneSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivitySceneSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing tag or another layout's tag raises a
        // RuntimeException, so the view slots are never cast from the wrong tree.
        if (!"layout/hy_activity_scene_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivitySceneSelectBinding(bindingComponent, view);
    }
}
