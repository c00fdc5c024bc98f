/*
 * Prepares a LoginActivity with an HTTPS API client, user and family-info DAOs, and
 * DisplayMetrics. The four providers are stored at construction in that order, and injectMembers
 * reads each one once. It writes the API client to the httpsApi field and the others to fields
 * named after their providers.
 */
package com.valrerix.smarthome.ui.activitys;

import android.util.DisplayMetrics;

import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ValreRixHttpsApi> valreRixHttpsApi;
  private final Provider<UserEntityDao> userEntityDao;
  private final Provider<FamilyInfoEntityDao> familyInfoEntityDao;
  private final Provider<DisplayMetrics> displayMetrics;

  public LoginActivityMembersInjector(
      Provider<ValreRixHttpsApi> valreRixHttpsApi,
      Provider<UserEntityDao> userEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<DisplayMetrics> displayMetrics) {
    // Each provider is asserted non-null before it is stored, but only when assertions are
    // enabled.
    assert valreRixHttpsApi != null;
    this.valreRixHttpsApi = valreRixHttpsApi;
    assert userEntityDao != null;
    this.userEntityDao = userEntityDao;
    assert familyInfoEntityDao != null;
    this.familyInfoEntityDao = familyInfoEntityDao;
    assert displayMetrics != null;
    this.displayMetrics = displayMetrics;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ValreRixHttpsApi> valreRixHttpsApi,
      Provider<UserEntityDao> userEntityDao,
      Provider<FamilyInfoEntityDao> familyInfoEntityDao,
      Provider<DisplayMetrics> displayMetrics) {
    return new LoginActivityMembersInjector(
        valreRixHttpsApi, userEntityDao, familyInfoEntityDao, displayMetrics);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null LoginActivity is refused before the API client or any DAO is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The API client is requested first; if its provider throws, none of the DAOs or the metrics
    // are set.
    instance.httpsApi = valreRixHttpsApi.get();
    instance.userEntityDao = userEntityDao.get();
    instance.familyInfoEntityDao = familyInfoEntityDao.get();
    instance.displayMetrics = displayMetrics.get();
  }
}
