/*
 * Dagger members injector that sets the deviceInfoDao field of a MonitorCameraDeviceListFragment.
 * It holds a provider from construction, and each injectMembers call rejects a null target, then
 * takes one DAO from that provider.
 */
package com.valrerix.smarthome.ui.monitor;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorCameraDeviceListFragmentMembersInjector
    implements MembersInjector<MonitorCameraDeviceListFragment> {
  private final Provider<DeviceInfoEntityDao> deviceInfoDaoProvider;

  public MonitorCameraDeviceListFragmentMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    assert deviceInfoDaoProvider != null;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  public static MembersInjector<MonitorCameraDeviceListFragment> create(
      Provider<DeviceInfoEntityDao> deviceInfoDaoProvider) {
    return new MonitorCameraDeviceListFragmentMembersInjector(deviceInfoDaoProvider);
  }

  @Override
  public void injectMembers(MonitorCameraDeviceListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share one DAO depends on how
    // the provider is scoped.
    instance.deviceInfoDao = deviceInfoDaoProvider.get();
  }
}
