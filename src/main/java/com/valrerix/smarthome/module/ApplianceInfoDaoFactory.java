/*
 * Keeps a DatabaseModule and a DaoSession provider. Each get call pulls a session and asks the
 * module for the DAO; nothing is cached here, so repeated calls rerun the module method.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the ApplianceInfoEntityDao from the DaoSession through providerApplianceInfoDao.
 */
public final class ApplianceInfoDaoFactory implements Factory<ApplianceInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ApplianceInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // stored and fails on the first get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ApplianceInfoEntityDao get() {
    // Dagger's checkNotNull throws NullPointerException with the message below if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.providerApplianceInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds a new factory over the given module and provider.
   */
  public static Factory<ApplianceInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new ApplianceInfoDaoFactory(module, daoSessionProvider);
  }
}
