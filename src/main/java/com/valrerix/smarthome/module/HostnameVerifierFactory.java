/*
 * Supplies a HostnameVerifier directly from OkHttpModule.providerHostnameVerifier, which takes no
 * inputs. OkHttpClientBuilderFactory takes a provider of this same type.
 */
package com.valrerix.smarthome.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.HostnameVerifier;

public final class HostnameVerifierFactory implements Factory<HostnameVerifier> {
  private final OkHttpModule module;

  public HostnameVerifierFactory(OkHttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    // The module method runs anew on each get(). A null verifier throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providerHostnameVerifier(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostnameVerifier> create(OkHttpModule module) {
    return new HostnameVerifierFactory(module);
  }
}
