/*
 * Injects a MonitorCameraMoreActivity with DeviceInfoEntityDao, EzDeviceInfoEntityDao and
 * SortRoomInfoEntityDao instances and an EZOpenApi, each from its own provider. It shares the
 * three DAO provider types with the camera injectors but takes an EZOpenApi provider where they
 * take DisplayMetrics. The providers are fixed at construction, and each injectMembers call asks
 * all of them again.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.http.EZOpenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorCameraMoreActivityInjector
    implements MembersInjector<MonitorCameraMoreActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider;

  private final Provider<EZOpenApi> ezOpenApiProvider;

  public MonitorCameraMoreActivityInjector(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<EZOpenApi> ezOpenApiProvider) {
    // These asserts are skipped when assertions are disabled, so a null provider would first
    // surface in injectMembers.
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    assert ezDeviceInfoDaoProvider != null;
    this.ezDeviceInfoDaoProvider = ezDeviceInfoDaoProvider;
    assert sortRoomInfoDaoProvider != null;
    this.sortRoomInfoDaoProvider = sortRoomInfoDaoProvider;
    assert ezOpenApiProvider != null;
    this.ezOpenApiProvider = ezOpenApiProvider;
  }

  public static MembersInjector<MonitorCameraMoreActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoDaoProvider,
      Provider<EZOpenApi> ezOpenApiProvider) {
    return new MonitorCameraMoreActivityInjector(
        deviceInfoDaoProvider,
        ezDeviceInfoDaoProvider,
        sortRoomInfoDaoProvider,
        ezOpenApiProvider);
  }

  @Override
  public void injectMembers(MonitorCameraMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in order: deviceInfoDao, ezDeviceInfoDao, sortRoomInfoDao, then
    // ezOpenApi. An exception from an earlier get leaves the later fields as they were.
    instance.deviceInfoDao = deviceInfoDaoProvider.get();
    instance.ezDeviceInfoDao = ezDeviceInfoDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoDaoProvider.get();
    instance.ezOpenApi = ezOpenApiProvider.get();
  }
}
