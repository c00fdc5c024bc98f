/*
 * Puts a device-info DAO and a room-sort DAO into a GasArmDeviceAddActivity, reading the two
 * providers stored at construction each time injectMembers runs. Its shape matches
 * DeviceSingleSettingActivityMembersInjector and HydrovalveAddActivityMembersInjector, which take
 * the same two providers in the same order.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasArmDeviceAddActivityMembersInjector implements MembersInjector<GasArmDeviceAddActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;

  public GasArmDeviceAddActivityMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    // These checks are only active with assertions enabled, so a null provider can get through and
    // fail at its first get().
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
  }

  public static MembersInjector<GasArmDeviceAddActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    return new GasArmDeviceAddActivityMembersInjector(
        deviceInfoEntityDao, sortRoomInfoEntityDao);
  }

  @Override
  public void injectMembers(GasArmDeviceAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
  }
}
