/*
 * Sets the sceneInfoEntityDao field of a SceneTaskSceneListActivity from a SceneInfoEntityDao
 * provider held since construction; create forwards to the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneTaskSceneListActivityInjector implements MembersInjector<SceneTaskSceneListActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  public SceneTaskSceneListActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // first fails when injectMembers calls get().
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneTaskSceneListActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
      return new SceneTaskSceneListActivityInjector(sceneInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneTaskSceneListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection; its result is not cached here.
    instance.sceneInfoEntityDao = sceneInfoEntityDaoProvider.get();
  }
}
