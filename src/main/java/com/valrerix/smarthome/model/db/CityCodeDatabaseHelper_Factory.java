/*
 * Dagger factory that builds a CityCodeDatabaseHelper from a Context provider and then runs
 * members injection on it. create wraps the constructor, and each get() call asks the provider for
 * a Context and returns a new helper; this factory keeps no singleton.
 */
package com.valrerix.smarthome.model.db;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityCodeDatabaseHelper_Factory implements Factory<CityCodeDatabaseHelper> {
  private final MembersInjector<CityCodeDatabaseHelper> cityCodeDatabaseHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public CityCodeDatabaseHelper_Factory(
      MembersInjector<CityCodeDatabaseHelper> cityCodeDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null argument goes
    // unnoticed until get() is called.
    assert cityCodeDatabaseHelperMembersInjector != null;
    this.cityCodeDatabaseHelperMembersInjector = cityCodeDatabaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CityCodeDatabaseHelper get() {
    // The constructor does the injection; the members injector then runs on the finished object,
    // before it is returned.
    return MembersInjectors.injectMembers(
        cityCodeDatabaseHelperMembersInjector, new CityCodeDatabaseHelper(contextProvider.get()));
  }

  public static Factory<CityCodeDatabaseHelper> create(
      MembersInjector<CityCodeDatabaseHelper> cityCodeDatabaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new CityCodeDatabaseHelper_Factory(cityCodeDatabaseHelperMembersInjector, contextProvider);
  }
}
