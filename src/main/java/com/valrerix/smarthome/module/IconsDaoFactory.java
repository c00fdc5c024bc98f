/*
 * Produces the icons DAO each time get() is called, pulling the current DaoSession from the
 * provider and passing it to DatabaseModule; the factory itself holds only those two references.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the IconsEntityDao from the DaoSession through providerIconsDao.
 */
public final class IconsDaoFactory implements Factory<IconsEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public IconsDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Enforced only under -ea; with assertions disabled a null reaches get() and fails there.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public IconsEntityDao get() {
    // A null DAO from the module ends here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.providerIconsDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IconsEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new IconsDaoFactory(module, daoSessionProvider);
  }
}
