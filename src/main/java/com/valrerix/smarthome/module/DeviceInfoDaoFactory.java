/*
 * Stores the module and the session provider. A get call obtains a session and passes it to
 * providerDeviceInfoDao; the DAO is not kept, so the next call runs the module method again.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the DeviceInfoEntityDao from the DaoSession through providerDeviceInfoDao.
 */
public final class DeviceInfoDaoFactory implements Factory<DeviceInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DeviceInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails when get first
    // runs.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DeviceInfoEntityDao get() {
    // Throws NullPointerException carrying this message when providerDeviceInfoDao returns null.
    return Preconditions.checkNotNull(
        module.providerDeviceInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds a new factory from the module and provider.
   */
  public static Factory<DeviceInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new DeviceInfoDaoFactory(module, daoSessionProvider);
  }
}
