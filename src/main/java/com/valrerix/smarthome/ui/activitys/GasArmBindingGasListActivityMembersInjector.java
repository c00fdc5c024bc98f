/*
 * Injects four DAOs into a GasArmBindingGasListActivity: room sorting, device info, gas-arm
 * binding and EzDeviceInfo. Providers are captured at construction in that order, and each
 * injectMembers call reads them in the same order. The activity's fields drop the Entity part of
 * the DAO names, so sortRoomInfoEntityDao feeds sortRoomInfoDao, and so on for the other three.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasArmBindingGasListActivityMembersInjector implements MembersInjector<GasArmBindingGasListActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDao;
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao;

  public GasArmBindingGasListActivityMembersInjector(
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

  /**
   * All four parameters have different Provider types, so a misordered call fails to compile
   * rather than wiring one DAO into another's field.
   */
  public static MembersInjector<GasArmBindingGasListActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDao) {
    return new GasArmBindingGasListActivityMembersInjector(
        sortRoomInfoEntityDao, deviceInfoEntityDao, gasArmBindingEntityDao, ezDeviceInfoEntityDao);
  }

  @Override
  public void injectMembers(GasArmBindingGasListActivity instance) {
    // A null activity is rejected before any of the four providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments are independent; if one provider throws, the earlier fields keep their
    // new values.
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.gasArmBindingDao = gasArmBindingEntityDao.get();
    instance.ezDeviceInfoDao = ezDeviceInfoEntityDao.get();
  }
}
