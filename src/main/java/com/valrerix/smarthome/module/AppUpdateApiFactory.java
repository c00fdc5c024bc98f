/*
 * Produces an AppUpdateApi by passing the Retrofit from retrofitProvider to
 * YunBoApiModule.provideAppUpdateApi, repeating both steps on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.AppUpdateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppUpdateApiFactory implements Factory<AppUpdateApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppUpdateApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppUpdateApi get() {
    // The Retrofit is fetched before the module method runs, so a throwing Retrofit provider stops
    // the call. A null API becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppUpdateApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUpdateApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AppUpdateApiFactory(module, retrofitProvider);
  }
}
