/*
 * Assembles an OkHttpClient.Builder from the Application, an SSLContext, an X509TrustManager and a
 * HostnameVerifier through OkHttpModule.providerOkHttpClientBuilder. Those three TLS input types
 * are the ones SslContextFactory, X509TrustManagerFactory and HostnameVerifierFactory produce, and
 * the Builder type is what OkHttpClientFactory and PicassoFactory take in. Every get() queries all
 * four providers again and asks the module for a Builder, so this class shares nothing between
 * calls.
 */
package com.valrerix.smarthome.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SSLContext> sslContextProvider;

  /**
   * The trust manager is requested here separately from the one SslContextFactory receives.
   * Whether both lookups yield the same object is decided by the provider behind them, not by this
   * class.
   */
  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<HostnameVerifier> hostnameVerifierProvider;

  public OkHttpClientBuilderFactory(
      OkHttpModule module,
      Provider<Application> applicationProvider,
      Provider<SSLContext> sslContextProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert sslContextProvider != null;
    this.sslContextProvider = sslContextProvider;
    assert trustManagerProvider != null;
    this.trustManagerProvider = trustManagerProvider;
    assert hostnameVerifierProvider != null;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Arguments are resolved left to right: application, SSL context, trust manager, then hostname
    // verifier. A throwing provider stops the ones after it, and a null builder throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerOkHttpClientBuilder(
            applicationProvider.get(),
            sslContextProvider.get(),
            trustManagerProvider.get(),
            hostnameVerifierProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      OkHttpModule module,
      Provider<Application> applicationProvider,
      Provider<SSLContext> sslContextProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider) {
    return new OkHttpClientBuilderFactory(
        module,
        applicationProvider,
        sslContextProvider,
        trustManagerProvider,
        hostnameVerifierProvider);
  }
}
