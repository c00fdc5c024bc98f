/*
 * Equips a SettingActivity with four API client objects from the model.http package, each taken
 * from a provider stored at construction. create forwards all four providers in constructor order.
 * injectMembers first refuses a null activity, then writes the four matching activity fields on
 * every call.
 */
package com.valrerix.smarthome.ui.activitys;

import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  private final Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApiProvider;
  private final Provider<TaoBaoIPApi> taoBaoIPApiProvider;
  private final Provider<EZOpenApi> ezOpenApiProvider;
  private final Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;

  public SettingActivityInjector(Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApiProvider, Provider<TaoBaoIPApi> taoBaoIPApiProvider, Provider<EZOpenApi> ezOpenApiProvider, Provider<ValreRixHttpsApi> valreRixHttpsApiProvider) {  
    // The four asserts run only when assertions are enabled; otherwise a null provider is stored
    // and fails at its get() during injection.
    assert jiDongCloudWeatherApiProvider != null;
    this.jiDongCloudWeatherApiProvider = jiDongCloudWeatherApiProvider;
    assert taoBaoIPApiProvider != null;
    this.taoBaoIPApiProvider = taoBaoIPApiProvider;
    assert ezOpenApiProvider != null;
    this.ezOpenApiProvider = ezOpenApiProvider;
    assert valreRixHttpsApiProvider != null;
    this.valreRixHttpsApiProvider = valreRixHttpsApiProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApiProvider, Provider<TaoBaoIPApi> taoBaoIPApiProvider, Provider<EZOpenApi> ezOpenApiProvider, Provider<ValreRixHttpsApi> valreRixHttpsApiProvider) {  
      return new SettingActivityInjector(jiDongCloudWeatherApiProvider, taoBaoIPApiProvider, ezOpenApiProvider, valreRixHttpsApiProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in constructor order, so an exception from the third provider leaves
    // weatherApi and taoBaoIpApi set but ezOpenApi and valreRixHttpsApi unset. The target field
    // names differ from the provider names, so they must be kept in step with the activity's own
    // fields.
    instance.weatherApi = jiDongCloudWeatherApiProvider.get();
    instance.taoBaoIpApi = taoBaoIPApiProvider.get();
    instance.ezOpenApi = ezOpenApiProvider.get();
    instance.valreRixHttpsApi = valreRixHttpsApiProvider.get();
  }
}
