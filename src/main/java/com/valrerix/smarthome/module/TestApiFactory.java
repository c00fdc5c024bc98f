/*
 * Produces a TestApi from a Retrofit through YunBoApiModule.provideTestApi, resolving the Retrofit
 * and calling the module again on every get().
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.TestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TestApiFactory implements Factory<TestApi> {
  private final YunBoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TestApiFactory(YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestApi get() {
    // The provider runs before the module method. A null API throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideTestApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestApi> create(
      YunBoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new TestApiFactory(module, retrofitProvider);
  }
}
