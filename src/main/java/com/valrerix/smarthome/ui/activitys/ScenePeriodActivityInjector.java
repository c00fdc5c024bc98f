/*
 * Sets the sceneInfoDao field of a ScenePeriodActivity from a SceneInfoEntityDao provider held
 * since construction; create only forwards to the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenePeriodActivityInjector implements MembersInjector<ScenePeriodActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  public ScenePeriodActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
  }

  public static MembersInjector<ScenePeriodActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
      return new ScenePeriodActivityInjector(sceneInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(ScenePeriodActivity instance) {  
    // The null check comes first, so a missing activity fails before the provider's get() can run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sceneInfoDao must be non-private for this class to write it.
    instance.sceneInfoDao = sceneInfoEntityDaoProvider.get();
  }
}
