/*
 * Sets the deviceInfoEntityDao field of a SceneCondListActivity from a provider held since
 * construction; create only forwards to the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneCondListActivityInjector implements MembersInjector<SceneCondListActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public SceneCondListActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneCondListActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
      return new SceneCondListActivityInjector(deviceInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneCondListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injectMembers call rather than once at construction, so
    // each activity gets whatever instance get() returns at that moment.
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }
}
