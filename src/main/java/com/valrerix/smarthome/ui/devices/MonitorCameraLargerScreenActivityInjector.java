/*
 * Wires a MonitorCameraLargerScreenActivity with a DeviceInfoEntityDao, an EzDeviceInfoEntityDao,
 * a SortRoomInfoEntityDao and a DisplayMetrics, each drawn from a provider held since
 * construction. It takes the same provider types as the MonitorCameraActivity injector but assigns
 * fields named deviceInfoDao, ezDeviceInfoDao and sortRoomInfoDao. injectMembers refuses null and
 * then fills all four fields with one get per provider.
 */
package com.valrerix.smarthome.ui.devices;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorCameraLargerScreenActivityInjector
    implements MembersInjector<MonitorCameraLargerScreenActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  public MonitorCameraLargerScreenActivityInjector(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    // Each assert only runs with assertions enabled; without them a null provider is stored
    // silently.
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    assert ezDeviceInfoDaoProvider != null;
    this.ezDeviceInfoDaoProvider = ezDeviceInfoDaoProvider;
    assert sortRoomInfoDaoProvider != null;
    this.sortRoomInfoDaoProvider = sortRoomInfoDaoProvider;
    assert displayMetricsProvider != null;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  /**
   * create only forwards to the constructor. Because all four parameters have different types, a
   * misordered call fails to compile rather than mixing up providers.
   */
  public static MembersInjector<MonitorCameraLargerScreenActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new MonitorCameraLargerScreenActivityInjector(
        deviceInfoDaoProvider,
        ezDeviceInfoDaoProvider,
        sortRoomInfoDaoProvider,
        displayMetricsProvider);
  }

  @Override
  public void injectMembers(MonitorCameraLargerScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens once per call, and a throw from one provider leaves the later fields, such
    // as displayMetrics, unset.
    instance.deviceInfoDao = deviceInfoDaoProvider.get();
    instance.ezDeviceInfoDao = ezDeviceInfoDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoDaoProvider.get();
    instance.displayMetrics = displayMetricsProvider.get();
  }
}
