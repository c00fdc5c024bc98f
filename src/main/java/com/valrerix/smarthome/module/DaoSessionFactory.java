/*
 * Keeps a DatabaseModule and an Application provider, and get passes the Application to
 * providerDaoSession. This class caches nothing, so every get builds a new open helper and a new
 * session.
 */
package com.valrerix.smarthome.module;

import android.app.Application;

import com.valrerix.smarthome.gmodel.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the database and starts the session through providerDaoSession.
 */
public final class DaoSessionFactory implements Factory<DaoSession> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DaoSessionFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    // With assertions off, a null argument is accepted here and fails only once get runs.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DaoSession get() {
    // Throws NullPointerException with this message if providerDaoSession returns null.
    return Preconditions.checkNotNull(
        module.providerDaoSession(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory over the given module and Application provider.
   */
  public static Factory<DaoSession> create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new DaoSessionFactory(module, applicationProvider);
  }
}
