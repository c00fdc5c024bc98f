/*
 * Supplies the gas arm binding DAO for injection: every get() asks the provider for a DaoSession
 * and hands it to DatabaseModule, so the session is looked up per call, not at construction.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the GasArmBindingEntityDao from the DaoSession through providerGasArmBindingDao.
 */
public final class GasArmBindingDaoFactory implements Factory<GasArmBindingEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public GasArmBindingDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; otherwise a null fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public GasArmBindingEntityDao get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providerGasArmBindingDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GasArmBindingEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new GasArmBindingDaoFactory(module, daoSessionProvider);
  }
}
