/*
 * Supplies a MainActivity with twelve dependencies: a weather API client, a LeftMenuAdapter,
 * DisplayMetrics, seven DAOs, a LocationService and an HTTPS API client. The constructor and the
 * static create take the twelve providers in one fixed order and keep them unchanged.
 * injectMembers then reads the providers and writes thirteen activity fields, because the
 * DisplayMetrics provider is read twice. Whether those two reads give one object or two depends on
 * that provider's binding scope.
 */
package com.valrerix.smarthome.ui.activitys;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.ui.adapter.LeftMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApi;
  /**
   * The LeftMenuAdapter comes from a provider like the other dependencies, so how it is built is
   * decided by its binding, not by this class.
   */
  private final Provider<LeftMenuAdapter> adapter;
  /**
   * This one provider serves two activity fields, displayMetrics and screenMetrics.
   */
  private final Provider<DisplayMetrics> displayMetrics;
  private final Provider<UserEntityDao> userEntityDao;
  private final Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDao;
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<DeviceEntityDao> deviceEntityDao;
  private final Provider<FamilyInfoEntityDao> familyInfoEntityDao;
  private final Provider<MsgTotalEntityDao> msgTotalEntityDao;
  private final Provider<LocationService> locationService;
  private final Provider<ValreRixHttpsApi> valreRixHttpsApi;

  public MainActivityMembersInjector(
      Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApi,
      Provider<LeftMenuAdapter> adapter,
      Provider<DisplayMetrics> displayMetrics,
      Provider<UserEntityDao> userEntityDao,
      Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<DeviceEntityDao> deviceEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<MsgTotalEntityDao> msgTotalEntityDao,
      Provider<LocationService> locationService,
      Provider<ValreRixHttpsApi> valreRixHttpsApi) {
    // With assertions disabled at runtime, none of these twelve checks runs and a null provider is
    // stored; it then fails with NullPointerException when injectMembers reaches its get().
    assert jiDongCloudWeatherApi != null;
    this.jiDongCloudWeatherApi = jiDongCloudWeatherApi;
    assert adapter != null;
    this.adapter = adapter;
    assert displayMetrics != null;
    this.displayMetrics = displayMetrics;
    assert userEntityDao != null;
    this.userEntityDao = userEntityDao;
    assert familyApplyInviteMsgEntityDao != null;
    this.familyApplyInviteMsgEntityDao = familyApplyInviteMsgEntityDao;
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert deviceEntityDao != null;
    this.deviceEntityDao = deviceEntityDao;
    assert familyInfoEntityDao != null;
    this.familyInfoEntityDao = familyInfoEntityDao;
    assert msgTotalEntityDao != null;
    this.msgTotalEntityDao = msgTotalEntityDao;
    assert locationService != null;
    this.locationService = locationService;
    assert valreRixHttpsApi != null;
    this.valreRixHttpsApi = valreRixHttpsApi;
  }

  /**
   * Every parameter has a distinct Provider type, so a reordered call fails to compile instead of
   * wiring a dependency into the wrong field.
   */
  public static MembersInjector<MainActivity> create(
      Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApi,
      Provider<LeftMenuAdapter> adapter,
      Provider<DisplayMetrics> displayMetrics,
      Provider<UserEntityDao> userEntityDao,
      Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDao,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDao,
      Provider<DeviceEntityDao> deviceEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<MsgTotalEntityDao> msgTotalEntityDao,
      Provider<LocationService> locationService,
      Provider<ValreRixHttpsApi> valreRixHttpsApi) {
    return new MainActivityMembersInjector(
        jiDongCloudWeatherApi,
        adapter,
        displayMetrics,
        userEntityDao,
        familyApplyInviteMsgEntityDao,
        sortRoomInfoEntityDao,
        deviceInfoEntityDao,
        deviceEntityDao,
        familyInfoEntityDao,
        msgTotalEntityDao,
        locationService,
        valreRixHttpsApi);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The null check precedes all thirteen assignments, so a null activity makes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom; an exception from any get() leaves the earlier fields set and
    // the later ones unset.
    instance.weatherApi = jiDongCloudWeatherApi.get();
    instance.leftMenuAdapter = adapter.get();
    instance.displayMetrics = displayMetrics.get();
    instance.userEntityDao = userEntityDao.get();
    // Fields from here on drop Entity from the DAO type name, unlike userEntityDao just above.
    instance.familyApplyInviteMsgDao = familyApplyInviteMsgEntityDao.get();
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.deviceDao = deviceEntityDao.get();
    instance.familyInfoDao = familyInfoEntityDao.get();
    instance.msgTotalDao = msgTotalEntityDao.get();
    instance.locationService = locationService.get();
    // This is the second read of the DisplayMetrics provider: with an unscoped binding
    // screenMetrics may be a different object from displayMetrics, and with a scoped one it is the
    // same object.
    instance.screenMetrics = displayMetrics.get();
    // The HTTPS API client is read last, so it is assigned only if every earlier provider returned
    // without throwing.
    instance.httpsApi = valreRixHttpsApi.get();
  }
}
