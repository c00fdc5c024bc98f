/*
 * Fills a SceneCondSettingActivity with a SortRoomInfoEntityDao and a SceneCondEntityDao, each
 * from a provider kept since construction. create passes both providers to the constructor in the
 * same order. injectMembers assigns sortRoomDao and then sceneCondDao on each call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneCondSettingActivityInjector implements MembersInjector<SceneCondSettingActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;
  private final Provider<SceneCondEntityDao> sceneCondEntityDaoProvider;

  public SceneCondSettingActivityInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<SceneCondEntityDao> sceneCondEntityDaoProvider) {  
    // The assert checks apply only when assertions are enabled; otherwise a null provider gets
    // through and fails later at get().
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert sceneCondEntityDaoProvider != null;
    this.sceneCondEntityDaoProvider = sceneCondEntityDaoProvider;
  }

  public static MembersInjector<SceneCondSettingActivity> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<SceneCondEntityDao> sceneCondEntityDaoProvider) {  
      return new SceneCondSettingActivityInjector(sortRoomInfoEntityDaoProvider, sceneCondEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneCondSettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first get() throws, sceneCondDao stays unset.
    instance.sortRoomDao = sortRoomInfoEntityDaoProvider.get();
    instance.sceneCondDao = sceneCondEntityDaoProvider.get();
  }
}
