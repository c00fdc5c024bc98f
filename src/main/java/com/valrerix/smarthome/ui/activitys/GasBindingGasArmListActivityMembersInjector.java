/*
 * Injects room-sort, device-info, gas-arm binding and EzDeviceInfo DAOs into a
 * GasBindingGasArmListActivity. It takes its four providers in the same order as
 * GasArmBindingGasListActivityMembersInjector and writes to fields of the same names, so both list
 * activities receive their DAOs the same way. Provider values are requested only inside
 * injectMembers, never at construction.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasBindingGasArmListActivityMembersInjector implements MembersInjector<GasBindingGasArmListActivity> {
  /**
   * Each field holds a provider, not a DAO, so what a later get() returns is decided by that
   * provider's binding.
   */
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDao;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao;

  public GasBindingGasArmListActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert gasArmBindingEntityDao != null;
    this.gasArmBindingEntityDao = gasArmBindingEntityDao;
    assert ezDeviceInfoEntityDao != null;
    this.ezDeviceInfoEntityDao = ezDeviceInfoEntityDao;
  }

  public static MembersInjector<GasBindingGasArmListActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    return new GasBindingGasArmListActivityMembersInjector(
        sortRoomInfoEntityDao, deviceInfoEntityDao, gasArmBindingEntityDao, ezDeviceInfoEntityDao);
  }

  @Override
  public void injectMembers(GasBindingGasArmListActivity instance) {
    // The null guard runs before any get(), so a null activity costs no DAO lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in constructor order; an exception from one provider leaves the remaining
    // fields unset.
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.gasArmBindingDao = gasArmBindingEntityDao.get();
    instance.ezDeviceInfoDao = ezDeviceInfoEntityDao.get();
  }
}
