/*
 * Supplies a LeakWaterNodeAddActivity with room-sort, gas-arm binding and device-info DAOs. It
 * takes the same three providers, in the same order, as GasAddGasArmDeviceActivityMembersInjector.
 * It assigns them to shorter field names ending in Dao instead of EntityDao, and each
 * injectMembers call reads all three providers afresh.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeakWaterNodeAddActivityMembersInjector implements MembersInjector<LeakWaterNodeAddActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;

  public LeakWaterNodeAddActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    // When assertions are off these checks do nothing, and a null provider only shows up when
    // injectMembers calls get() on it.
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert gasArmBindingEntityDao != null;
    this.gasArmBindingEntityDao = gasArmBindingEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
  }

  public static MembersInjector<LeakWaterNodeAddActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    return new LeakWaterNodeAddActivityMembersInjector(
        sortRoomInfoEntityDao, gasArmBindingEntityDao, deviceInfoEntityDao);
  }

  @Override
  public void injectMembers(LeakWaterNodeAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order follows the constructor; a failing get() stops the method with the
    // earlier fields already written.
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.gasArmBindingDao = gasArmBindingEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
  }
}
