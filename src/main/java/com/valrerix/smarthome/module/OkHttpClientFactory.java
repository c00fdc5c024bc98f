/*
 * Turns an OkHttpClient.Builder into an OkHttpClient through OkHttpModule.provideOkHttpClient. It
 * requests a Builder on each get() and keeps no client itself.
 */
package com.valrerix.smarthome.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public OkHttpClientFactory(
      OkHttpModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Builder is fetched before the module runs. A null client throws NullPointerException
    // with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(clientBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      OkHttpModule module, Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new OkHttpClientFactory(module, clientBuilderProvider);
  }
}
