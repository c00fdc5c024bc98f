/*
 * Sets the sceneInfoEntityDao field of a SceneTimeActivity from a SceneInfoEntityDao provider kept
 * since construction; create is a plain factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneTimeActivityInjector implements MembersInjector<SceneTimeActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  public SceneTimeActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneTimeActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
      return new SceneTimeActivityInjector(sceneInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneTimeActivity instance) {  
    // The null check comes before get(), so a missing activity never triggers a provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private so that this class in the same package can write it.
    instance.sceneInfoEntityDao = sceneInfoEntityDaoProvider.get();
  }
}
