/*
 * Stores the module and the session provider. On each get it fetches a session, then has the
 * module produce the DAO; no result is kept, so every call repeats both steps.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the DeviceAttrEntityDao from the DaoSession through providerDeviceAttrDao.
 */
public final class DeviceAttrDaoFactory implements Factory<DeviceAttrEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DeviceAttrDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Asserts only apply when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DeviceAttrEntityDao get() {
    // Throws NullPointerException carrying this message when providerDeviceAttrDao returns null.
    return Preconditions.checkNotNull(
        module.providerDeviceAttrDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the given module and provider.
   */
  public static Factory<DeviceAttrEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new DeviceAttrDaoFactory(module, daoSessionProvider);
  }
}
