/*
 * Supplies a HydrovalveActivity with a DeviceInfoEntityDao and a LeakagePointEntityDao, each taken
 * from its own provider stored at construction. injectMembers should be called once the activity
 * exists and before it reads either field.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HydrovalveActivityInjector implements MembersInjector<HydrovalveActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  private final Provider<LeakagePointEntityDao> leakagePointDaoProvider;

  public HydrovalveActivityInjector(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<LeakagePointEntityDao> leakagePointDaoProvider) {
    // These asserts run only with assertions enabled, so normally a null provider is accepted here
    // and fails later in injectMembers.
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    assert leakagePointDaoProvider != null;
    this.leakagePointDaoProvider = leakagePointDaoProvider;
  }

  public static MembersInjector<HydrovalveActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<LeakagePointEntityDao> leakagePointDaoProvider) {
    return new HydrovalveActivityInjector(deviceInfoDaoProvider, leakagePointDaoProvider);
  }

  @Override
  public void injectMembers(HydrovalveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order, so if the first get throws, leakagePointDao is left
    // untouched.
    instance.deviceInfoDao = deviceInfoDaoProvider.get();
    instance.leakagePointDao = leakagePointDaoProvider.get();
  }
}
