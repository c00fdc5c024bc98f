/*
 * Creates an EZOpenApi from a Retrofit through YunBoApiModule.provideEZOpenApi. Both the Retrofit
 * provider and the module are called again on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.EZOpenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EZOpenApiFactory implements Factory<EZOpenApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EZOpenApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EZOpenApi get() {
    // The Retrofit argument is resolved before the module runs. A null API is thrown as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEZOpenApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EZOpenApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new EZOpenApiFactory(module, retrofitProvider);
  }
}
