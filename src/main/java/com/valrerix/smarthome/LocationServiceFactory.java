/*
 * Dagger factory that resolves the Application from the injected provider on every get() and
 * passes it to AppModule.provideLocationService(). Because that method constructs a new
 * LocationService on each call and this factory keeps no instance, each get() yields a new object.
 * A null return is rejected by Preconditions.checkNotNull.
 */
package com.valrerix.smarthome;

import android.app.Application;

import com.valrerix.smarthome.baidulocation.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServiceFactory implements Factory<LocationService> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public LocationServiceFactory(
      AppModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationService get() {  
    return Preconditions.checkNotNull(
        module.provideLocationService(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(
      AppModule module, Provider<Application> applicationProvider) {  
    return new LocationServiceFactory(module, applicationProvider);
  }
}
