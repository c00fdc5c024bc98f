/*
 * Binds the main weather layout's views to fields and nests a binding for an included no-data
 * layout. The constructor maps 13 slots, where slot 1 holds the included layout's binding rather
 * than a view, and registers that child with setContainedBinding. Two dirty bits are kept: 0x1
 * marks a change reported by the child, and 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the child, so a rebind of this
 * binding also runs the child's pending bindings.
 */
package com.valrerix.smarthome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.smarthome.R;

public class HyPartialMainWeatherBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 13 binding slots. The single entry says the root at slot 0 contains one
        // include of hy_partial_weather_no_data_layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"hy_partial_weather_no_data_layout"}, new int[]{1}, new int[]{R.layout.hy_partial_weather_no_data_layout});
        // Ids start at 2 because the include takes slot 1, and they run to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_success_ll, 2);
        sViewsWithIds.put(R.id.temp_tv, 3);
        sViewsWithIds.put(R.id.temp_flag, 4);
        sViewsWithIds.put(R.id.weather_tv, 5);
        sViewsWithIds.put(R.id.light_lab, 6);
        sViewsWithIds.put(R.id.light_tv, 7);
        sViewsWithIds.put(R.id.location_tv, 8);
        sViewsWithIds.put(R.id.humidity_lab_tv, 9);
        sViewsWithIds.put(R.id.humidity_tv, 10);
        sViewsWithIds.put(R.id.pm25_tv, 11);
        sViewsWithIds.put(R.id.bad_gas_ll, 12);
    }
    public final LinearLayout badGasLl;
    public final TextView humidityLabTv;
    public final TextView humidityTv;
    public final TextView lightLab;
    public final TextView lightTv;
    public final TextView locationTv;
    private final FrameLayout mboundView0;
    public final TextView pm25Tv;
    public final TextView tempFlag;
    public final TextView tempTv;
    /**
     * This is the binding of the included no-data layout, not a view, and it is observed as local
     * field 0.
     */
    public final HyPartialWeatherNoDataLayoutBinding weatherErrorLl;
    public final LinearLayout weatherSuccessLl;
    public final TextView weatherTv;
    private long mDirtyFlags = -1L;

    public HyPartialMainWeatherBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observed local field: the included binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // For example, pm25_tv was put at 11, so bindings[11] is pm25Tv. bindings[1] holds a
        // binding object because of the include table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.badGasLl = (LinearLayout) bindings[12];
        this.humidityLabTv = (TextView) bindings[9];
        this.humidityTv = (TextView) bindings[10];
        this.lightLab = (TextView) bindings[6];
        this.lightTv = (TextView) bindings[7];
        this.locationTv = (TextView) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pm25Tv = (TextView) bindings[11];
        this.tempFlag = (TextView) bindings[4];
        this.tempTv = (TextView) bindings[3];
        this.weatherErrorLl = (HyPartialWeatherNoDataLayoutBinding) bindings[1];
        // Registers the child so it is observed and follows this binding's lifecycle. Without this
        // the child would not report changes to onFieldChange.
        setContainedBinding(this.weatherErrorLl);
        this.weatherSuccessLl = (LinearLayout) bindings[2];
        this.weatherTv = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all flag. It replaces any pending 0x1 bit rather than
            // combining with it.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both layouts rebind on the next pass.
        weatherErrorLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one still has work, for example after
        // only the child was invalidated.
        if (weatherErrorLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherErrorLl((HyPartialWeatherNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWeatherErrorLl(HyPartialWeatherNoDataLayoutBinding weatherErrorLl, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the catch-all change id. It sets bit 0x1 and returns true so a rebind
            // is scheduled, while changes to specific fields return false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even though no expression here reads them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(weatherErrorLl);
    }
    /* flag mapping
        flag 0 (0x1L): weatherErrorLl
        flag 1 (0x2L): null
    flag mapping end*/

    public static HyPartialMainWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainWeatherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, whose construction of this binding also sets up the
        // nested binding for the include.
        return DataBindingUtil.inflate(inflater, R.layout.hy_partial_main_weather, root, attachToRoot, bindingComponent);
    }
    public static HyPartialMainWeatherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainWeatherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.hy_partial_main_weather, null, false), bindingComponent);
    }

    public static HyPartialMainWeatherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HyPartialMainWeatherBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or a null tag, throws
        // RuntimeException.
        if (!"layout/hy_partial_main_weather_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyPartialMainWeatherBinding(bindingComponent, view);
    }
}
