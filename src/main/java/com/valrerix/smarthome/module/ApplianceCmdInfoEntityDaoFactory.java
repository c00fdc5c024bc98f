/*
 * Produces an ApplianceCmdInfoEntityDao by handing the current DaoSession to
 * DatabaseModule.providerApplianceCmdInfoDao. Both the session lookup and the module call are
 * repeated on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplianceCmdInfoEntityDaoFactory
    implements Factory<ApplianceCmdInfoEntityDao> {
  private final DatabaseModule module;

  /**
   * This provider is queried once per get(). Which session instance comes back is decided by the
   * provider, not by this factory.
   */
  private final Provider<DaoSession> daoSessionProvider;

  public ApplianceCmdInfoEntityDaoFactory(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ApplianceCmdInfoEntityDao get() {
    // A null DAO from the module is not returned; it is thrown as a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providerApplianceCmdInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplianceCmdInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new ApplianceCmdInfoEntityDaoFactory(module, daoSessionProvider);
  }
}
