/*
 * Sets the deviceInfoDao field of a DeviceGuardStatusActivity from a DeviceInfoEntityDao provider
 * stored at construction; create is a plain factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGuardStatusActivityInjector implements MembersInjector<DeviceGuardStatusActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public DeviceGuardStatusActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  public static MembersInjector<DeviceGuardStatusActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {  
      return new DeviceGuardStatusActivityInjector(deviceInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(DeviceGuardStatusActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting two activities asks the provider twice;
    // whether they share one DAO is up to the provider.
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
  }
}
