/*
 * Stores the module and the session provider. Each get fetches a session and passes it to
 * providerFamilyInfoDao; no DAO is cached, so every call reruns that method.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the FamilyInfoEntityDao from the DaoSession through providerFamilyInfoDao.
 */
public final class FamilyInfoDaoFactory implements Factory<FamilyInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public FamilyInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Only active when assertions are enabled; a null argument is otherwise stored and fails
    // inside get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public FamilyInfoEntityDao get() {
    // Throws NullPointerException with this message when providerFamilyInfoDao returns null.
    return Preconditions.checkNotNull(
        module.providerFamilyInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning a new factory built from the module and provider.
   */
  public static Factory<FamilyInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new FamilyInfoDaoFactory(module, daoSessionProvider);
  }
}
