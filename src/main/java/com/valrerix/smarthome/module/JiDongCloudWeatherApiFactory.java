/*
 * Produces a JiDongCloudWeatherApi by giving the Retrofit from retrofitProvider to
 * YunBoApiModule.provideJiDongCloudWeatherApi. Both steps are repeated on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JiDongCloudWeatherApiFactory implements Factory<JiDongCloudWeatherApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JiDongCloudWeatherApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JiDongCloudWeatherApi get() {
    // The Retrofit is resolved before the module method is called. A null API is turned into a
    // NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideJiDongCloudWeatherApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiDongCloudWeatherApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new JiDongCloudWeatherApiFactory(module, retrofitProvider);
  }
}
