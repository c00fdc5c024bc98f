/*
 * Supplies a RoomManagerActivity with two DAOs, one for sorted room info and one for device info,
 * through the MembersInjector contract. Construction stores the providers. Each injectMembers call
 * pulls one value from each provider and assigns it directly to the activity's same-named field.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomManagerActivityMembersInjector
    implements MembersInjector<RoomManagerActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  public RoomManagerActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    // With assertions disabled, a null here goes unnoticed until injectMembers calls get on it.
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(RoomManagerActivity instance) {
    // Throws before any field write, so a null activity leaves no partial state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
  }

  /**
   * Same as the constructor; two injectors built from equal providers behave identically.
   */
  public static MembersInjector<RoomManagerActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider) {
    return new RoomManagerActivityMembersInjector(
        sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
  }
}
