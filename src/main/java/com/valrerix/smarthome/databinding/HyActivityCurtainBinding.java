/*
 * Holds typed references to the views of the curtain screen layout and drives the two included
 * child bindings inside it. A static factory either inflates the layout or checks the tag on an
 * existing root. The constructor then has the data binding library walk the tree into a 21-slot
 * array and casts each slot into a field. Dirty state lives in mDirtyFlags under the object lock:
 * each child change callback sets its own bit, invalidateAll sets a separate bit, and
 * executeBindings clears them before running the children's bindings. The layout declares no
 * variables, so no data reaches the views through this class itself.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.ViewDataBinding;

public class HyActivityCurtainBinding extends ViewDataBinding {
    /**
     * Records which slots hold included layouts: slot 1, the RelativeLayout, contains the
     * no-network and connect-status layouts, which are placed in slots 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their fixed slots, 4 to 20, in the
     * bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.ImageView backBtn;
    public final com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding connectStatusLayout;
    public final android.widget.LinearLayout curtainLl;
    public final android.widget.ImageButton curtainMinuxBtn;
    public final android.widget.ImageView curtainOutBg;
    public final android.widget.LinearLayout curtainOutBgLl;
    public final android.widget.ImageButton curtainPlusBtn;
    public final android.view.View ganziFg;
    public final android.widget.ImageView leftCurtain;
    public final android.widget.LinearLayout leftCurtainLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.ImageButton moreBtn;
    public final android.widget.TextView nameTv;
    public final com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding netWorkLayout;
    public final com.valrerix.smarthome.ui.widget.OpenCloseButton openCloseBtn;
    public final android.widget.TextView progressTv;
    public final android.widget.ImageView rightCurtain;
    public final android.widget.LinearLayout rightCurtainLl;
    public final android.support.v7.widget.AppCompatSeekBar seekBar;
    public final android.widget.LinearLayout seekbarCantain;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        // 21 is the size of the bindings array: slot 0 is the root, 1 the RelativeLayout, 2 and 3
        // the includes, and 4 to 20 the id views. It must match the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"hy_partial_common_no_network_layout", "hy_partial_service_connect_status_layout"},
            new int[] {2,3},
            new int[] {com.valrerix.smarthome.R.layout.hy_partial_common_no_network_layout,
                com.valrerix.smarthome.R.layout.hy_partial_service_connect_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrerix.smarthome.R.id.back_btn, 4);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.name_tv, 5);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.more_btn, 6);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.ganzi_fg, 7);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.curtain_out_bg_ll, 8);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.curtain_out_bg, 9);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.curtain_ll, 10);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.left_curtain_ll, 11);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.left_curtain, 12);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.right_curtain_ll, 13);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.right_curtain, 14);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.seekbar_cantain, 15);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.curtain_minux_btn, 16);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.progress_tv, 17);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.seek_bar, 18);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.curtain_plus_btn, 19);
        sViewsWithIds.put(com.valrerix.smarthome.R.id.open_close_btn, 20);
    }

    public HyActivityCurtainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observed local fields, one per included binding, which is why
        // onFieldChange dispatches ids 0 and 1.
        super(bindingComponent, root, 2);
        // Every field below is read from this array by the slot numbers fixed in the static block,
        // so moving a slot there means changing the matching index here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.ImageView) bindings[4];
        this.connectStatusLayout = (com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) bindings[3];
        // Links the child to this binding as its container, so rebinds of the included layout are
        // coordinated through this one.
        setContainedBinding(this.connectStatusLayout);
        this.curtainLl = (android.widget.LinearLayout) bindings[10];
        this.curtainMinuxBtn = (android.widget.ImageButton) bindings[16];
        this.curtainOutBg = (android.widget.ImageView) bindings[9];
        this.curtainOutBgLl = (android.widget.LinearLayout) bindings[8];
        this.curtainPlusBtn = (android.widget.ImageButton) bindings[19];
        this.ganziFg = (android.view.View) bindings[7];
        this.leftCurtain = (android.widget.ImageView) bindings[12];
        this.leftCurtainLl = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checked, which has already run by this point; setRootTag then
        // attaches this binding to the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreBtn = (android.widget.ImageButton) bindings[6];
        this.nameTv = (android.widget.TextView) bindings[5];
        this.netWorkLayout = (com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) bindings[2];
        setContainedBinding(this.netWorkLayout);
        this.openCloseBtn = (com.valrerix.smarthome.ui.widget.OpenCloseButton) bindings[20];
        this.progressTv = (android.widget.TextView) bindings[17];
        this.rightCurtain = (android.widget.ImageView) bindings[14];
        this.rightCurtainLl = (android.widget.LinearLayout) bindings[13];
        this.seekBar = (android.support.v7.widget.AppCompatSeekBar) bindings[18];
        this.seekbarCantain = (android.widget.LinearLayout) bindings[15];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included layouts get bound
        // without the caller having to ask.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x4, the bit above the two child-change bits 0x1 and 0x2. Assigning
     * rather than OR-ing replaces any bits already set. The children are invalidated before
     * requestRebind, so the scheduled pass finds them dirty too.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        netWorkLayout.invalidateAll();
        connectStatusLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then each child in turn, and returns true at the
     * first pending one. It returns false only when all three are clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Returns false for every id, because the layout declares no variables to set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConnectStatusLayout((com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetWorkLayout((com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectStatusLayout(com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding ConnectStatusLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other field ids leave the flags
        // unchanged.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNetWorkLayout(com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding NetWorkLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0x2. For example, if invalidateAll left 0x4, the flags become 0x6,
                    // which stays non-zero until executeBindings clears it.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change flagged while the children run
        // below sets a new bit and is picked up by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout, the no-network one first and then the
        // connect-status one.
        executeBindingsOn(netWorkLayout);
        executeBindingsOn(connectStatusLayout);
    }
    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static HyActivityCurtainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCurtainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HyActivityCurtainBinding>inflate(inflater, com.valrerix.smarthome.R.layout.hy_activity_curtain, root, attachToRoot, bindingComponent);
    }
    public static HyActivityCurtainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCurtainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.valrerix.smarthome.R.layout.hy_activity_curtain, null, false), bindingComponent);
    }
    public static HyActivityCurtainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HyActivityCurtainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The check also fails for a view with no tag, since equals on null returns false; the
        // message shows whatever tag was found.
        if (!"layout/hy_activity_curtain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityCurtainBinding(bindingComponent, view);
    }
}
