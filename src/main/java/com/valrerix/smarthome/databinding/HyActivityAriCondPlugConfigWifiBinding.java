/*
 * Binds the views of the hy_activity_ari_cond_plug_config_wifi layout to typed public fields, so
 * callers reach the title bar, back button, name text and fragment container without looking them
 * up by id. Every static inflate and bind overload ends in the constructor. The constructor runs
 * mapBindings over five slots, casts each slot into its field and then marks the binding dirty.
 * The layout declares no variables or observable fields, so setVariable and onFieldChange accept
 * nothing and executeBindings only resets the dirty flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyActivityAriCondPlugConfigWifiBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.fragment_contain, 4);
    }

    public final ImageView backBtn;
    public final ConstraintLayout container;
    public final FrameLayout fragmentContain;
    public final TextView nameTv;
    public final RelativeLayout titleBar;

    public HyActivityAriCondPlugConfigWifiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 5 must exceed the highest slot index registered in sViewsWithIds (4),
        // otherwise mapBindings would write past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[2];
        this.container = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means a second bind(view) on the same view fails the tag
        // check; setRootTag below then attaches this binding to the root.
        this.container.setTag(null);
        this.fragmentContain = (FrameLayout) bindings[4];
        this.nameTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Sets flag 0x1 so that the first rebind pass runs even though there are no expressions to
        // evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout has, as the flag mapping at the end of the class
            // shows.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This read uses the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; with no bound expressions, the copy
            // is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static HyActivityAriCondPlugConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityAriCondPlugConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // A null root is allowed only when attachToRoot is false.
        return DataBindingUtil.<HyActivityAriCondPlugConfigWifiBinding>inflate(inflater, R.layout.hy_activity_ari_cond_plug_config_wifi, root, attachToRoot, bindingComponent);
    }

    public static HyActivityAriCondPlugConfigWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityAriCondPlugConfigWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the overload above, this inflates with no parent and then passes the view through
        // bind(), which checks its tag.
        return bind(inflater.inflate(R.layout.hy_activity_ari_cond_plug_config_wifi, null, false), bindingComponent);
    }

    public static HyActivityAriCondPlugConfigWifiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyActivityAriCondPlugConfigWifiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout carries this tag. For example, a view that was
        // already bound once has had its tag cleared by the constructor and fails here with a
        // RuntimeException rather than a cast error later.
        if (!"layout/hy_activity_ari_cond_plug_config_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityAriCondPlugConfigWifiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
