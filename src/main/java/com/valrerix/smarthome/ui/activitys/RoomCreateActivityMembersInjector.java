/*
 * Injects a RoomCreateActivity with a SortRoomInfoEntityDao and a FamilyInfoEntityDao, each from
 * its own Provider. The providers are kept from construction and asked for values only when
 * injectMembers runs, so one injector can serve repeated injections.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomCreateActivityMembersInjector implements MembersInjector<RoomCreateActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  public RoomCreateActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider) {
    // Asserts are skipped unless the runtime enables them, so these lines do not by themselves
    // guarantee non-null providers.
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert familyInfoEntityDaoProvider != null;
    this.familyInfoEntityDaoProvider = familyInfoEntityDaoProvider;
  }

  @Override
  public void injectMembers(RoomCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The sorted-room DAO is fetched before the family DAO; a throwing provider leaves the later
    // field unset.
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.familyInfoEntityDao = familyInfoEntityDaoProvider.get();
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<RoomCreateActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider) {
    return new RoomCreateActivityMembersInjector(
        sortRoomInfoEntityDaoProvider, familyInfoEntityDaoProvider);
  }
}
