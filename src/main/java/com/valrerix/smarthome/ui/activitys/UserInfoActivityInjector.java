/*
 * Gives a UserInfoActivity its ValreRixHttpsApi and UserEntityDao, each from a provider held since
 * construction; create is a thin factory over the constructor.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivityInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;
  private final Provider<UserEntityDao> userEntityDaoProvider;

  public UserInfoActivityInjector(Provider<ValreRixHttpsApi> valreRixHttpsApiProvider, Provider<UserEntityDao> userEntityDaoProvider) {  
    assert valreRixHttpsApiProvider != null;
    this.valreRixHttpsApiProvider = valreRixHttpsApiProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<ValreRixHttpsApi> valreRixHttpsApiProvider, Provider<UserEntityDao> userEntityDaoProvider) {  
      return new UserInfoActivityInjector(valreRixHttpsApiProvider, userEntityDaoProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {  
    // A null activity throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written in order on every call, so an exception from the user DAO provider
    // leaves httpsApi already set.
    instance.httpsApi = valreRixHttpsApiProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}
