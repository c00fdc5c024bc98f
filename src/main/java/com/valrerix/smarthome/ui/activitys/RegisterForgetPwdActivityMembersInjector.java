/*
 * Supplies a RegisterForgetPwdActivity with four dependencies, each from its own Provider: an
 * HTTPS API client, a user DAO, a family-info DAO and a location service. The constructor and
 * create take the providers in one fixed order. injectMembers writes the four fields in that same
 * order, calling get on each provider once per injection.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterForgetPwdActivityMembersInjector
    implements MembersInjector<RegisterForgetPwdActivity> {
  /**
   * Read lazily in injectMembers; none of the four provider fields changes after construction.
   */
  private final Provider<ValreRixHttpsApi> httpsApiProvider;

  private final Provider<UserEntityDao> userEntityDaoProvider;

  private final Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  private final Provider<LocationService> locationServiceProvider;

  public RegisterForgetPwdActivityMembersInjector(
      Provider<ValreRixHttpsApi> httpsApiProvider,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider,
      Provider<LocationService> locationServiceProvider) {
    // Each assert guards one argument, but only when assertions are enabled; with them off a null
    // provider is accepted and fails later at its get call.
    assert httpsApiProvider != null;
    this.httpsApiProvider = httpsApiProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
    assert familyInfoEntityDaoProvider != null;
    this.familyInfoEntityDaoProvider = familyInfoEntityDaoProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public void injectMembers(RegisterForgetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get call throws, the fields after it stay unset while the earlier ones are already
    // written.
    instance.httpsApi = httpsApiProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
    instance.familyInfoEntityDao = familyInfoEntityDaoProvider.get();
    instance.locationService = locationServiceProvider.get();
  }

  public static MembersInjector<RegisterForgetPwdActivity> create(
      Provider<ValreRixHttpsApi> httpsApiProvider,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider,
      Provider<LocationService> locationServiceProvider) {
    // Argument order must match the constructor's parameters; all four are Providers with
    // different type arguments, so a swap would not compile.
    return new RegisterForgetPwdActivityMembersInjector(
        httpsApiProvider,
        userEntityDaoProvider,
        familyInfoEntityDaoProvider,
        locationServiceProvider);
  }
}
