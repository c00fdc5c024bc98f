/*
 * Supplies a SceneExecuteTaskActivity with three DAOs, a SortRoomInfoEntityDao, a
 * SceneInfoEntityDao and a SceneActionEntityDao, each drawn from a provider stored at
 * construction. create is a thin factory with the same argument order as the constructor.
 * injectMembers does the field writes each time an activity is passed in.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneExecuteTaskActivityInjector implements MembersInjector<SceneExecuteTaskActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;
  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;
  private final Provider<SceneActionEntityDao> sceneActionEntityDaoProvider;

  /**
   * Providers come in the order sortRoom, sceneInfo, sceneAction; their generic types all differ,
   * so passing two of them in swapped places fails to compile rather than injecting the wrong DAO.
   */
  public SceneExecuteTaskActivityInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider, Provider<SceneActionEntityDao> sceneActionEntityDaoProvider) {  
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
    assert sceneActionEntityDaoProvider != null;
    this.sceneActionEntityDaoProvider = sceneActionEntityDaoProvider;
  }

  public static MembersInjector<SceneExecuteTaskActivity> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider, Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider, Provider<SceneActionEntityDao> sceneActionEntityDaoProvider) {  
      return new SceneExecuteTaskActivityInjector(sortRoomInfoEntityDaoProvider, sceneInfoEntityDaoProvider, sceneActionEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneExecuteTaskActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three get() calls run in order, so an exception from sceneInfoEntityDaoProvider leaves
    // only sortRoomInfoEntityDao set.
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.sceneInfoEntityDao = sceneInfoEntityDaoProvider.get();
    instance.sceneActionEntityDao = sceneActionEntityDaoProvider.get();
  }
}
