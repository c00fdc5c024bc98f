/*
 * Creates a ValreRixHttpsApi from whatever Retrofit the provider returns at each get(), and keeps
 * neither the API nor the Retrofit between calls.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Obtains ValreRixHttpsApi through provideValreRixHttpsApi. It takes the same Retrofit type as
 * ValreRixApiFactory; only the module method differs.
 */
public final class ValreRixHttpsApiFactory implements Factory<ValreRixHttpsApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts catch a null module or provider only when assertions are enabled. Otherwise a null
   * here first fails inside get().
   */
  public ValreRixHttpsApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValreRixHttpsApi get() {
    // The Retrofit is resolved before provideValreRixHttpsApi runs. A null API is thrown as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideValreRixHttpsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValreRixHttpsApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ValreRixHttpsApiFactory(module, retrofitProvider);
  }
}
