/*
 * Sets a SceneAreaActivity's sorted-room DAO and device DAO from two Providers under the
 * MembersInjector contract. The providers are stored when the injector is built and queried once
 * each per injectMembers call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneAreaActivityMembersInjector implements MembersInjector<SceneAreaActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public SceneAreaActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    // Active only with assertions on; otherwise null providers are stored unchecked.
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(SceneAreaActivity instance) {
    // Turns a null target into an explicit message instead of a NullPointerException from the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }

  public static MembersInjector<SceneAreaActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    // Static factory equivalent to the constructor, with arguments in the same order.
    return new SceneAreaActivityMembersInjector(sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
  }
}
