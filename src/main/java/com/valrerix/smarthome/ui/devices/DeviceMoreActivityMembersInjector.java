/*
 * Wires a DeviceMoreActivity with three data-access objects from providers captured when the
 * injector is built through the constructor or create(). Dagger's injectMembers delegates to
 * injectActivity, which validates the target and then assigns four fields, because the device-info
 * provider feeds two of them.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMoreActivityMembersInjector implements MembersInjector<DeviceMoreActivity> {
    private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

    private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

    private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

    public DeviceMoreActivityMembersInjector(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
            Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {
        // These asserts reject null providers only when assertions are enabled; otherwise the null
        // surfaces at get() time.
        assert deviceInfoEntityDaoProvider != null;
        this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
        assert sortRoomInfoEntityDaoProvider != null;
        this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
        assert ezDeviceInfoEntityDaoProvider != null;
        this.ezDeviceInfoEntityDaoProvider = ezDeviceInfoEntityDaoProvider;
    }

    public static MembersInjector<DeviceMoreActivity> create(
            Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
            Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
            Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {
        return new DeviceMoreActivityMembersInjector(
                deviceInfoEntityDaoProvider,
                sortRoomInfoEntityDaoProvider,
                ezDeviceInfoEntityDaoProvider);
    }

    @Override
    public void injectMembers(DeviceMoreActivity instance) {
        injectActivity(instance);
    }

    /**
     * Throws NullPointerException for a null activity before any provider is read.
     */
    public void injectActivity(DeviceMoreActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
        instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
        // This is the second get() on the same provider as deviceInfoDao. The backup field holds
        // the same instance only if that provider returns a shared object; otherwise it receives a
        // separate one.
        instance.deviceInfoDaoBackup = deviceInfoEntityDaoProvider.get();
        instance.ezDeviceInfoDao = ezDeviceInfoEntityDaoProvider.get();
    }
}
