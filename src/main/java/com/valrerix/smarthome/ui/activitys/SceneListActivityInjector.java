/*
 * Gives a SceneListActivity its SceneInfoEntityDao and SortRoomInfoEntityDao from providers stored
 * at construction. create forwards to the constructor, and injectMembers writes sceneDao and
 * sortRoomDao on every call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneListActivityInjector implements MembersInjector<SceneListActivity> {
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public SceneListActivityInjector(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneListActivity> create(Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new SceneListActivityInjector(sceneInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneListActivity instance) {  
    // A null activity is refused with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's short field names differ from the provider names, so both lines must change
    // if the activity renames sceneDao or sortRoomDao.
    instance.sceneDao = sceneInfoEntityDaoProvider.get();
    instance.sortRoomDao = sortRoomInfoEntityDaoProvider.get();
  }
}
