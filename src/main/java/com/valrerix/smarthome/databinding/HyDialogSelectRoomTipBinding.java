/*
 * Wraps the hy_dialog_select_room_tip view tree: a LinearLayout root and six mapped children,
 * namely four TextViews, an inner LinearLayout moreLl and a CheckBox noMoreAskCb. The constructor
 * casts each slot of the mapBindings array into the matching widget type, clears the root tag and
 * calls invalidateAll to request a first rebind. The binding has no variables and no observed
 * fields, so executeBindings only resets mDirtyFlags. Checkbox state, visibility of moreLl and the
 * button handlers are managed by callers through the public fields. The static inflate and bind
 * methods verify the root tag before they construct.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyDialogSelectRoomTipBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 in layout order, and slot 0 stays with the root. moreLl (slot
        // 2) is a second LinearLayout, separate from mboundView0.
        sViewsWithIds.put(R.id.content_tv, 1);
        sViewsWithIds.put(R.id.more_ll, 2);
        sViewsWithIds.put(R.id.no_more_ask_cb, 3);
        sViewsWithIds.put(R.id.checkbox_label, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
        sViewsWithIds.put(R.id.ok_tv, 6);
    }

    public final TextView cancelTv;
    public final TextView checkboxLabel;
    public final TextView contentTv;
    public final LinearLayout moreLl;
    public final CheckBox noMoreAskCb;
    public final TextView okTv;
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HyDialogSelectRoomTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the highest slot (6) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[5];
        this.checkboxLabel = (TextView) bindings[4];
        this.contentTv = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, so a repeat bind() on this root throws.
        this.mboundView0.setTag(null);
        this.moreLl = (LinearLayout) bindings[2];
        // The cast needs the view at R.id.no_more_ask_cb to be a CheckBox, or a ClassCastException
        // is thrown at construction.
        this.noMoreAskCb = (CheckBox) bindings[3];
        this.okTv = (TextView) bindings[6];
        setRootTag(root);
        // Invalidates the binding so a rebind is requested straight after construction.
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
            // A nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the views are left as they are.
            mDirtyFlags = 0;
        }
    }

    public static HyDialogSelectRoomTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogSelectRoomTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyDialogSelectRoomTipBinding>inflate(inflater, R.layout.hy_dialog_select_room_tip, root, attachToRoot, bindingComponent);
    }
    public static HyDialogSelectRoomTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogSelectRoomTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind() for validation.
        return bind(inflater.inflate(R.layout.hy_dialog_select_room_tip, null, false), bindingComponent);
    }
    public static HyDialogSelectRoomTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyDialogSelectRoomTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout string exactly; anything else, including null, throws.
        if (!"layout/hy_dialog_select_room_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyDialogSelectRoomTipBinding(bindingComponent, view);
    }
}
