/*
 * Stores the module and the session provider, and builds the DAO on demand. Each get asks the
 * provider for a session and calls the module again, since this class keeps no instance between
 * calls.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the DeviceAlarmInfoEntityDao from the DaoSession through providerDeviceAlarmInfoDao.
 */
public final class DeviceAlarmInfoDaoFactory implements Factory<DeviceAlarmInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DeviceAlarmInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Enforced only when assertions are enabled; without them a null reaches the field and only
    // breaks inside get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DeviceAlarmInfoEntityDao get() {
    // NullPointerException with the text below is thrown if providerDeviceAlarmInfoDao yields
    // null.
    return Preconditions.checkNotNull(
        module.providerDeviceAlarmInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning a new factory over the given module and provider.
   */
  public static Factory<DeviceAlarmInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new DeviceAlarmInfoDaoFactory(module, daoSessionProvider);
  }
}
