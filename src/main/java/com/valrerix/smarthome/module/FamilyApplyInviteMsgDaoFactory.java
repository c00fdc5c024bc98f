/*
 * Stores the module and the session provider. Each get takes a fresh value from the provider and
 * hands it to providerFamilyApplyInviteMsgDao; this class caches no result, so every call runs the
 * module method again.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the FamilyApplyInviteMsgEntityDao from the DaoSession through providerFamilyApplyInviteMsgDao.
 */
public final class FamilyApplyInviteMsgDaoFactory implements Factory<FamilyApplyInviteMsgEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public FamilyApplyInviteMsgDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Enforced only when assertions are on; otherwise a null module or provider is stored and
    // fails on the first get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public FamilyApplyInviteMsgEntityDao get() {
    // Throws NullPointerException with this message if providerFamilyApplyInviteMsgDao returns
    // null.
    return Preconditions.checkNotNull(
        module.providerFamilyApplyInviteMsgDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds a new factory over the given module and provider.
   */
  public static Factory<FamilyApplyInviteMsgEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new FamilyApplyInviteMsgDaoFactory(module, daoSessionProvider);
  }
}
