/*
 * Fills a ComGasActivity's four injected fields (three data-access objects and the display
 * metrics) from providers held since construction. create() and the public constructor build the
 * same injector. injectMembers is the Dagger entry point and simply delegates to injectActivity,
 * which does the work synchronously on the calling thread.
 */
package com.valrerix.smarthome.ui.devices;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComGasActivityMembersInjector implements MembersInjector<ComGasActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

    private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider;

    private final Provider<DisplayMetrics> displayMetricsProvider;

    public ComGasActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
            Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider,
            Provider<DisplayMetrics> displayMetricsProvider) {
        // Each assert guards one provider only when assertions are enabled; with them off, a null
        // provider is kept and the failure shows up as a NullPointerException at injection time.
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
        assert sortRoomInfoEntityDaoProvider != null;
        this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
        assert gasArmBindingEntityDaoProvider != null;
        this.gasArmBindingEntityDaoProvider = gasArmBindingEntityDaoProvider;
        assert displayMetricsProvider != null;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    public static MembersInjector<ComGasActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
            Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider,
            Provider<DisplayMetrics> displayMetricsProvider) {
        return new ComGasActivityMembersInjector(
                deviceInfoEntityDaoProvider,
                sortRoomInfoEntityDaoProvider,
                gasArmBindingEntityDaoProvider,
                displayMetricsProvider);
    }

    @Override
    public void injectMembers(ComGasActivity instance) {
        injectActivity(instance);
    }

    /**
     * Checks the target for null first, then calls get() once per provider in a fixed order,
     * writing each result straight into a field of the activity. Whether two injections share the
     * same objects depends on how each provider is scoped.
     */
    public void injectActivity(ComGasActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
        instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
        instance.gasArmBindingDao = gasArmBindingEntityDaoProvider.get();
        instance.displayMetrics = displayMetricsProvider.get();
    }
}
