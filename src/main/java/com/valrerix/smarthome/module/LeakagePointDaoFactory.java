/*
 * Hands the leakage point DAO to injection sites: get() fetches a DaoSession from the provider
 * when called and DatabaseModule turns it into the DAO, so both are resolved lazily.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the LeakagePointEntityDao from the DaoSession through providerLeakagePointDao.
 */
public final class LeakagePointDaoFactory implements Factory<LeakagePointEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LeakagePointDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Only checked with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LeakagePointEntityDao get() {
    // Null from the module method is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerLeakagePointDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeakagePointEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new LeakagePointDaoFactory(module, daoSessionProvider);
  }
}
