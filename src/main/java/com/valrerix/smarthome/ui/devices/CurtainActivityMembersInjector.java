/*
 * Injects a CurtainActivity's single data-access field. The injector keeps one provider from
 * construction or create(), and injectMembers forwards to injectActivity, which fetches a value
 * and stores it in deviceDao.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurtainActivityMembersInjector implements MembersInjector<CurtainActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    public CurtainActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
        // Like any Java assert, this runs only when assertions are enabled.
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    }

    public static MembersInjector<CurtainActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
        return new CurtainActivityMembersInjector(deviceInfoEntityDaoProvider);
    }

    @Override
    public void injectMembers(CurtainActivity instance) {
        injectActivity(instance);
    }

    /**
     * A null activity raises NullPointerException before the provider is asked for anything.
     */
    public void injectActivity(CurtainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceDao = deviceInfoEntityDaoProvider.get();
    }
}
