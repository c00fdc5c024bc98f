/*
 * Gives a SceneSelectActivity its DeviceInfoEntityDao and SortRoomInfoEntityDao, each from a
 * provider stored at construction. create keeps the constructor's argument order, and
 * injectMembers assigns deviceInfoDao and then sortRoomDao on each call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSelectActivityInjector implements MembersInjector<SceneSelectActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  /**
   * Both asserts run only when assertions are enabled; without them null providers are kept and
   * fail later at get().
   */
  public SceneSelectActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneSelectActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new SceneSelectActivityInjector(deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneSelectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so one injector can hand successive activities separate or
    // shared DAOs, as the provider decides.
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomDao = sortRoomInfoEntityDaoProvider.get();
  }
}
