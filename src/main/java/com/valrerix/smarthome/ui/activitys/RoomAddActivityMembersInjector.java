/*
 * Fills a RoomAddActivity's sorted-room DAO and HTTPS API fields from two providers; injectMembers
 * sets the DAO first and the API second, with one get call each.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the two final providers, so one instance can inject any number of
 * activities.
 */
public final class RoomAddActivityMembersInjector implements MembersInjector<RoomAddActivity> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<ValreRixHttpsApi> httpsApiProvider;

  public RoomAddActivityMembersInjector(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<ValreRixHttpsApi> httpsApiProvider) {
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert httpsApiProvider != null;
    this.httpsApiProvider = httpsApiProvider;
  }

  @Override
  public void injectMembers(RoomAddActivity instance) {
    // Null is rejected before any provider is touched, so no dependency is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.httpsApi = httpsApiProvider.get();
  }

  public static MembersInjector<RoomAddActivity> create(
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<ValreRixHttpsApi> httpsApiProvider) {
    // Shorthand for the constructor with the same two providers in the same order.
    return new RoomAddActivityMembersInjector(sortRoomInfoEntityDaoProvider, httpsApiProvider);
  }
}
