/*
 * Sets the sceneInfoDao field of a SceneSettingActivity from a SceneInfoEntityDao provider kept
 * since construction; create is a plain factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSettingActivityInjector implements MembersInjector<SceneSettingActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  public SceneSettingActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneSettingActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
      return new SceneSettingActivityInjector(sceneInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneSettingActivity instance) {  
    // A null activity throws NullPointerException here, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field must be non-private so that this class in the same package can write it.
    instance.sceneInfoDao = sceneInfoEntityDaoProvider.get();
  }
}
