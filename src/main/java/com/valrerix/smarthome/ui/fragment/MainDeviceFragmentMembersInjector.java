/*
 * Dagger members injector that fills the two DAO fields of a MainDeviceFragment from the providers
 * it was built with. The generated component calls create once, then calls injectMembers on each
 * fragment instance.
 */
package com.valrerix.smarthome.ui.fragment;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDeviceFragmentMembersInjector implements MembersInjector<MainDeviceFragment> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao;

  /**
   * These asserts only run when Java assertions are enabled. Otherwise a null provider shows up
   * later, as a NullPointerException inside injectMembers.
   */
  public MainDeviceFragmentMembersInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert ezDeviceInfoEntityDao != null;
    this.ezDeviceInfoEntityDao = ezDeviceInfoEntityDao;
  }

  public static MembersInjector<MainDeviceFragment> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    return new MainDeviceFragmentMembersInjector(deviceInfoEntityDao, ezDeviceInfoEntityDao);
  }

  @Override
  public void injectMembers(MainDeviceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether fragments share a DAO instance depends
    // on how each provider is bound.
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.ezDeviceInfoDao = ezDeviceInfoEntityDao.get();
  }
}
