/*
 * Dagger members injector that fills the three DAO fields of a MainIndexFragment (deviceInfoDao,
 * sortRoomDao, ezDeviceDao) from the providers it was built with. The component builds it once
 * through create and then calls injectMembers on every fragment instance before that fragment uses
 * the DAOs.
 */
package com.valrerix.smarthome.ui.fragment;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainIndexFragmentMembersInjector implements MembersInjector<MainIndexFragment> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao;

  /**
   * The asserts only take effect with Java assertions enabled, so in a normal build a null
   * provider is stored and fails later, when injectMembers calls get on it.
   */
  public MainIndexFragmentMembersInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert ezDeviceInfoEntityDao != null;
    this.ezDeviceInfoEntityDao = ezDeviceInfoEntityDao;
  }

  /**
   * Arguments must be passed in the same order as the constructor's parameters, because all three
   * are Provider types and a swap would still compile.
   */
  public static MembersInjector<MainIndexFragment> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    return new MainIndexFragmentMembersInjector(deviceInfoEntityDao, sortRoomInfoEntityDao, ezDeviceInfoEntityDao);
  }

  @Override
  public void injectMembers(MainIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether two fragments get the same DAO
    // depends on the provider bindings.
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.sortRoomDao = sortRoomInfoEntityDao.get();
    instance.ezDeviceDao = ezDeviceInfoEntityDao.get();
  }
}
