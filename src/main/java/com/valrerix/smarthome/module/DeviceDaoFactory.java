/*
 * Stores the module and the session provider. Every get fetches a session and calls
 * providerDeviceDao on it; this class caches nothing, so each call repeats that work.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the DeviceEntityDao from the DaoSession through providerDeviceDao.
 */
public final class DeviceDaoFactory implements Factory<DeviceEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DeviceDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Only checked with assertions enabled; a null otherwise slips through and fails at the first
    // get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DeviceEntityDao get() {
    // Throws NullPointerException with this message if providerDeviceDao returns null.
    return Preconditions.checkNotNull(
        module.providerDeviceDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns a new factory over the given arguments.
   */
  public static Factory<DeviceEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new DeviceDaoFactory(module, daoSessionProvider);
  }
}
