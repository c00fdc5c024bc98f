/*
 * Sets the deviceInfoDao field of a DimmingLightActivity from a provider kept since construction.
 * injectMembers and create() let Dagger drive it, and injectActivity does the null check and the
 * single assignment.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimmingLightActivityMembersInjector implements MembersInjector<DimmingLightActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    public DimmingLightActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
        // With assertions disabled this check is skipped, so a null provider would only fail when
        // injectActivity calls get().
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    }

    public static MembersInjector<DimmingLightActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
        return new DimmingLightActivityMembersInjector(deviceInfoEntityDaoProvider);
    }

    @Override
    public void injectMembers(DimmingLightActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DimmingLightActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    }
}
