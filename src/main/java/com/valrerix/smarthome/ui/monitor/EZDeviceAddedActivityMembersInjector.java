/*
 * Dagger members injector that fills the entityDao field of an EZDeviceAddedActivity. It holds a
 * provider from construction, and each injectMembers call rejects a null target, then takes one
 * DAO from that provider.
 */
package com.valrerix.smarthome.ui.monitor;

import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EZDeviceAddedActivityMembersInjector implements MembersInjector<EZDeviceAddedActivity> {
  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  public EZDeviceAddedActivityMembersInjector(
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {
    assert ezDeviceInfoEntityDaoProvider != null;
    this.ezDeviceInfoEntityDaoProvider = ezDeviceInfoEntityDaoProvider;
  }

  public static MembersInjector<EZDeviceAddedActivity> create(
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider) {
    return new EZDeviceAddedActivityMembersInjector(ezDeviceInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(EZDeviceAddedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one DAO depends on
    // how the provider is scoped.
    instance.entityDao = ezDeviceInfoEntityDaoProvider.get();
  }
}
