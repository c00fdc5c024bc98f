/*
 * Hands out the scene action DAO: each get() asks the provider for a DaoSession at call time and
 * passes it to DatabaseModule, which returns the DAO; this class keeps no result.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the SceneActionEntityDao from the DaoSession through providerSceneActionDao.
 */
public final class SceneActionDaoFactory implements Factory<SceneActionEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public SceneActionDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Runs only under assertions; without them a null module or provider fails on first use in
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SceneActionEntityDao get() {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providerSceneActionDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneActionEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new SceneActionDaoFactory(module, daoSessionProvider);
  }
}
