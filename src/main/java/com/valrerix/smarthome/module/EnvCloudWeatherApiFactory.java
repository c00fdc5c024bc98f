/*
 * Produces an EnvCloudWeatherApi by giving the Retrofit from retrofitProvider to
 * YunBoApiModule.provideEnvCloudWeatherApi. It keeps no API or Retrofit between get() calls.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.EnvCloudWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnvCloudWeatherApiFactory implements Factory<EnvCloudWeatherApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EnvCloudWeatherApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnvCloudWeatherApi get() {
    // The provider is queried first, then the module. If either throws, the exception passes
    // straight through; a null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEnvCloudWeatherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvCloudWeatherApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EnvCloudWeatherApiFactory(module, retrofitProvider);
  }
}
