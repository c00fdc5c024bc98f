/*
 * Sets the sceneDao field of a SceneMoreSettingActivity from a SceneInfoEntityDao provider kept
 * since construction; create is a plain factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneMoreSettingActivityInjector implements MembersInjector<SceneMoreSettingActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  public SceneMoreSettingActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the get() call of the first injection.
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneMoreSettingActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider) {  
      return new SceneMoreSettingActivityInjector(sceneInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneMoreSettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sceneDao = sceneInfoEntityDaoProvider.get();
  }
}
