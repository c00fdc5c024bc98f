/*
 * Fills a HydrovalveAddActivity with a device-info DAO and a room-sort DAO. The two providers are
 * stored by the constructor or create and read once per injectMembers call. The device provider is
 * read first, matching the constructor's parameter order.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HydrovalveAddActivityMembersInjector implements MembersInjector<HydrovalveAddActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;

  public HydrovalveAddActivityMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
  }

  public static MembersInjector<HydrovalveAddActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao) {
    return new HydrovalveAddActivityMembersInjector(
        deviceInfoEntityDao, sortRoomInfoEntityDao);
  }

  @Override
  public void injectMembers(HydrovalveAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same activity again replaces both fields with new provider results; with an
    // unscoped binding those are fresh DAO objects.
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
  }
}
