/*
 * Builds a HomeSyncPresenter by handing one instance from each of eighteen DAO providers to
 * DatabaseModule.providerAppPresenter. The constructor only stores the module and the providers,
 * and nothing is resolved until get() runs. Each get() resolves every provider afresh, so the
 * factory holds no presenter or DAO of its own. The static create method makes the same
 * constructor call but returns the result typed as Factory, so callers can depend on the interface
 * instead of this class. A null presenter from the module is rejected by
 * Preconditions.checkNotNull with a NullPointerException.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.presenter.HomeSyncPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPresenterFactory implements Factory<HomeSyncPresenter> {
  /**
   * This module builds the presenter itself through providerAppPresenter. It is held for the
   * factory's whole life and called once per get().
   */
  private final DatabaseModule module;

  /**
   * Each DAO provider field below is read only inside get(), where its get() is called once per
   * presenter built. The arguments in that call are positional, so a new DAO must sit at the same
   * position in the fields, the constructor, create and the call in get() as it does in
   * providerAppPresenter's parameters.
   */
  private final Provider<UserEntityDao> userEntityDaoProvider;

  private final Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  private final Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private final Provider<DeviceEntityDao> deviceEntityDaoProvider;

  private final Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  private final Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider;

  private final Provider<IconsEntityDao> iconsEntityDaoProvider;

  private final Provider<GatewayInfoEntityDao> gatewayInfoEntityDaoProvider;

  private final Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider;

  private final Provider<SceneActionEntityDao> sceneActionEntityDaoProvider;

  private final Provider<SceneCondEntityDao> sceneCondEntityDaoProvider;

  private final Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private final Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider;

  private final Provider<LeakagePointEntityDao> leakagePointEntityDaoProvider;

  private final Provider<DeviceAttrEntityDao> deviceAttrEntityDaoProvider;

  private final Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  private final Provider<ApplianceInfoEntityDao> applianceInfoEntityDaoProvider;

  private final Provider<ApplianceCmdInfoEntityDao> applianceCmdInfoEntityDaoProvider;

  /**
   * Every provider parameter has a distinct Provider<...> type. Passing arguments in a different
   * order from create therefore fails to compile instead of silently miswiring DAOs.
   */
  public AppPresenterFactory(
      DatabaseModule module,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
      Provider<DeviceEntityDao> deviceEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider,
      Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider,
      Provider<IconsEntityDao> iconsEntityDaoProvider,
      Provider<GatewayInfoEntityDao> gatewayInfoEntityDaoProvider,
      Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider,
      Provider<SceneActionEntityDao> sceneActionEntityDaoProvider,
      Provider<SceneCondEntityDao> sceneCondEntityDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider,
      Provider<LeakagePointEntityDao> leakagePointEntityDaoProvider,
      Provider<DeviceAttrEntityDao> deviceAttrEntityDaoProvider,
      Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider,
      Provider<ApplianceInfoEntityDao> applianceInfoEntityDaoProvider,
      Provider<ApplianceCmdInfoEntityDao> applianceCmdInfoEntityDaoProvider) {
    // These asserts reject a null module or provider only when the JVM runs with assertions
    // enabled. Otherwise the null is stored and only shows up later, as a NullPointerException
    // inside get().
    assert module != null;
    this.module = module;
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;
    assert sortRoomInfoEntityDaoProvider != null;
    this.sortRoomInfoEntityDaoProvider = sortRoomInfoEntityDaoProvider;
    assert deviceInfoEntityDaoProvider != null;
    this.deviceInfoEntityDaoProvider = deviceInfoEntityDaoProvider;
    assert deviceEntityDaoProvider != null;
    this.deviceEntityDaoProvider = deviceEntityDaoProvider;
    assert familyInfoEntityDaoProvider != null;
    this.familyInfoEntityDaoProvider = familyInfoEntityDaoProvider;
    assert memberInfoEntityDaoProvider != null;
    this.memberInfoEntityDaoProvider = memberInfoEntityDaoProvider;
    assert iconsEntityDaoProvider != null;
    this.iconsEntityDaoProvider = iconsEntityDaoProvider;
    assert gatewayInfoEntityDaoProvider != null;
    this.gatewayInfoEntityDaoProvider = gatewayInfoEntityDaoProvider;
    assert deviceAlarmInfoEntityDaoProvider != null;
    this.deviceAlarmInfoEntityDaoProvider = deviceAlarmInfoEntityDaoProvider;
    assert sceneActionEntityDaoProvider != null;
    this.sceneActionEntityDaoProvider = sceneActionEntityDaoProvider;
    assert sceneCondEntityDaoProvider != null;
    this.sceneCondEntityDaoProvider = sceneCondEntityDaoProvider;
    assert ezDeviceInfoEntityDaoProvider != null;
    this.ezDeviceInfoEntityDaoProvider = ezDeviceInfoEntityDaoProvider;
    assert gasArmBindingEntityDaoProvider != null;
    this.gasArmBindingEntityDaoProvider = gasArmBindingEntityDaoProvider;
    assert leakagePointEntityDaoProvider != null;
    this.leakagePointEntityDaoProvider = leakagePointEntityDaoProvider;
    assert deviceAttrEntityDaoProvider != null;
    this.deviceAttrEntityDaoProvider = deviceAttrEntityDaoProvider;
    assert sceneInfoEntityDaoProvider != null;
    this.sceneInfoEntityDaoProvider = sceneInfoEntityDaoProvider;
    assert applianceInfoEntityDaoProvider != null;
    this.applianceInfoEntityDaoProvider = applianceInfoEntityDaoProvider;
    assert applianceCmdInfoEntityDaoProvider != null;
    this.applianceCmdInfoEntityDaoProvider = applianceCmdInfoEntityDaoProvider;
  }

  /**
   * The module is asked again on every call. Whether presenters or DAOs are shared across calls
   * depends on providerAppPresenter and the providers, not on this class.
   */
  @Override
  public HomeSyncPresenter get() {
    // Java evaluates arguments left to right, so the eighteen providers are queried in the listed
    // order, user DAO first and appliance command DAO last, before providerAppPresenter runs. If
    // any provider throws, the later providers and the module method are never reached.
    return Preconditions.checkNotNull(
        module.providerAppPresenter(
            userEntityDaoProvider.get(),
            sortRoomInfoEntityDaoProvider.get(),
            deviceInfoEntityDaoProvider.get(),
            deviceEntityDaoProvider.get(),
            familyInfoEntityDaoProvider.get(),
            memberInfoEntityDaoProvider.get(),
            iconsEntityDaoProvider.get(),
            gatewayInfoEntityDaoProvider.get(),
            deviceAlarmInfoEntityDaoProvider.get(),
            sceneActionEntityDaoProvider.get(),
            sceneCondEntityDaoProvider.get(),
            ezDeviceInfoEntityDaoProvider.get(),
            gasArmBindingEntityDaoProvider.get(),
            leakagePointEntityDaoProvider.get(),
            deviceAttrEntityDaoProvider.get(),
            sceneInfoEntityDaoProvider.get(),
            applianceInfoEntityDaoProvider.get(),
            applianceCmdInfoEntityDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point takes the same nineteen parameters in the same order as the
   * constructor. It adds no checks of its own and returns the new factory as
   * Factory<HomeSyncPresenter>.
   */
  public static Factory<HomeSyncPresenter> create(
      DatabaseModule module,
      Provider<UserEntityDao> userEntityDaoProvider,
      Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider,
      Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider,
      Provider<DeviceEntityDao> deviceEntityDaoProvider,
      Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider,
      Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider,
      Provider<IconsEntityDao> iconsEntityDaoProvider,
      Provider<GatewayInfoEntityDao> gatewayInfoEntityDaoProvider,
      Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider,
      Provider<SceneActionEntityDao> sceneActionEntityDaoProvider,
      Provider<SceneCondEntityDao> sceneCondEntityDaoProvider,
      Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider,
      Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider,
      Provider<LeakagePointEntityDao> leakagePointEntityDaoProvider,
      Provider<DeviceAttrEntityDao> deviceAttrEntityDaoProvider,
      Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider,
      Provider<ApplianceInfoEntityDao> applianceInfoEntityDaoProvider,
      Provider<ApplianceCmdInfoEntityDao> applianceCmdInfoEntityDaoProvider) {
    return new AppPresenterFactory(
        module,
        userEntityDaoProvider,
        sortRoomInfoEntityDaoProvider,
        deviceInfoEntityDaoProvider,
        deviceEntityDaoProvider,
        familyInfoEntityDaoProvider,
        memberInfoEntityDaoProvider,
        iconsEntityDaoProvider,
        gatewayInfoEntityDaoProvider,
        deviceAlarmInfoEntityDaoProvider,
        sceneActionEntityDaoProvider,
        sceneCondEntityDaoProvider,
        ezDeviceInfoEntityDaoProvider,
        gasArmBindingEntityDaoProvider,
        leakagePointEntityDaoProvider,
        deviceAttrEntityDaoProvider,
        sceneInfoEntityDaoProvider,
        applianceInfoEntityDaoProvider,
        applianceCmdInfoEntityDaoProvider);
  }
}
