/*
 * Injects a SceneAddActivity with a device DAO, a sorted-room DAO and an HTTPS API client. Three
 * providers feed four fields, because the device-info provider fills both deviceInfoEntityDao and
 * deviceInfoDao.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneAddActivityMembersInjector implements MembersInjector<SceneAddActivity> {
  /**
   * Used twice per injection, once for deviceInfoEntityDao and once for deviceInfoDao.
   */
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<ValreRixHttpsApi> httpsApiProvider;

  public SceneAddActivityMembersInjector(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<ValreRixHttpsApi> httpsApiProvider) {
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert httpsApiProvider != null;
    this.httpsApiProvider = httpsApiProvider;
  }

  @Override
  public void injectMembers(SceneAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's two device DAO fields come from separate get calls on one provider; they hold
    // the same object only if that provider returns a shared instance.
    instance.deviceInfoEntityDao = deviceInfoEntityDaoProvider.get();
    instance.sortRoomInfoEntityDao = sortRoomInfoEntityDaoProvider.get();
    instance.deviceInfoDao = deviceInfoEntityDaoProvider.get();
    // The API client is assigned last, after all DAO fields.
    instance.httpsApi = httpsApiProvider.get();
  }

  public static MembersInjector<SceneAddActivity> create(
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<ValreRixHttpsApi> httpsApiProvider) {
    // Order matches the constructor: device DAO, sorted-room DAO, then API.
    return new SceneAddActivityMembersInjector(
        deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider, httpsApiProvider);
  }
}
