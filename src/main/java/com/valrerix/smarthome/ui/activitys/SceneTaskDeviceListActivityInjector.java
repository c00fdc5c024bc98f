/*
 * Supplies a SceneTaskDeviceListActivity with a DeviceInfoEntityDao and a SortRoomInfoEntityDao,
 * both taken from providers stored at construction. create forwards the two providers in
 * constructor order. injectMembers writes deviceInfoDao and then sortRoomInfoDao each time it is
 * called.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneTaskDeviceListActivityInjector implements MembersInjector<SceneTaskDeviceListActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public SceneTaskDeviceListActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    // These are asserted non-null only when assertions are enabled; otherwise a null provider
    // fails later, on get().
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneTaskDeviceListActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new SceneTaskDeviceListActivityInjector(deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneTaskDeviceListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the device-info provider throws, sortRoomInfoDao is never assigned for this activity and
    // the exception reaches the caller.
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
  }
}
