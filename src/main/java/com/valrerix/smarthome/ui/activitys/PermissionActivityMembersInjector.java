/*
 * Gives a PermissionActivity its deviceInfoEntityDao by pulling one value from the stored Provider
 * each time injectMembers runs; create is a static factory equal to calling the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivityMembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public PermissionActivityMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    if (instance == null) {
      // A null activity fails here with a clear message instead of a later NullPointerException on
      // the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so whether activities share one DAO depends on how the
    // provider is bound.
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    return new PermissionActivityMembersInjector(deviceInfoEntityDaoProvider);
  }
}
