/*
 * Provides a DoorWinDetectorActivity with its device-info data-access object and the display
 * metrics. Both providers are captured at construction, through the constructor or create().
 * injectMembers delegates to injectActivity, which validates the target and calls get() on each
 * provider once.
 */
package com.valrerix.smarthome.ui.devices;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorWinDetectorActivityMembersInjector implements MembersInjector<DoorWinDetectorActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    private final Provider<DisplayMetrics> displayMetricsProvider;

    public DoorWinDetectorActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<DisplayMetrics> displayMetricsProvider) {
        // Both asserts take effect only when assertions are enabled; otherwise null providers fail
        // later, at get() time.
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
        assert displayMetricsProvider != null;
        this.displayMetricsProvider = displayMetricsProvider;
    }

    public static MembersInjector<DoorWinDetectorActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<DisplayMetrics> displayMetricsProvider) {
        return new DoorWinDetectorActivityMembersInjector(
                deviceInfoEntityDaoProvider, displayMetricsProvider);
    }

    @Override
    public void injectMembers(DoorWinDetectorActivity instance) {
        injectActivity(instance);
    }

    /**
     * A null activity throws before either field is written, so no partial injection happens on
     * that path.
     */
    public void injectActivity(DoorWinDetectorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
        instance.displayMetrics = displayMetricsProvider.get();
    }
}
