/*
 * Dagger factory for the "Global" shared preferences: each get() calls
 * AppModule.provideGlobalSharedPref() and rejects a null result through
 * Preconditions.checkNotNull. The factory caches nothing itself, so every get() asks the module
 * again.
 */
package com.valrerix.smarthome;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalSharedPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public GlobalSharedPrefFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {  
    return Preconditions.checkNotNull(
        module.provideGlobalSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {  
    return new GlobalSharedPrefFactory(module);
  }
}
