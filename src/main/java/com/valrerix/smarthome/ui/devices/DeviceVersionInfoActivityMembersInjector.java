/*
 * Injects a DeviceVersionInfoActivity's one data-access field. create() or the constructor stores
 * the provider, and injectMembers forwards to injectActivity, which rejects a null activity and
 * then assigns deviceDao from a single get() call.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceVersionInfoActivityMembersInjector implements MembersInjector<DeviceVersionInfoActivity> {
    private final Provider<DeviceEntityDao> deviceEntityDaoProvider;

    public DeviceVersionInfoActivityMembersInjector(
            Provider<DeviceEntityDao> deviceEntityDaoProvider) {
        // Null is caught here only when Java assertions are on; otherwise it surfaces as a
        // NullPointerException during injection.
        assert deviceEntityDaoProvider != null;
        this.deviceEntityDaoProvider = deviceEntityDaoProvider;
    }

    public static MembersInjector<DeviceVersionInfoActivity> create(
            Provider<DeviceEntityDao> deviceEntityDaoProvider) {
        return new DeviceVersionInfoActivityMembersInjector(deviceEntityDaoProvider);
    }

    @Override
    public void injectMembers(DeviceVersionInfoActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(DeviceVersionInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceDao = deviceEntityDaoProvider.get();
    }
}
