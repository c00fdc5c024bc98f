/*
 * Provides the user DAO: get() takes a DaoSession from the provider at call time and
 * DatabaseModule turns it into the DAO; nothing is cached here.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the UserEntityDao from the DaoSession through providerUserDao.
 */
public final class UserDaoFactory implements Factory<UserEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public UserDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only with assertions enabled; a null otherwise fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserEntityDao get() {
    // A null DAO from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerUserDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new UserDaoFactory(module, daoSessionProvider);
  }
}
