/*
 * Sets the sortRoomInfoDao field of a DeviceEditorActivity from a SortRoomInfoEntityDao provider
 * kept since construction; create just forwards to the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceEditorActivityInjector implements MembersInjector<DeviceEditorActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public DeviceEditorActivityInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<DeviceEditorActivity> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new DeviceEditorActivityInjector(sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(DeviceEditorActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field name differs from the provider's name, so renaming sortRoomInfoDao in the
    // activity means changing this line too.
    instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
  }
}
