package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.ValreRixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Obtains ValreRixApi through provideValreRixApi on the provided Retrofit. No instance is kept between
 * calls to get().
 */
public final class ValreRixApiFactory implements Factory<ValreRixApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ValreRixApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValreRixApi get() {
    // A null ValreRixApi throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideValreRixApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValreRixApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ValreRixApiFactory(module, retrofitProvider);
  }
}
