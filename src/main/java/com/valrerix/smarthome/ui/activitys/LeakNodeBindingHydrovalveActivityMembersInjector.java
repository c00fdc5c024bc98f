/*
 * Sets a LeakNodeBindingHydrovalveActivity's room-sort and device-info DAOs from two providers
 * held since construction. Unlike the other injectors that carry these two DAOs, it takes the
 * room-sort provider first. It also writes to fields that keep Entity in their names.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeakNodeBindingHydrovalveActivityMembersInjector implements MembersInjector<LeakNodeBindingHydrovalveActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;

  public LeakNodeBindingHydrovalveActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
  }

  public static MembersInjector<LeakNodeBindingHydrovalveActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao) {
    // Parameter order is room-sort then device-info; the distinct Provider types stop a swapped
    // call from compiling.
    return new LeakNodeBindingHydrovalveActivityMembersInjector(
        sortRoomInfoEntityDao, deviceInfoEntityDao);
  }

  @Override
  public void injectMembers(LeakNodeBindingHydrovalveActivity instance) {
    // The null check precedes both get() calls, so a null activity triggers no provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoEntityDao = deviceInfoEntityDao.get();
  }
}
