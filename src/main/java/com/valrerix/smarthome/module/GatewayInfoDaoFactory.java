/*
 * Builds the gateway info DAO on demand: get() resolves the DaoSession through its provider at
 * call time and lets DatabaseModule derive the DAO from it; nothing is cached in this class.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the GatewayInfoEntityDao from the DaoSession through providerGatewayInfoDao.
 */
public final class GatewayInfoDaoFactory implements Factory<GatewayInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public GatewayInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Assertions are off by default, so a null here usually goes unnoticed until get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public GatewayInfoEntityDao get() {
    // Rejects a null result with a NullPointerException rather than returning it.
    return Preconditions.checkNotNull(
        module.providerGatewayInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GatewayInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new GatewayInfoDaoFactory(module, daoSessionProvider);
  }
}
