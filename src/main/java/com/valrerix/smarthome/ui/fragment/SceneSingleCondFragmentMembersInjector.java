/*
 * Dagger members injector that fills the sortRoomInfoDao, deviceInfoDao and sceneCondDao fields of
 * a SceneSingleCondFragment from three providers. The component calls create once, then calls
 * injectMembers for each fragment instance before that fragment uses those fields.
 */
package com.valrerix.smarthome.ui.fragment;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSingleCondFragmentMembersInjector implements MembersInjector<SceneSingleCondFragment> {
  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao;
  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDao;
  private final Provider<SceneCondEntityDao> sceneCondEntityDao;

  /**
   * These asserts only act when Java assertions are enabled. Otherwise a null provider is stored
   * and the failure appears later, as a NullPointerException from injectMembers.
   */
  public SceneSingleCondFragmentMembersInjector(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<SceneCondEntityDao> sceneCondEntityDao) {
    assert sortRoomInfoEntityDao != null;
    this.sortRoomInfoEntityDao = sortRoomInfoEntityDao;
    assert deviceInfoEntityDao != null;
    this.deviceInfoEntityDao = deviceInfoEntityDao;
    assert sceneCondEntityDao != null;
    this.sceneCondEntityDao = sceneCondEntityDao;
  }

  /**
   * Arguments must match the constructor's order (room, device, scene condition). Keep the two
   * signatures in step when either changes.
   */
  public static MembersInjector<SceneSingleCondFragment> create(Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDao, Provider<DeviceInfoEntityDao> deviceInfoEntityDao, Provider<SceneCondEntityDao> sceneCondEntityDao) {
    return new SceneSingleCondFragmentMembersInjector(sortRoomInfoEntityDao, deviceInfoEntityDao, sceneCondEntityDao);
  }

  @Override
  public void injectMembers(SceneSingleCondFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again on every provider, so whether instances are shared is decided
    // by the provider bindings.
    instance.sortRoomInfoDao = sortRoomInfoEntityDao.get();
    instance.deviceInfoDao = deviceInfoEntityDao.get();
    instance.sceneCondDao = sceneCondEntityDao.get();
  }
}
