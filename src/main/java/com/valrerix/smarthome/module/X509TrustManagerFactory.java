/*
 * Supplies an X509TrustManager directly from OkHttpModule.provideX509TrustManager with no inputs.
 * SslContextFactory and OkHttpClientBuilderFactory take providers of this type.
 */
package com.valrerix.smarthome.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class X509TrustManagerFactory implements Factory<X509TrustManager> {
  private final OkHttpModule module;

  public X509TrustManagerFactory(OkHttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    // The module is called anew on every get(). A null trust manager throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideX509TrustManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<X509TrustManager> create(OkHttpModule module) {
    return new X509TrustManagerFactory(module);
  }
}
