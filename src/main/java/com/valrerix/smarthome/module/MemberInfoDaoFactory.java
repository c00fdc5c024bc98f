/*
 * Provides the member info DAO: each get() call asks the DaoSession provider for a session and
 * passes it to DatabaseModule, which returns the DAO; no instance is kept here.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the MemberInfoEntityDao from the DaoSession through providerMemberInfoDao.
 */
public final class MemberInfoDaoFactory implements Factory<MemberInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public MemberInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Active only when assertions are on; otherwise nulls are caught later, in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public MemberInfoEntityDao get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providerMemberInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new MemberInfoDaoFactory(module, daoSessionProvider);
  }
}
