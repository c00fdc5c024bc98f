/*
 * Holds a DeviceInfoEntityDao provider and, on injectMembers, sets the SmokeDetectorActivity's
 * deviceInfoEntityDao field from it. create builds the injector the same way the constructor does.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmokeDetectorActivityInjector implements MembersInjector<SmokeDetectorActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  public SmokeDetectorActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    // With assertions disabled this check is skipped, and a null provider fails only when
    // injectMembers calls get.
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  public static MembersInjector<SmokeDetectorActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    return new SmokeDetectorActivityInjector(deviceInfoDaoProvider);
  }

  @Override
  public void injectMembers(SmokeDetectorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceInfoEntityDao = deviceInfoDaoProvider.get();
  }
}
