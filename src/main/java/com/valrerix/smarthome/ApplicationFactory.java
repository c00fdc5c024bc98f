/*
 * Dagger factory whose get() returns the Application held by an AppModule.
 * Preconditions.checkNotNull throws a NullPointerException if that is null, because the provider
 * is not marked @Nullable.
 */
package com.valrerix.smarthome;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    return Preconditions.checkNotNull(
        module.provideWinobleApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {  
    return new ApplicationFactory(module);
  }
}
