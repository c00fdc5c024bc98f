/*
 * Holds typed references to the views of a clothes hanger scene setting layout. It covers a delay
 * time row and text, plus a radio group of open and close buttons for light, disinfection and
 * anion, and three further buttons named shang sheng, pause and xia jiang. Static factories lead
 * into the constructor either through DataBindingUtil or through bind, which first checks the root
 * tag. The constructor resolves all twelve views from one array built by mapBindings using the
 * id-to-slot table. There are no layout variables, so the binding logic reduces to setting and
 * clearing a dirty flag.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerix.smarthome.R;

public class HyPartialSceneDeviceSettingClothesHangerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot in the array from mapBindings. Slot 0 is the root, and the twelve
     * ids take slots 1 to 12 in layout order.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delay_time_ll, 1);
        sViewsWithIds.put(R.id.delay_time_tv, 2);
        sViewsWithIds.put(R.id.rb, 3);
        sViewsWithIds.put(R.id.light_open_rb, 4);
        sViewsWithIds.put(R.id.light_close_rb, 5);
        sViewsWithIds.put(R.id.disinfection_open_rb, 6);
        sViewsWithIds.put(R.id.disinfection_close_rb, 7);
        sViewsWithIds.put(R.id.anion_open_rb, 8);
        sViewsWithIds.put(R.id.anion_close_rb, 9);
        sViewsWithIds.put(R.id.shang_sheng_rb, 10);
        sViewsWithIds.put(R.id.pause_rb, 11);
        sViewsWithIds.put(R.id.xia_jiang_rb, 12);
    }
    /**
     * All ones means pending at creation. The constructor's invalidateAll lowers it to 0x1 until a
     * rebind clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.RadioButton anionCloseRb;
    public final android.widget.RadioButton anionOpenRb;
    public final android.widget.LinearLayout delayTimeLl;
    public final android.widget.TextView delayTimeTv;
    public final android.widget.RadioButton disinfectionCloseRb;
    public final android.widget.RadioButton disinfectionOpenRb;
    public final android.widget.RadioButton lightCloseRb;
    public final android.widget.RadioButton lightOpenRb;
    private final android.widget.LinearLayout rootLl;
    public final android.widget.RadioButton pauseRb;
    public final android.widget.RadioGroup rb;
    public final android.widget.RadioButton shangShengRb;
    public final android.widget.RadioButton xiaJiangRb;

    public HyPartialSceneDeviceSettingClothesHangerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 13 equals the highest slot 12 plus one. A new radio button added to the table
        // needs this count raised, or its cast reads past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order. Each index must match the slot given
        // to that view's id in the static block, for example anion close at slot 9.
        this.anionCloseRb = (android.widget.RadioButton) bindings[9];
        this.anionOpenRb = (android.widget.RadioButton) bindings[8];
        this.delayTimeLl = (android.widget.LinearLayout) bindings[1];
        this.delayTimeTv = (android.widget.TextView) bindings[2];
        this.disinfectionCloseRb = (android.widget.RadioButton) bindings[7];
        this.disinfectionOpenRb = (android.widget.RadioButton) bindings[6];
        this.lightCloseRb = (android.widget.RadioButton) bindings[5];
        this.lightOpenRb = (android.widget.RadioButton) bindings[4];
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has used the root's tag to place it at slot 0, the tag is cleared so
        // setRootTag can put this binding there.
        this.rootLl.setTag(null);
        this.pauseRb = (android.widget.RadioButton) bindings[11];
        // The radio group sits at slot 3, ahead of all the buttons that follow it in slots 4 to
        // 12.
        this.rb = (android.widget.RadioGroup) bindings[3];
        this.shangShengRb = (android.widget.RadioButton) bindings[10];
        this.xiaJiangRb = (android.widget.RadioButton) bindings[12];
        // Stores this binding on the root, then invalidateAll marks the flags and requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variables exist in this layout, so every id is refused with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing observable is registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. No views are written, since the
            // layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns it as this binding type, attaching to
        // root when asked.
        return DataBindingUtil.<HyPartialSceneDeviceSettingClothesHangerBinding>inflate(inflater, R.layout.hy_partial_scene_device_setting_clothes_hanger, root, attachToRoot, bindingComponent);
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind confirm the tag before construction.
        return bind(inflater.inflate(R.layout.hy_partial_scene_device_setting_clothes_hanger, null, false), bindingComponent);
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HyPartialSceneDeviceSettingClothesHangerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or names another layout causes a RuntimeException that
        // includes the tag found.
        if (!"layout/hy_partial_scene_device_setting_clothes_hanger_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialSceneDeviceSettingClothesHangerBinding(bindingComponent, view);
    }
}
