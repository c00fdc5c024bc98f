/*
 * Builds an SSLContext from an X509TrustManager through OkHttpModule.proviceSSLContext, fetching
 * the trust manager again on every get().
 */
package com.valrerix.smarthome.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

public final class SslContextFactory implements Factory<SSLContext> {
  private final OkHttpModule module;

  private final Provider<X509TrustManager> trustManagerProvider;

  public SslContextFactory(
      OkHttpModule module, Provider<X509TrustManager> trustManagerProvider) {
    assert module != null;
    this.module = module;
    assert trustManagerProvider != null;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLContext get() {
    // The trust manager is resolved before the module method runs. A null context is thrown as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.proviceSSLContext(trustManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SSLContext> create(
      OkHttpModule module, Provider<X509TrustManager> trustManagerProvider) {
    return new SslContextFactory(module, trustManagerProvider);
  }
}
