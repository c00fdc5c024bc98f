/*
 * Stores a DeviceInfoEntityDao provider. On each injectMembers call it writes what the provider
 * returns into the deviceInfoDao field of the given IRDetectorActivity. create wraps the
 * constructor.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IRDetectorActivityInjector implements MembersInjector<IRDetectorActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  public IRDetectorActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  public static MembersInjector<IRDetectorActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    return new IRDetectorActivityInjector(deviceInfoDaoProvider);
  }

  @Override
  public void injectMembers(IRDetectorActivity instance) {
    // A null activity is rejected before the provider is asked, so get is never called without a
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfoDao = deviceInfoDaoProvider.get();
  }
}
