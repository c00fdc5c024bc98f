/*
 * Produces the scene info DAO on demand: each get() pulls the current DaoSession from the provider
 * and passes it to DatabaseModule.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the SceneInfoEntityDao from the DaoSession through providerSceneInfoDao.
 */
public final class SceneInfoDaoFactory implements Factory<SceneInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public SceneInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Assertions are usually disabled, so these checks may never run and a null would then fail in
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SceneInfoEntityDao get() {
    // A null from the module method surfaces as a NullPointerException with this message instead
    // of reaching the injected field.
    return Preconditions.checkNotNull(
        module.providerSceneInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new SceneInfoDaoFactory(module, daoSessionProvider);
  }
}
