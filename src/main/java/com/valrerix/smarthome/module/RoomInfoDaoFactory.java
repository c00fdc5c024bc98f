/*
 * Provides the sorted room info DAO: get() takes a DaoSession from the provider on each call and
 * DatabaseModule derives the DAO from that session.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.DaoSession;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the SortRoomInfoEntityDao from the DaoSession through providerRoomInfoDao.
 */
public final class RoomInfoDaoFactory implements Factory<SortRoomInfoEntityDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RoomInfoDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only with assertions enabled; otherwise a null argument fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SortRoomInfoEntityDao get() {
    // A null DAO from the module is reported as a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.providerRoomInfoDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortRoomInfoEntityDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new RoomInfoDaoFactory(module, daoSessionProvider);
  }
}
