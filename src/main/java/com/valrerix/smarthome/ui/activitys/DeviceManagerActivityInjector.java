/*
 * Supplies a DeviceManagerActivity with three DAOs, a DeviceInfoEntityDao, a SortRoomInfoEntityDao
 * and an EzDeviceInfoEntityDao, each from its own provider kept since construction. create
 * forwards its arguments to the constructor in the same order. injectMembers reads each provider
 * once per call and writes the matching activity field.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManagerActivityInjector implements MembersInjector<DeviceManagerActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  public DeviceManagerActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {  
    // Each assert guards one provider but runs only when assertions are enabled; without them a
    // null provider surfaces as a NullPointerException on get().
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert ezDeviceInfoEntityDaoProvider != null;
    this.ezDeviceInfoEntityDaoProvider = ezDeviceInfoEntityDaoProvider;
  }

  public static MembersInjector<DeviceManagerActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {  
      return new DeviceManagerActivityInjector(deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider, ezDeviceInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(DeviceManagerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, so a failing provider leaves the earlier fields set and the
    // later ones untouched.
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
    instance.ezDeviceInfoDao = ezDeviceInfoEntityDaoProvider.get();
  }
}
