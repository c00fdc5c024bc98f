/*
 * Injects an EZOpenApi into a LiveDetectionActivity. The provider stored at construction is asked
 * once per injectMembers call, and the result is written to the activity's ezOpenApi field.
 */
package com.valrerix.smarthome.ui.devices;

import com.valrerix.smarthome.model.http.EZOpenApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetectionActivityInjector implements MembersInjector<LiveDetectionActivity> {
  private final Provider<EZOpenApi> ezOpenApiProvider;

  public LiveDetectionActivityInjector(Provider<EZOpenApi> ezOpenApiProvider) {
    assert ezOpenApiProvider != null;
    this.ezOpenApiProvider = ezOpenApiProvider;
  }

  public static MembersInjector<LiveDetectionActivity> create(
      Provider<EZOpenApi> ezOpenApiProvider) {
    return new LiveDetectionActivityInjector(ezOpenApiProvider);
  }

  @Override
  public void injectMembers(LiveDetectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is reassigned each time, so calling injectMembers twice replaces the first value.
    instance.ezOpenApi = ezOpenApiProvider.get();
  }
}
