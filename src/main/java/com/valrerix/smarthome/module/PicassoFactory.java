/*
 * Builds a Picasso instance from the Application and an OkHttpClient.Builder through
 * OkHttpModule.providerPicasso, querying both providers again on every get().
 */
package com.valrerix.smarthome.module;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements Factory<Picasso> {
  private final OkHttpModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Takes a Builder rather than a finished OkHttpClient, which is the same input type
   * OkHttpClientFactory takes.
   */
  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public PicassoFactory(
      OkHttpModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert clientBuilderProvider != null;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Picasso get() {
    // The application is resolved before the builder. A null Picasso throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providerPicasso(applicationProvider.get(), clientBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(
      OkHttpModule module,
      Provider<Application> applicationProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new PicassoFactory(module, applicationProvider, clientBuilderProvider);
  }
}
