/*
 * Fills the httpsApi field of an AccountSecurityActivity from a Provider, implementing Dagger's
 * MembersInjector. Build it with create or the constructor, then call injectMembers once the
 * activity exists.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivityMembersInjector
    implements MembersInjector<AccountSecurityActivity> {
  private final Provider<ValreRixHttpsApi> httpsApiProvider;

  public AccountSecurityActivityMembersInjector(Provider<ValreRixHttpsApi> httpsApiProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException on the first injectMembers call.
    assert httpsApiProvider != null;
    this.httpsApiProvider = httpsApiProvider;
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpsApi = httpsApiProvider.get();
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<ValreRixHttpsApi> httpsApiProvider) {
    return new AccountSecurityActivityMembersInjector(httpsApiProvider);
  }
}
