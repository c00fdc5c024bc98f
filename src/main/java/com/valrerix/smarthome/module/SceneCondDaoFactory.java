/*
 * Supplies the scene condition DAO: get() resolves a DaoSession from its provider on every call
 * and DatabaseModule derives the DAO from it.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the SceneCondEntityDao from the DaoSession through providerSceneCondDao.
 */
public final class SceneCondDaoFactory implements Factory<SceneCondEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public SceneCondDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null shows up later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SceneCondEntityDao get() {
    // The module must not return null; if it does, this throws with the message below.
    return Preconditions.checkNotNull(
        module.providerSceneCondDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SceneCondEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new SceneCondDaoFactory(module, daoSessionProvider);
  }
}
