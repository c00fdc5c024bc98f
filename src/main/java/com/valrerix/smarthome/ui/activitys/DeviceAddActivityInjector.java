/*
 * Sets the deviceInfoEntityDao field of a DeviceAddActivity from a provider held since
 * construction, with create as a one-line factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAddActivityInjector implements MembersInjector<DeviceAddActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public DeviceAddActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  public static MembersInjector<DeviceAddActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
      return new DeviceAddActivityInjector(deviceInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(DeviceAddActivity instance) {  
    // A null activity fails here before the provider is touched, so no DAO is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }
}
