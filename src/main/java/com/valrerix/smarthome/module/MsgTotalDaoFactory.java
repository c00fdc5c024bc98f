/*
 * Supplies the message total DAO lazily: get() resolves the DaoSession through its provider at
 * call time and lets DatabaseModule produce the DAO from it.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the MsgTotalEntityDao from the DaoSession through providerMsgTotalDao.
 */
public final class MsgTotalDaoFactory implements Factory<MsgTotalEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public MsgTotalDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // These checks are skipped unless the JVM runs with assertions, so a null argument only fails
    // once get() uses it.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MsgTotalEntityDao get() {
    // A null result becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.providerMsgTotalDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgTotalEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new MsgTotalDaoFactory(module, daoSessionProvider);
  }
}
