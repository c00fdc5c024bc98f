/*
 * Dagger members injector that fills the sortRoomInfoDao, deviceInfoDao and ezDeviceInfoDao fields
 * of a MainRoomFragment from three providers. The component creates it through create, then calls
 * injectMembers for each fragment instance, which must happen before the fragment touches those
 * fields.
 */
package com.valrerix.smarthome.ui.fragment;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRoomFragmentMembersInjector implements MembersInjector<MainRoomFragment> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao;

  /**
   * The asserts only check anything when Java assertions are enabled. Without them a null provider
   * is accepted here and fails with a NullPointerException inside injectMembers.
   */
  public MainRoomFragmentMembersInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert ezDeviceInfoEntityDao != null;
    this.ezDeviceInfoEntityDao = ezDeviceInfoEntityDao;
  }

  /**
   * The parameter order here (room, device, ez-device) differs from the other fragment injectors.
   * Callers must follow this signature exactly, since the three Provider types would not catch a
   * mix-up of like types.
   */
  public static MembersInjector<MainRoomFragment> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    return new MainRoomFragmentMembersInjector(sortRoomInfoEntityDao, deviceInfoEntityDao, ezDeviceInfoEntityDao);
  }

  @Override
  public void injectMembers(MainRoomFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get call per injection, so whether instances are shared depends on
    // how the providers are bound.
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.ezDeviceInfoDao = ezDeviceInfoEntityDao.get();
  }
}
