/*
 * Produces a TaoBaoIPApi by passing the Retrofit from retrofitProvider to
 * YunBoApiModule.provideTaoBaoIPApi, with both steps repeated on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.TaoBaoIPApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaoBaoIPApiFactory implements Factory<TaoBaoIPApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TaoBaoIPApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaoBaoIPApi get() {
    // The Retrofit is fetched before the module runs. A null API becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideTaoBaoIPApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaoBaoIPApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TaoBaoIPApiFactory(module, retrofitProvider);
  }
}
