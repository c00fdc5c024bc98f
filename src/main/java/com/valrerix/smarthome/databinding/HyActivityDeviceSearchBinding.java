/*
 * Wraps the views of the hy_activity_device_search layout in typed public fields: a keyword field,
 * a delete icon, a more button and a RecyclerView. There are no includes, variables or observed
 * fields, so the binding keeps one dirty flag that a pass simply clears. Instances come from
 * inflate or bind, which check the root's layout tag before construction.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrerix.smarthome.R;

public class HyActivityDeviceSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four ids fill slots 1 to 4 of the five-element array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_word_et, 1);
        sViewsWithIds.put(R.id.input_delete_btn, 2);
        sViewsWithIds.put(R.id.more_btn, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    public final ImageView inputDeleteBtn;
    public final EditText keyWordEt;
    public final RecyclerView listView;
    public final ImageButton moreBtn;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set. It holds 0x1 after invalidateAll until executeBindings sets
     * it to zero.
     */
    private long mDirtyFlags = -1L;

    public HyActivityDeviceSearchBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange never has anything to accept.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.inputDeleteBtn = (ImageView) bindings[2];
        this.keyWordEt = (EditText) bindings[1];
        this.listView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, a second bind on the same view throws.
        this.mboundView0.setTag(null);
        this.moreBtn = (ImageButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no nested bindings to consult.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass ends after this.
            mDirtyFlags = 0;
        }
    }

    public static HyActivityDeviceSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the parent and returns the binding, and attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<HyActivityDeviceSearchBinding>inflate(inflater, R.layout.hy_activity_device_search, root, attachToRoot, bindingComponent);
    }
    public static HyActivityDeviceSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parentless route goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.hy_activity_device_search, null, false), bindingComponent);
    }
    public static HyActivityDeviceSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityDeviceSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view inflated from a different layout carries another tag and throws here.
        if (!"layout/hy_activity_device_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityDeviceSearchBinding(bindingComponent, view);
    }
}
