/*
 * Fills a RoomSelectActivity with three DAOs, for sorted rooms, EzDeviceInfoEntity rows and device
 * info, each read from its own Provider when injectMembers runs. The constructor, create and
 * injectMembers all use the same order: sorted rooms, Ez devices, then devices.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSelectActivityMembersInjector
    implements MembersInjector<RoomSelectActivity> {
  /**
   * The provider fields are set once in the constructor and only read afterward.
   */
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public RoomSelectActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    // Each assert checks one provider, but only when assertions are enabled.
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert ezDeviceInfoEntityDaoProvider != null;
    this.ezDeviceInfoEntityDaoProvider = ezDeviceInfoEntityDaoProvider;
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(RoomSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are three separate get calls. If the second one throws, sortRoomInfoEntityDao is
    // already set and the other two fields keep their prior values.
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.ezDeviceInfoEntityDao = ezDeviceInfoEntityDaoProvider.get();
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }

  public static MembersInjector<RoomSelectActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    // All three parameters are Providers of different DAO types, so passing them out of order
    // would not compile.
    return new RoomSelectActivityMembersInjector(
        sortRoomInfoEntityDaoProvider, ezDeviceInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
  }
}
