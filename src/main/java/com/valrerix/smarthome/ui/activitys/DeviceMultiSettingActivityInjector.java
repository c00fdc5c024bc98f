/*
 * Gives a DeviceMultiSettingActivity its DeviceInfoEntityDao and SortRoomInfoEntityDao, each taken
 * from a provider stored at construction. create is a thin factory whose argument order matches
 * the constructor. injectMembers writes both fields on each call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMultiSettingActivityInjector implements MembersInjector<DeviceMultiSettingActivity> {
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public DeviceMultiSettingActivityInjector(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<DeviceMultiSettingActivity> create(Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new DeviceMultiSettingActivityInjector(deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(DeviceMultiSettingActivity instance) {  
    if (instance == null) {
      // A null activity is rejected before either provider is queried, so no DAO is fetched for
      // it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both target fields must be non-private so that this class in the same package can assign
    // them.
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
  }
}
