/*
 * Gives typed access to the views of the basic-info input layout and keeps its three included
 * sub-layouts bound: a title bar, a no-network banner and a connection-status bar. The constructor
 * maps the inflated tree into a 16-slot array and reads each view or child binding out of its
 * slot. It then registers the children and calls invalidateAll to schedule the first pass. Changes
 * reported by a child through onFieldChange set bits in mDirtyFlags, and executeBindings clears
 * those bits and rebinds each child. The static inflate and bind methods are the entry points, and
 * bind accepts only a view whose tag names this layout.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HyActivityBasicInfoInputBinding extends ViewDataBinding {
    /**
     * Records which included layouts sit under which parent slot; mapBindings reads it once in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, so views in slots 5 through 15 are found
     * by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView birthTv;
    public final LinearLayout birthdayLl;
    @NonNull
    public final HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final ImageView emailDeleteBtn;
    public final EditText emailEt;
    public final LinearLayout emailLl;
    public final ImageView inputDeleteBtn;
    public final Button loginBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final EditText nicknameEt;
    public final LinearLayout sexLl;
    public final TextView sexTv;
    @NonNull
    public final HyPartialCommonTitleBar2Binding titleBar;
    public final RoundedImageView userIconIv;
    /**
     * Pending-work bits, guarded by this: 1 for connection status, 2 for the banner, 4 for the
     * title bar and 8 for a full invalidation. It starts with every bit set until the
     * constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Includes inside slot 1 (the RelativeLayout) go to slots 3 and 4, and the title bar
        // inside root slot 0 goes to slot 2; names, slots and layout ids must stay in step with
        // the layout resource.
        sIncludes.setIncludes(1, new String[]{"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"}, new int[]{3, 4}, new int[]{R.layout.hy_partial_common_no_network_layout, R.layout.hy_partial_service_connect_status_layout});
        sIncludes.setIncludes(0, new String[]{"hy_partial_common_title_bar2"}, new int[]{2}, new int[]{R.layout.hy_partial_common_title_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon_iv, 5);
        sViewsWithIds.put(R.id.nickname_et, 6);
        sViewsWithIds.put(R.id.input_delete_btn, 7);
        sViewsWithIds.put(R.id.sex_ll, 8);
        sViewsWithIds.put(R.id.sex_tv, 9);
        sViewsWithIds.put(R.id.birthday_ll, 10);
        sViewsWithIds.put(R.id.birth_tv, 11);
        sViewsWithIds.put(R.id.email_ll, 12);
        sViewsWithIds.put(R.id.email_et, 13);
        sViewsWithIds.put(R.id.email_delete_btn, 14);
        sViewsWithIds.put(R.id.login_btn, 15);
    }

    public HyActivityBasicInfoInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Each cast below must match the view type found at that slot, or the constructor throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.birthTv = (TextView) bindings[11];
        this.birthdayLl = (LinearLayout) bindings[10];
        this.connectStatusLayout = (HyPartialServiceConnectStatusLayoutBinding) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.connectStatusLayout);
        this.emailDeleteBtn = (ImageView) bindings[14];
        this.emailEt = (EditText) bindings[13];
        this.emailLl = (LinearLayout) bindings[12];
        this.inputDeleteBtn = (ImageView) bindings[7];
        this.loginBtn = (Button) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's plain tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.netWorkLayout = (HyPartialCommonNoNetworkLayoutBinding) bindings[3];
        setContainedBinding(this.netWorkLayout);
        this.nicknameEt = (EditText) bindings[6];
        this.sexLl = (LinearLayout) bindings[8];
        this.sexTv = (TextView) bindings[9];
        this.titleBar = (HyPartialCommonTitleBar2Binding) bindings[2];
        setContainedBinding(this.titleBar);
        this.userIconIv = (RoundedImageView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can return it later for that
        // view.
        setRootTag(root);
        // Schedules the first binding pass; without it the children would stay unbound until one
        // of them reported a change.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit. Each child is invalidated as well, so
            // hasPendingBindings stays true until the next executeBindings.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        this.netWorkLayout.invalidateAll();
        this.connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first under the lock, then the children in order, stopping at
     * the first that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings() || this.netWorkLayout.hasPendingBindings() || this.connectStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returning true tells the base class a rebind is needed; any local id other than 0, 1 or 2 is
     * ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
            case 2:
                return onChangeTitleBar((HyPartialCommonTitleBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConnectStatusLayout(HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only field id 0 sets bit 1 and asks for a rebind; any other field id from this child
        // returns false.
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

    private boolean onChangeNetWorkLayout(HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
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

    private boolean onChangeTitleBar(HyPartialCommonTitleBar2Binding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads and zeroes the bits under the lock, so a change arriving while the children rebind
     * sets fresh bits for the next pass. The children are then rebound in order: title bar,
     * banner, status bar.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
        executeBindingsOn(this.netWorkLayout);
        executeBindingsOn(this.connectStatusLayout);
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static HyActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HyActivityBasicInfoInputBinding) DataBindingUtil.inflate(inflater, R.layout.hy_activity_basic_info_input, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and passes the view to bind, so the tag check applies.
     */
    @NonNull
    public static HyActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityBasicInfoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hy_activity_basic_info_input, null, false), bindingComponent);
    }

    @NonNull
    public static HyActivityBasicInfoInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyActivityBasicInfoInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view with another tag, or with none, fails
        // the check and the method throws with that tag in the message; with no tag the message
        // ends in "null".
        if ("layout/hy_activity_basic_info_input_0".equals(view.getTag())) {
            return new HyActivityBasicInfoInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
