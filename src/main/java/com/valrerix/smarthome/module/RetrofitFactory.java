/*
 * Produces a Retrofit from an OkHttpClient through OkHttpModule.provideRetrofit. Retrofit is the
 * input type that every YunBoApiModule-based API factory here takes.
 */
package com.valrerix.smarthome.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(
      OkHttpModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched and the module is called on every get(). A null Retrofit throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      OkHttpModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }
}
