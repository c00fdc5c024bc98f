/*
 * Gives a SecurityAlarmActivity three DAOs, a DeviceAlarmInfoEntityDao, a DeviceInfoEntityDao and
 * a SortRoomInfoEntityDao, each drawn from a provider held since construction. create passes its
 * three providers to the constructor in the same order. injectMembers fills alarmInfoDao,
 * deviceInfoDao and sortRoomInfoDao in that order on each call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAlarmActivityInjector implements MembersInjector<SecurityAlarmActivity> {
  private final Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  public SecurityAlarmActivityInjector(Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider, Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
    // Each provider is asserted non-null, but only when assertions are enabled; otherwise a null
    // shows up as a NullPointerException at injection time.
    assert deviceAlarmInfoEntityDaoProvider != null;
    this.deviceAlarmInfoEntityDaoProvider = deviceAlarmInfoEntityDaoProvider;
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
  }

  public static MembersInjector<SecurityAlarmActivity> create(Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider, Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider, Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider) {  
      return new SecurityAlarmActivityInjector(deviceAlarmInfoEntityDaoProvider, deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
  }

  @Override
  public void injectMembers(SecurityAlarmActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes run top to bottom, so if the device-info provider throws, alarmInfoDao is set and
    // sortRoomInfoDao is not.
    instance.alarmInfoDao = deviceAlarmInfoEntityDaoProvider.get();
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDaoProvider.get();
  }
}
