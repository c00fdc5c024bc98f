/*
 * Stores the module and the session provider. Each get requests a session and asks
 * providerEzDeviceDao for the DAO, with nothing cached here, so repeated calls repeat the lookup.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the EzDeviceInfoEntityDao from the DaoSession through providerEzDeviceDao.
 */
public final class EzDeviceDaoFactory implements Factory<EzDeviceInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public EzDeviceDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Runs only with assertions enabled; without them a null argument is stored and surfaces later
    // in get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public EzDeviceInfoEntityDao get() {
    // A null from providerEzDeviceDao makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providerEzDeviceDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning a new factory over the module and provider.
   */
  public static Factory<EzDeviceInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new EzDeviceDaoFactory(module, daoSessionProvider);
  }
}
