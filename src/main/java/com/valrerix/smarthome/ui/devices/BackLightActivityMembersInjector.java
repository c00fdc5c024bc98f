/*
 * Supplies a BackLightActivity with its two data-access objects through Dagger's MembersInjector
 * contract. The constructor or create() keeps one Provider for each object. injectMembers hands
 * off to injectActivity, which pulls a value from each provider and writes it into the activity's
 * fields.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackLightActivityMembersInjector implements MembersInjector<BackLightActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    private final Provider<DeviceEntityDao> deviceEntityDaoProvider;

    public BackLightActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<DeviceEntityDao> deviceEntityDaoProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later with a NullPointerException inside injectActivity.
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
        assert deviceEntityDaoProvider != null;
        this.deviceEntityDaoProvider = deviceEntityDaoProvider;
    }

    public static MembersInjector<BackLightActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<DeviceEntityDao> deviceEntityDaoProvider) {
        return new BackLightActivityMembersInjector(
                deviceInfoEntityDaoProvider, deviceEntityDaoProvider);
    }

    @Override
    public void injectMembers(BackLightActivity instance) {
        injectActivity(instance);
    }

    /**
     * Rejects a null target before touching any provider, so no provider is queried for a call
     * that cannot succeed.
     */
    public void injectActivity(BackLightActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
        instance.deviceEntityDao = deviceEntityDaoProvider.get();
    }
}
