/*
 * Sets the roomInfoDao field of a SceneTaskDeviceTaskSettingActivity from a SortRoomInfoEntityDao
 * provider kept since construction; create is a thin factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneTaskDeviceTaskSettingActivityInjector implements MembersInjector<SceneTaskDeviceTaskSettingActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public SceneTaskDeviceTaskSettingActivityInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<SceneTaskDeviceTaskSettingActivity> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new SceneTaskDeviceTaskSettingActivityInjector(sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SceneTaskDeviceTaskSettingActivity instance) {  
    // A null activity is rejected before the provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity calls this field roomInfoDao, which does not follow the provider's name, so any
    // rename in the activity must be matched here.
    instance.roomInfoDao = sortRoomInfoEntityDaoProvider.get();
  }
}
