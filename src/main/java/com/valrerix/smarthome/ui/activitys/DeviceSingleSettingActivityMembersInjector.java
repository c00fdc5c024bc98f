/*
 * Writes a device-info DAO and a room-sort DAO into a DeviceSingleSettingActivity. The providers
 * are stored once, through the constructor or the static create factory. They are only asked for
 * values inside injectMembers, so whether two activities share a DAO object depends on each
 * binding's scope.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSingleSettingActivityMembersInjector implements MembersInjector<DeviceSingleSettingActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;

  public DeviceSingleSettingActivityMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
  }

  public static MembersInjector<DeviceSingleSettingActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    return new DeviceSingleSettingActivityMembersInjector(
        deviceInfoEntityDao, sortRoomInfoEntityDao);
  }

  @Override
  public void injectMembers(DeviceSingleSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
  }
}
