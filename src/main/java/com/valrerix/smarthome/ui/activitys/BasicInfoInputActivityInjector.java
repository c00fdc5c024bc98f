/*
 * Gives a BasicInfoInputActivity its ValreRixHttpsApi and UserEntityDao, taking each from a
 * provider kept since construction. create wraps the constructor, and injectMembers writes both
 * fields on every call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoInputActivityInjector implements MembersInjector<BasicInfoInputActivity> {
  private final Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;
  private final Provider<UserEntityDao> userEntityDaoProvider;

  public BasicInfoInputActivityInjector(Provider<ValreRixHttpsApi> valreRixHttpsApiProvider, Provider<UserEntityDao> userEntityDaoProvider) {  
    // These null checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails later, when get() is called.
    assert valreRixHttpsApiProvider != null;
    this.valreRixHttpsApiProvider = valreRixHttpsApiProvider;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
  }

  public static MembersInjector<BasicInfoInputActivity> create(Provider<ValreRixHttpsApi> valreRixHttpsApiProvider, Provider<UserEntityDao> userEntityDaoProvider) {  
      return new BasicInfoInputActivityInjector(valreRixHttpsApiProvider, userEntityDaoProvider);
  }

  @Override
  public void injectMembers(BasicInfoInputActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order, so if the second provider throws, httpsApi is already set.
    instance.httpsApi = valreRixHttpsApiProvider.get();
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}
