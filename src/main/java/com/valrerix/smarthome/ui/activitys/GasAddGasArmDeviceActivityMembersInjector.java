/*
 * Equips a GasAddGasArmDeviceActivity with three DAOs: room sorting, gas-arm binding and device
 * info. The providers are fixed at construction, through the constructor or create. injectMembers
 * pulls one value from each, in that order, and assigns them to fields with matching names.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasAddGasArmDeviceActivityMembersInjector implements MembersInjector<GasAddGasArmDeviceActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;

  public GasAddGasArmDeviceActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    // Each assert guards one provider before it is stored; with assertions disabled these lines
    // only assign.
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert gasArmBindingEntityDao != null;
    this.gasArmBindingEntityDao = gasArmBindingEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
  }

  public static MembersInjector<GasAddGasArmDeviceActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    return new GasAddGasArmDeviceActivityMembersInjector(
        sortRoomInfoEntityDao, gasArmBindingEntityDao, deviceInfoEntityDao);
  }

  @Override
  public void injectMembers(GasAddGasArmDeviceActivity instance) {
    // The null check comes first, so for a null activity none of the three providers is invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get() throws, the fields assigned before it stay set and the later ones stay
    // untouched.
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDao.get();
    instance.gasArmBindingEntityDao = gasArmBindingEntityDao.get();
    instance.deviceInfoEntityDao = deviceInfoEntityDao.get();
  }
}
