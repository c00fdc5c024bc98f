/*
 * Wires four dependencies into a MonitorCameraActivity: a DeviceInfoEntityDao, an
 * EzDeviceInfoEntityDao, a SortRoomInfoEntityDao and a DisplayMetrics. Each comes from its own
 * provider, kept from the constructor or from create, which forwards its arguments in the same
 * order. injectMembers rejects a null activity, then asks each provider once and writes the
 * results into the activity's fields in declaration order.
 */
package com.valrerix.smarthome.ui.devices;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorCameraActivityInjector
    implements MembersInjector<MonitorCameraActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  public MonitorCameraActivityInjector(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    // Assertions are usually off at run time, so these checks may not run; a null provider would
    // then fail only in injectMembers.
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    assert ezDeviceInfoDaoProvider != null;
    this.ezDeviceInfoDaoProvider = ezDeviceInfoDaoProvider;
    assert sortRoomInfoDaoProvider != null;
    this.sortRoomInfoDaoProvider = sortRoomInfoDaoProvider;
    assert displayMetricsProvider != null;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static MembersInjector<MonitorCameraActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new MonitorCameraActivityInjector(
        deviceInfoDaoProvider,
        ezDeviceInfoDaoProvider,
        sortRoomInfoDaoProvider,
        displayMetricsProvider);
  }

  @Override
  public void injectMembers(MonitorCameraActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target fields here end in EntityDao, unlike the larger-screen activity's deviceInfoDao.
    // Renaming a field on the activity requires changing the matching line.
    instance.deviceInfoEntityDao = deviceInfoDaoProvider.get();
    instance.ezDeviceInfoEntityDao = ezDeviceInfoDaoProvider.get();
    instance.sortRoomInfoEntityDao = sortRoomInfoDaoProvider.get();
    instance.displayMetrics = displayMetricsProvider.get();
  }
}
