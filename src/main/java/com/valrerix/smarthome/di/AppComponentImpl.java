/*
 * Builds the objects that fill the injectable fields of the app's screens and passes each screen
 * to the injector for its type. initialize() runs once and creates one MembersInjector per screen
 * type from a shared set of providers; almost every inject method then just hands its screen to
 * that injector. Most providers forward to the parent AppComponent given to the Builder and call
 * it again on every get(), rejecting null results. The Activity and DisplayMetrics providers come
 * from this component's own modules and are memoized, so every screen injected through one
 * instance shares them. The only way to construct the component is Builder.build(), which checks
 * the required parts before initialize() wires providers ahead of the injectors that read them.
 */
package com.valrerix.smarthome.di;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.baidulocation.LocationService;
import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyApplyInviteMsgEntityDao;
import com.valrerix.smarthome.gmodel.dao.FamilyInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.GasArmBindingEntityDao;
import com.valrerix.smarthome.gmodel.dao.GatewayInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.LeakagePointEntityDao;
import com.valrerix.smarthome.gmodel.dao.MemberInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.MsgTotalEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneActionEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneCondEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.UserEntityDao;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;
import com.valrerix.smarthome.module.ActivityFactory;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.module.DisplayMetricsFactory;
import com.valrerix.smarthome.ui.activitys.AccountSecurityActivity;
import com.valrerix.smarthome.ui.activitys.AccountSecurityActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivityInjector;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceMultiSettingActivity;
import com.valrerix.smarthome.ui.activitys.DeviceMultiSettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivity;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;
import com.valrerix.smarthome.ui.activitys.FamilyMemberActivity;
import com.valrerix.smarthome.ui.activitys.FamilyMemberActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivity;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivity;
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivity;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.InviteJoinFamilyNotifyActivity;
import com.valrerix.smarthome.ui.activitys.InviteJoinFamilyNotifyActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.LeakNodeBindingHydrovalveActivity;
import com.valrerix.smarthome.ui.activitys.LeakNodeBindingHydrovalveActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.LoginActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.PermissionActivity;
import com.valrerix.smarthome.ui.activitys.PermissionActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivity;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.RegisterForgetPwdActivity;
import com.valrerix.smarthome.ui.activitys.RegisterForgetPwdActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.RoomAddActivity;
import com.valrerix.smarthome.ui.activitys.RoomAddActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.RoomCreateActivity;
import com.valrerix.smarthome.ui.activitys.RoomCreateActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.activitys.SceneAddActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.SceneAreaActivity;
import com.valrerix.smarthome.ui.activitys.SceneAreaActivityMembersInjector;
import com.valrerix.smarthome.ui.activitys.SceneCondListActivity;
import com.valrerix.smarthome.ui.activitys.SceneCondListActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneExecuteTaskActivity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteTaskActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneListActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneMoreSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneMoreSettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivity;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceTaskSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceTaskSettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneTaskSceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskSceneListActivityInjector;
import com.valrerix.smarthome.ui.activitys.SceneTimeActivity;
import com.valrerix.smarthome.ui.activitys.SceneTimeActivityInjector;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivityInjector;
import com.valrerix.smarthome.ui.activitys.SettingActivity;
import com.valrerix.smarthome.ui.activitys.SettingActivityInjector;
import com.valrerix.smarthome.ui.activitys.UserInfoActivity;
import com.valrerix.smarthome.ui.activitys.UserInfoActivityInjector;
import com.valrerix.smarthome.ui.devices.BackLightActivity;
import com.valrerix.smarthome.ui.devices.BackLightActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.ComGasActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.DeviceVersionInfoActivity;
import com.valrerix.smarthome.ui.devices.DeviceVersionInfoActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivityMembersInjector;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivityInjector;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivityInjector;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;
import com.valrerix.smarthome.ui.devices.IRDetectorActivityInjector;
import com.valrerix.smarthome.ui.devices.LinkScreenActivity;
import com.valrerix.smarthome.ui.devices.LinkScreenActivityInjector;
import com.valrerix.smarthome.ui.devices.LiveDetectionActivity;
import com.valrerix.smarthome.ui.devices.LiveDetectionActivityInjector;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivityInjector;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivityInjector;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivityInjector;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivityInjector;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivityInjector;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivityInjector;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component: injects activities with DAOs and APIs taken from the
 * app-level {@link AppComponent}.
 */
public final class AppComponentImpl implements ActivityComponent {
  /**
   * Wraps builder.dependencies. The same object is handed to every injector that needs the HTTPS
   * API: login, basic info input, register/forgot password, account security, room add, scene add,
   * settings and user info. Reassigning this field after initialize() would not reach those
   * injectors, because each already holds the original reference.
   */
  private Provider<ValreRixHttpsApi> valreRixHttpsApiProvider;

  /**
   * Consumed only by the four account-related injectors: login, basic info input, register/forgot
   * password and user info.
   */
  private Provider<UserEntityDao> userEntityDaoProvider;

  /**
   * Reaches seven injectors: login, family create, register/forgot password, family info, room
   * create, family member and link screen.
   */
  private Provider<FamilyInfoEntityDao> familyInfoEntityDaoProvider;

  /**
   * Wrapped by DoubleCheck. The first get() asks the ActivityModule-based factory for an Activity,
   * and every later get() on this component returns that same instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Also memoized, and built from the AppToolsModule plus activityProvider. The six injectors that
   * take it (login, invite notify, gas, door/window detector, camera and large-screen camera)
   * therefore all see one DisplayMetrics object per component.
   */
  private Provider<DisplayMetrics> displayMetricsProvider;

  /**
   * Each injector field is assigned once in initialize() and reused for every instance of its
   * screen passed to the matching inject method, so injecting two LoginActivity objects goes
   * through the same injector and the same providers.
   */
  private MembersInjector<LoginActivity> loginActivityInjector;

  private MembersInjector<BasicInfoInputActivity> basicInfoInputActivityInjector;

  /**
   * The room DAO provider is passed to more than twenty injectors, from room and scene screens to
   * the gas, water and camera device screens.
   */
  private Provider<SortRoomInfoEntityDao> sortRoomInfoEntityDaoProvider;

  /**
   * The device info DAO provider is the one handed to more than thirty injectors. A null returned
   * from the parent's deviceInfoEntityDao() would therefore surface in any of those screens at
   * injection time, not during build().
   */
  private Provider<DeviceInfoEntityDao> deviceInfoEntityDaoProvider;

  private MembersInjector<RoomManagerActivity> roomManagerActivityInjector;

  /**
   * The EZ device DAO provider feeds room select, device manager, the three camera screens, both
   * gas-binding list screens and the EZ device-added screen.
   */
  private Provider<EzDeviceInfoEntityDao> ezDeviceInfoEntityDaoProvider;

  private MembersInjector<RoomSelectActivity> roomSelectActivityInjector;

  private MembersInjector<DimmingLightActivity> dimmingLightActivityInjector;

  private MembersInjector<OffOnLightActivity> offOnLightActivityInjector;

  private MembersInjector<CurtainActivity> curtainActivityInjector;

  private MembersInjector<InviteJoinFamilyNotifyActivity> inviteJoinFamilyNotifyActivityInjector;

  private MembersInjector<FamilyCreateActivity> familyCreateActivityInjector;

  private MembersInjector<PermissionActivity> permissionActivityInjector;

  /**
   * Used by a single injector, register/forgot password, which is the only screen here that
   * receives a LocationService.
   */
  private Provider<LocationService> locationServiceProvider;

  private MembersInjector<RegisterForgetPwdActivity> registerForgetPwdActivityInjector;

  private MembersInjector<DeviceAddActivity> deviceAddActivityInjector;

  /**
   * Shared by the family info, permission transfer and family member injectors.
   */
  private Provider<MemberInfoEntityDao> memberInfoEntityDaoProvider;

  private MembersInjector<FamilyInfoActivity> familyInfoActivityInjector;

  /**
   * Shared by the message centre and apply-join injectors. The message centre also takes
   * msgTotalEntityDaoProvider alongside it.
   */
  private Provider<FamilyApplyInviteMsgEntityDao> familyApplyInviteMsgEntityDaoProvider;

  /**
   * Read only by the message centre injector.
   */
  private Provider<MsgTotalEntityDao> msgTotalEntityDaoProvider;

  private MembersInjector<MsgCenterActivity> msgCenterActivityInjector;

  private MembersInjector<ApplyJoinActivity> applyJoinActivityInjector;

  private MembersInjector<RoomCreateActivity> roomCreateActivityInjector;

  /**
   * The gas-arm binding DAO provider goes to the combustible gas screen, both gas-binding list
   * screens, the add-gas-arm screen and the leak-water node add screen.
   */
  private Provider<GasArmBindingEntityDao> gasArmBindingEntityDaoProvider;

  private MembersInjector<ComGasActivity> comGasActivityInjector;

  private MembersInjector<AccountSecurityActivity> accountSecurityActivityInjector;

  private MembersInjector<RoomAddActivity> roomAddActivityInjector;

  private MembersInjector<SceneAddActivity> sceneAddActivityInjector;

  /**
   * The scene info DAO provider is shared by seven scene screens: list, setting, execute task,
   * task scene list, more setting, period and time.
   */
  private Provider<SceneInfoEntityDao> sceneInfoEntityDaoProvider;

  private MembersInjector<SceneListActivity> sceneListActivityInjector;

  private MembersInjector<PermissionTransferActivity> permissionTransferActivityInjector;

  private MembersInjector<FamilyMemberActivity> familyMemberActivityInjector;

  private MembersInjector<SceneSettingActivity> sceneSettingActivityInjector;

  private MembersInjector<DeviceManagerActivity> deviceManagerActivityInjector;

  private MembersInjector<DeviceEditorActivity> deviceEditorActivityInjector;

  private MembersInjector<DeviceMultiSettingActivity> deviceMultiSettingActivityInjector;

  private MembersInjector<DeviceGuardStatusActivity> deviceGuardStatusActivityInjector;

  private MembersInjector<SceneSelectActivity> sceneSelectActivityInjector;

  private MembersInjector<EnvMonitorActivity> envMonitorActivityInjector;

  /**
   * Read only by the gateway list injector.
   */
  private Provider<GatewayInfoEntityDao> gatewayInfoEntityDaoProvider;

  private MembersInjector<GatewayListActivity> gatewayListActivityInjector;

  /**
   * Read only by the security alarm injector, together with the device and room DAO providers.
   */
  private Provider<DeviceAlarmInfoEntityDao> deviceAlarmInfoEntityDaoProvider;

  private MembersInjector<SecurityAlarmActivity> securityAlarmActivityInjector;

  private MembersInjector<SceneCondListActivity> sceneCondListActivityInjector;

  /**
   * Only the scene condition setting injector takes this; the scene condition list injector takes
   * the device info provider instead.
   */
  private Provider<SceneCondEntityDao> sceneCondEntityDaoProvider;

  private MembersInjector<SceneCondSettingActivity> sceneCondSettingActivityInjector;

  private MembersInjector<GasBindingGasArmListActivity> gasBindingGasArmListActivityInjector;

  private MembersInjector<GasAddGasArmDeviceActivity> gasAddGasArmDeviceActivityInjector;

  private MembersInjector<DeviceSingleSettingActivity> deviceSingleSettingActivityInjector;

  private MembersInjector<LeakWaterNodeAddActivity> leakWaterNodeAddActivityInjector;

  private MembersInjector<LeakWaterNodeEditActivity> leakWaterNodeEditActivityInjector;

  private MembersInjector<LeakNodeBindingHydrovalveActivity>
      leakNodeBindingHydrovalveActivityInjector;

  private MembersInjector<HydrovalveAddActivity> hydrovalveAddActivityInjector;

  private MembersInjector<EZDeviceAddedActivity> eZDeviceAddedActivityInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityInjector;

  private MembersInjector<LiveDetectionActivity> liveDetectionActivityInjector;

  private MembersInjector<LinkScreenActivity> linkScreenActivityInjector;

  private MembersInjector<MonitorCameraLargerScreenActivity>
      monitorCameraLargerScreenActivityInjector;

  /**
   * Only the scene execute-task injector takes the scene action DAO provider.
   */
  private Provider<SceneActionEntityDao> sceneActionEntityDaoProvider;

  private MembersInjector<SceneExecuteTaskActivity> sceneExecuteTaskActivityInjector;

  private MembersInjector<SceneTaskSceneListActivity> sceneTaskSceneListActivityInjector;

  private MembersInjector<SceneTaskDeviceListActivity> sceneTaskDeviceListActivityInjector;

  private MembersInjector<SceneTaskDeviceTaskSettingActivity>
      sceneTaskDeviceTaskSettingActivityInjector;

  private MembersInjector<SceneMoreSettingActivity> sceneMoreSettingActivityInjector;

  private MembersInjector<ScenePeriodActivity> scenePeriodActivityInjector;

  private MembersInjector<SceneTimeActivity> sceneTimeActivityInjector;

  /**
   * A different DAO type from deviceInfoEntityDaoProvider. Only the version info and backlight
   * injectors take it, and backlight receives both.
   */
  private Provider<DeviceEntityDao> deviceEntityDaoProvider;

  private MembersInjector<DeviceVersionInfoActivity> deviceVersionInfoActivityInjector;

  private MembersInjector<SceneAreaActivity> sceneAreaActivityInjector;

  private MembersInjector<SmokeDetectorActivity> smokeDetectorActivityInjector;

  private MembersInjector<IRDetectorActivity> iRDetectorActivityInjector;

  private MembersInjector<WaterOutActivity> waterOutActivityInjector;

  private MembersInjector<BackLightActivity> backLightActivityInjector;

  private MembersInjector<DoorWinDetectorActivity> doorWinDetectorActivityInjector;

  /**
   * Used only by the settings injector, together with the IP, EZ and HTTPS API providers.
   */
  private Provider<JiDongCloudWeatherApi> jiDongCloudWeatherApiProvider;

  private Provider<TaoBaoIPApi> taoBaoIPApiProvider;

  /**
   * The EZ open API provider reaches three injectors: settings, camera "more" and live detection.
   */
  private Provider<EZOpenApi> eZOpenApiProvider;

  private MembersInjector<SettingActivity> settingActivityInjector;

  /**
   * The leakage point DAO provider is taken by the hydrovalve and leak-water node edit injectors.
   */
  private Provider<LeakagePointEntityDao> leakagePointEntityDaoProvider;

  private MembersInjector<HydrovalveActivity> hydrovalveActivityInjector;

  private MembersInjector<MonitorCameraActivity> monitorCameraActivityInjector;

  private MembersInjector<MonitorCameraMoreActivity> monitorCameraMoreActivityInjector;

  private MembersInjector<GasArmDeviceAddActivity> gasArmDeviceAddActivityInjector;

  private MembersInjector<GasArmBindingGasListActivity> gasArmBindingGasListActivityInjector;

  /**
   * Private, so a component can only come from Builder.build(), which runs its null checks before
   * reaching this point.
   */
  private AppComponentImpl(Builder builder) {
    // The assert runs only when the JVM has assertions enabled; build() always passes its own
    // non-null builder.
    assert builder != null;
    // All wiring happens inside this call, so a constructed component already has every injector
    // in place before any inject method can be called.
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call, so separate callers never share module or
   * dependency settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any create(...) that reads them, because a provider field
   * read earlier is still null in Java. For example, moving the sortRoomInfoEntityDaoProvider
   * assignment below roomManagerActivityInjector would hand that injector a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These provider classes only store the parent component when constructed; they call it later,
    // on each get().
    this.valreRixHttpsApiProvider = new ValreRixHttpsApiProvider(builder.dependencies);
    this.userEntityDaoProvider = new UserEntityDaoProvider(builder.dependencies);
    this.familyInfoEntityDaoProvider = new FamilyInfoEntityDaoProvider(builder.dependencies);
    // Built before displayMetricsProvider because that factory takes activityProvider as an
    // argument; swapping the two statements would pass a null field.
    this.activityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.activityHostModule));
    // DoubleCheck.provider wraps the factory so its value is computed at most once per component,
    // even when several screens are injected.
    this.displayMetricsProvider =
        DoubleCheck.provider(
            DisplayMetricsFactory.create(builder.appToolsModule, activityProvider));
    // LoginActivity is one of the few screens given both the HTTPS API and DisplayMetrics. It also
    // receives the user and family DAO providers created just above.
    this.loginActivityInjector =
        LoginActivityMembersInjector.create(
            valreRixHttpsApiProvider,
            userEntityDaoProvider,
            familyInfoEntityDaoProvider,
            displayMetricsProvider);
    // Needs only the HTTPS API and user DAO, both already assigned, so it can be wired before any
    // room or device provider exists.
    this.basicInfoInputActivityInjector =
        BasicInfoInputActivityInjector.create(valreRixHttpsApiProvider, userEntityDaoProvider);
    // The room and device info DAO providers are created here because roomManagerActivityInjector,
    // the first injector needing them, follows immediately.
    this.sortRoomInfoEntityDaoProvider = new SortRoomInfoEntityDaoProvider(builder.dependencies);
    this.deviceInfoEntityDaoProvider = new DeviceInfoEntityDaoProvider(builder.dependencies);
    // The room manager screen receives room and device DAO providers, in the order create(...)
    // declares them.
    this.roomManagerActivityInjector =
        RoomManagerActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
    this.ezDeviceInfoEntityDaoProvider = new EzDeviceInfoEntityDaoProvider(builder.dependencies);
    // The EZ device provider must exist by this point because the room select injector takes it
    // between the room and device providers.
    this.roomSelectActivityInjector =
        RoomSelectActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider,
            deviceInfoEntityDaoProvider);
    // The dimming light, on/off light and curtain injectors each take just the shared device info
    // DAO provider.
    this.dimmingLightActivityInjector =
        DimmingLightActivityMembersInjector.create(deviceInfoEntityDaoProvider);
    this.offOnLightActivityInjector =
        OffOnLightActivityInjector.create(deviceInfoEntityDaoProvider);
    this.curtainActivityInjector = CurtainActivityMembersInjector.create(deviceInfoEntityDaoProvider);
    // The invite notification screen receives only the memoized DisplayMetrics provider and no DAO
    // at all.
    this.inviteJoinFamilyNotifyActivityInjector =
        InviteJoinFamilyNotifyActivityMembersInjector.create(displayMetricsProvider);
    this.familyCreateActivityInjector =
        FamilyCreateActivityMembersInjector.create(familyInfoEntityDaoProvider);
    this.permissionActivityInjector =
        PermissionActivityMembersInjector.create(deviceInfoEntityDaoProvider);
    // Created just before the register/forgot-password injector, its sole consumer.
    this.locationServiceProvider = new LocationServiceProvider(builder.dependencies);
    this.registerForgetPwdActivityInjector =
        RegisterForgetPwdActivityMembersInjector.create(
            valreRixHttpsApiProvider,
            userEntityDaoProvider,
            familyInfoEntityDaoProvider,
            locationServiceProvider);
    this.deviceAddActivityInjector = DeviceAddActivityInjector.create(deviceInfoEntityDaoProvider);
    // Assigned ahead of familyInfoActivityInjector, which takes the member DAO provider first and
    // the family DAO provider second.
    this.memberInfoEntityDaoProvider = new MemberInfoEntityDaoProvider(builder.dependencies);
    this.familyInfoActivityInjector =
        FamilyInfoActivityMembersInjector.create(
            memberInfoEntityDaoProvider, familyInfoEntityDaoProvider);
    // Both message DAO providers are created before msgCenterActivityInjector, which needs both,
    // and the apply-join injector reuses the first one.
    this.familyApplyInviteMsgEntityDaoProvider =
        new FamilyApplyInviteMsgEntityDaoProvider(builder.dependencies);
    this.msgTotalEntityDaoProvider = new MsgTotalEntityDaoProvider(builder.dependencies);
    this.msgCenterActivityInjector =
        MsgCenterActivityMembersInjector.create(
            familyApplyInviteMsgEntityDaoProvider, msgTotalEntityDaoProvider);
    this.applyJoinActivityInjector =
        ApplyJoinActivityInjector.create(familyApplyInviteMsgEntityDaoProvider);
    this.roomCreateActivityInjector =
        RoomCreateActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider, familyInfoEntityDaoProvider);
    // Assigned before comGasActivityInjector, the first of five injectors that read it.
    this.gasArmBindingEntityDaoProvider = new GasArmBindingEntityDaoProvider(builder.dependencies);
    // The gas screen mixes three DAO providers with the memoized DisplayMetrics provider.
    this.comGasActivityInjector =
        ComGasActivityMembersInjector.create(
            deviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider,
            gasArmBindingEntityDaoProvider,
            displayMetricsProvider);
    this.accountSecurityActivityInjector =
        AccountSecurityActivityMembersInjector.create(valreRixHttpsApiProvider);
    this.roomAddActivityInjector =
        RoomAddActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider, valreRixHttpsApiProvider);
    this.sceneAddActivityInjector =
        SceneAddActivityMembersInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider, valreRixHttpsApiProvider);
    // Created before sceneListActivityInjector; every later scene screen that reads scene info
    // reuses this one object.
    this.sceneInfoEntityDaoProvider = new SceneInfoEntityDaoProvider(builder.dependencies);
    this.sceneListActivityInjector =
        SceneListActivityInjector.create(sceneInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.permissionTransferActivityInjector =
        PermissionTransferActivityMembersInjector.create(memberInfoEntityDaoProvider);
    this.familyMemberActivityInjector =
        FamilyMemberActivityMembersInjector.create(
            familyInfoEntityDaoProvider, memberInfoEntityDaoProvider);
    // The scene setting, more-setting, period and time injectors each take only
    // sceneInfoEntityDaoProvider.
    this.sceneSettingActivityInjector =
        SceneSettingActivityInjector.create(sceneInfoEntityDaoProvider);
    this.deviceManagerActivityInjector =
        DeviceManagerActivityInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider, ezDeviceInfoEntityDaoProvider);
    this.deviceEditorActivityInjector =
        DeviceEditorActivityInjector.create(sortRoomInfoEntityDaoProvider);
    this.deviceMultiSettingActivityInjector =
        DeviceMultiSettingActivityInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.deviceGuardStatusActivityInjector =
        DeviceGuardStatusActivityInjector.create(deviceInfoEntityDaoProvider);
    this.sceneSelectActivityInjector =
        SceneSelectActivityInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.envMonitorActivityInjector =
        EnvMonitorActivityInjector.create(deviceInfoEntityDaoProvider);
    this.gatewayInfoEntityDaoProvider = new GatewayInfoEntityDaoProvider(builder.dependencies);
    this.gatewayListActivityInjector =
        GatewayListActivityMembersInjector.create(gatewayInfoEntityDaoProvider);
    // The alarm DAO provider is assigned here because securityAlarmActivityInjector, directly
    // below, is its only reader.
    this.deviceAlarmInfoEntityDaoProvider = new DeviceAlarmInfoEntityDaoProvider(builder.dependencies);
    this.securityAlarmActivityInjector =
        SecurityAlarmActivityInjector.create(
            deviceAlarmInfoEntityDaoProvider,
            deviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider);
    this.sceneCondListActivityInjector =
        SceneCondListActivityInjector.create(deviceInfoEntityDaoProvider);
    this.sceneCondEntityDaoProvider = new SceneCondEntityDaoProvider(builder.dependencies);
    this.sceneCondSettingActivityInjector =
        SceneCondSettingActivityInjector.create(
            sortRoomInfoEntityDaoProvider, sceneCondEntityDaoProvider);
    // Created right before the execute-task injector, which takes room, scene info and scene
    // action providers in that order.
    this.sceneActionEntityDaoProvider = new SceneActionEntityDaoProvider(builder.dependencies);
    this.sceneExecuteTaskActivityInjector =
        SceneExecuteTaskActivityInjector.create(
            sortRoomInfoEntityDaoProvider,
            sceneInfoEntityDaoProvider,
            sceneActionEntityDaoProvider);
    this.sceneTaskSceneListActivityInjector =
        SceneTaskSceneListActivityInjector.create(sceneInfoEntityDaoProvider);
    this.sceneTaskDeviceListActivityInjector =
        SceneTaskDeviceListActivityInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.sceneTaskDeviceTaskSettingActivityInjector =
        SceneTaskDeviceTaskSettingActivityInjector.create(sortRoomInfoEntityDaoProvider);
    this.sceneMoreSettingActivityInjector =
        SceneMoreSettingActivityInjector.create(sceneInfoEntityDaoProvider);
    this.scenePeriodActivityInjector =
        ScenePeriodActivityInjector.create(sceneInfoEntityDaoProvider);
    this.sceneTimeActivityInjector = SceneTimeActivityInjector.create(sceneInfoEntityDaoProvider);
    // Must precede both deviceVersionInfoActivityInjector and backLightActivityInjector, the two
    // readers of this second device DAO type.
    this.deviceEntityDaoProvider = new DeviceEntityDaoProvider(builder.dependencies);
    this.deviceVersionInfoActivityInjector =
        DeviceVersionInfoActivityMembersInjector.create(deviceEntityDaoProvider);
    this.sceneAreaActivityInjector =
        SceneAreaActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
    this.smokeDetectorActivityInjector =
        SmokeDetectorActivityInjector.create(deviceInfoEntityDaoProvider);
    this.iRDetectorActivityInjector =
        IRDetectorActivityInjector.create(deviceInfoEntityDaoProvider);
    this.waterOutActivityInjector =
        WaterOutActivityInjector.create(deviceInfoEntityDaoProvider);
    // Backlight is the only screen given both device DAO providers.
    this.backLightActivityInjector =
        BackLightActivityMembersInjector.create(deviceInfoEntityDaoProvider, deviceEntityDaoProvider);
    this.doorWinDetectorActivityInjector =
        DoorWinDetectorActivityMembersInjector.create(
            deviceInfoEntityDaoProvider, displayMetricsProvider);

    // The weather, IP and EZ API providers are grouped here because the settings injector below
    // needs all three at once.
    this.jiDongCloudWeatherApiProvider = new JiDongCloudWeatherApiProvider(builder.dependencies);
    this.taoBaoIPApiProvider = new TaoBaoIPApiProvider(builder.dependencies);
    this.eZOpenApiProvider = new EZOpenApiProvider(builder.dependencies);
    // Settings is the only injector taking four API providers and no DAO.
    this.settingActivityInjector =
        SettingActivityInjector.create(
            jiDongCloudWeatherApiProvider,
            taoBaoIPApiProvider,
            eZOpenApiProvider,
            valreRixHttpsApiProvider);

    // Assigned before hydrovalveActivityInjector and leakWaterNodeEditActivityInjector, which both
    // read it.
    this.leakagePointEntityDaoProvider = new LeakagePointEntityDaoProvider(builder.dependencies);
    this.hydrovalveActivityInjector =
        HydrovalveActivityInjector.create(
            deviceInfoEntityDaoProvider, leakagePointEntityDaoProvider);
    // The three camera injectors share the device, EZ device and room providers. Only the fourth
    // argument differs: DisplayMetrics here and for the large screen, the EZ open API for the
    // "more" screen.
    this.monitorCameraActivityInjector =
        MonitorCameraActivityInjector.create(
            deviceInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider, displayMetricsProvider);
    this.monitorCameraMoreActivityInjector =
        MonitorCameraMoreActivityInjector.create(
            deviceInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider, eZOpenApiProvider);
    this.gasArmDeviceAddActivityInjector =
        GasArmDeviceAddActivityMembersInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    // The two gas-binding list injectors receive identical providers in the same order: room,
    // device, gas-arm binding, EZ device.
    this.gasArmBindingGasListActivityInjector =
        GasArmBindingGasListActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider,
            deviceInfoEntityDaoProvider,
            gasArmBindingEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider);
    this.gasBindingGasArmListActivityInjector =
        GasBindingGasArmListActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider,
            deviceInfoEntityDaoProvider,
            gasArmBindingEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider);
    // The add-gas-arm and leak-water node add injectors take the same three DAO providers, in
    // room, gas-arm binding, device order.
    this.gasAddGasArmDeviceActivityInjector =
        GasAddGasArmDeviceActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider,
            gasArmBindingEntityDaoProvider,
            deviceInfoEntityDaoProvider);
    this.deviceSingleSettingActivityInjector =
        DeviceSingleSettingActivityMembersInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.leakWaterNodeAddActivityInjector =
        LeakWaterNodeAddActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider,
            gasArmBindingEntityDaoProvider,
            deviceInfoEntityDaoProvider);
    // The leak-water node edit screen depends only on the leakage point DAO, unlike the add screen
    // above.
    this.leakWaterNodeEditActivityInjector =
        LeakWaterNodeEditActivityMembersInjector.create(leakagePointEntityDaoProvider);
    this.leakNodeBindingHydrovalveActivityInjector =
        LeakNodeBindingHydrovalveActivityMembersInjector.create(
            sortRoomInfoEntityDaoProvider, deviceInfoEntityDaoProvider);
    this.hydrovalveAddActivityInjector =
        HydrovalveAddActivityMembersInjector.create(
            deviceInfoEntityDaoProvider, sortRoomInfoEntityDaoProvider);
    this.eZDeviceAddedActivityInjector =
        EZDeviceAddedActivityMembersInjector.create(ezDeviceInfoEntityDaoProvider);
    this.userInfoActivityInjector =
        UserInfoActivityInjector.create(valreRixHttpsApiProvider, userEntityDaoProvider);
    // Live detection takes only the EZ open API provider.
    this.liveDetectionActivityInjector =
        LiveDetectionActivityInjector.create(eZOpenApiProvider);
    this.linkScreenActivityInjector = LinkScreenActivityInjector.create(familyInfoEntityDaoProvider);
    // Last assignment in initialize(). Once it runs, the inject methods below can be called.
    this.monitorCameraLargerScreenActivityInjector =
        MonitorCameraLargerScreenActivityInjector.create(
            deviceInfoEntityDaoProvider,
            ezDeviceInfoEntityDaoProvider,
            sortRoomInfoEntityDaoProvider, displayMetricsProvider);
  }

  /**
   * Each inject method adds no logic of its own; what a screen receives is decided solely by the
   * create(...) call for its injector in initialize().
   */
  @Override
  public void injectLoginActivity(LoginActivity activity) {
    loginActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectBasicInfoInputActivity(BasicInfoInputActivity activity) {
    // Fills the basic-info screen from the HTTPS API and user DAO providers only.
    basicInfoInputActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRoomManagerActivity(RoomManagerActivity activity) {
    roomManagerActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRoomSelectActivity(RoomSelectActivity activity) {
    roomSelectActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDimmingLightActivity(DimmingLightActivity activity) {
    dimmingLightActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectOffOnLightActivity(OffOnLightActivity activity) {
    offOnLightActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectCurtainActivity(CurtainActivity activity) {
    curtainActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectInviteJoinFamilyNotifyActivity(InviteJoinFamilyNotifyActivity activity) {
    // The invite notification screen gets the shared DisplayMetrics instance, the same one login
    // and the camera screens see from this component.
    inviteJoinFamilyNotifyActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectFamilyCreateActivity(FamilyCreateActivity activity) {
    familyCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectPermissionActivity(PermissionActivity activity) {
    permissionActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRegisterForgetPwdActivity(RegisterForgetPwdActivity activity) {
    // The only inject method whose screen receives the LocationService.
    registerForgetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceAddActivity(DeviceAddActivity activity) {
    deviceAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectFamilyInfoActivity(FamilyInfoActivity activity) {
    familyInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMsgCenterActivity(MsgCenterActivity activity) {
    msgCenterActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectApplyJoinActivity(ApplyJoinActivity activity) {
    applyJoinActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRoomCreateActivity(RoomCreateActivity activity) {
    roomCreateActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectComGasActivity(ComGasActivity activity) {
    // Hands the gas screen device, room and gas-arm binding DAOs plus DisplayMetrics.
    comGasActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAccountSecurityActivity(AccountSecurityActivity activity) {
    accountSecurityActivityInjector.injectMembers(activity);
  }

  /**
   * FamilyManagerActivity has no injector field. The call goes to Dagger's no-op MembersInjector,
   * which leaves the activity's fields untouched.
   */
  @Override
  public void injectFamilyManagerActivity(FamilyManagerActivity activity) {
    // A fresh no-op injector is obtained on each call; it holds no providers, so nothing from the
    // parent component is fetched.
    MembersInjectors.<FamilyManagerActivity>noOp().injectMembers(activity);
  }

  @Override
  public void injectRoomAddActivity(RoomAddActivity activity) {
    roomAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneAddActivity(SceneAddActivity activity) {
    sceneAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneListActivity(SceneListActivity activity) {
    sceneListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectPermissionTransferActivity(PermissionTransferActivity activity) {
    permissionTransferActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectFamilyMemberActivity(FamilyMemberActivity activity) {
    familyMemberActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneSettingActivity(SceneSettingActivity activity) {
    sceneSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceManagerActivity(DeviceManagerActivity activity) {
    deviceManagerActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceEditorActivity(DeviceEditorActivity activity) {
    deviceEditorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceMultiSettingActivity(DeviceMultiSettingActivity activity) {
    deviceMultiSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceGuardStatusActivity(DeviceGuardStatusActivity activity) {
    deviceGuardStatusActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneSelectActivity(SceneSelectActivity activity) {
    sceneSelectActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectEnvMonitorActivity(EnvMonitorActivity activity) {
    envMonitorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGatewayListActivity(GatewayListActivity activity) {
    gatewayListActivityInjector.injectMembers(activity);
  }

  /**
   * The security alarm screen gets alarm, device and room DAOs; the alarm DAO reaches no other
   * screen.
   */
  @Override
  public void injectSecurityAlarmActivity(SecurityAlarmActivity activity) {
    securityAlarmActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneCondListActivity(SceneCondListActivity activity) {
    sceneCondListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneCondSettingActivity(SceneCondSettingActivity activity) {
    sceneCondSettingActivityInjector.injectMembers(activity);
  }

  /**
   * Execute-task is the only screen receiving the scene action DAO, beside the room and scene info
   * DAOs.
   */
  @Override
  public void injectSceneExecuteTaskActivity(SceneExecuteTaskActivity activity) {
    sceneExecuteTaskActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneTaskSceneListActivity(SceneTaskSceneListActivity activity) {
    sceneTaskSceneListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneTaskDeviceListActivity(SceneTaskDeviceListActivity activity) {
    sceneTaskDeviceListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneTaskDeviceTaskSettingActivity(SceneTaskDeviceTaskSettingActivity activity) {
    sceneTaskDeviceTaskSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneMoreSettingActivity(SceneMoreSettingActivity activity) {
    sceneMoreSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectScenePeriodActivity(ScenePeriodActivity activity) {
    scenePeriodActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneTimeActivity(SceneTimeActivity activity) {
    sceneTimeActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceVersionInfoActivity(DeviceVersionInfoActivity activity) {
    deviceVersionInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSceneAreaActivity(SceneAreaActivity activity) {
    sceneAreaActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSmokeDetectorActivity(SmokeDetectorActivity activity) {
    smokeDetectorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectIRDetectorActivity(IRDetectorActivity activity) {
    iRDetectorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectWaterOutActivity(WaterOutActivity activity) {
    waterOutActivityInjector.injectMembers(activity);
  }

  /**
   * Backlight receives both device DAO types, each fetched anew from the parent component whenever
   * its injector calls get().
   */
  @Override
  public void injectBackLightActivity(BackLightActivity activity) {
    backLightActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDoorWinDetectorActivity(DoorWinDetectorActivity activity) {
    doorWinDetectorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSettingActivity(SettingActivity activity) {
    // Settings gets the weather, IP, EZ and HTTPS API providers and no database DAO.
    settingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectHydrovalveActivity(HydrovalveActivity activity) {
    hydrovalveActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMonitorCameraActivity(MonitorCameraActivity activity) {
    // Camera screen injection uses displayMetricsProvider, so the memoized Activity and
    // DisplayMetrics values are shared with any screen injected earlier through this component.
    monitorCameraActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMonitorCameraMoreActivity(MonitorCameraMoreActivity activity) {
    monitorCameraMoreActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGasArmDeviceAddActivity(GasArmDeviceAddActivity activity) {
    gasArmDeviceAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGasArmBindingGasListActivity(GasArmBindingGasListActivity activity) {
    // This screen and the next one are filled from providers passed in the same order, so they see
    // the same room, device, binding and EZ device DAO sources.
    gasArmBindingGasListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGasBindingGasArmListActivity(GasBindingGasArmListActivity activity) {
    gasBindingGasArmListActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGasAddGasArmDeviceActivity(GasAddGasArmDeviceActivity activity) {
    gasAddGasArmDeviceActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectDeviceSingleSettingActivity(DeviceSingleSettingActivity activity) {
    deviceSingleSettingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLeakWaterNodeAddActivity(LeakWaterNodeAddActivity activity) {
    leakWaterNodeAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLeakWaterNodeEditActivity(LeakWaterNodeEditActivity activity) {
    // The leak-water node edit screen gets only the leakage point DAO.
    leakWaterNodeEditActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLeakNodeBindingHydrovalveActivity(LeakNodeBindingHydrovalveActivity activity) {
    leakNodeBindingHydrovalveActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectHydrovalveAddActivity(HydrovalveAddActivity activity) {
    hydrovalveAddActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectEZDeviceAddedActivity(EZDeviceAddedActivity activity) {
    eZDeviceAddedActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
    userInfoActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLiveDetectionActivity(LiveDetectionActivity activity) {
    // Live detection receives only the EZ open API.
    liveDetectionActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLinkScreenActivity(LinkScreenActivity activity) {
    linkScreenActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMonitorCameraLargerScreenActivity(MonitorCameraLargerScreenActivity activity) {
    // The large-screen camera gets the same four providers as MonitorCameraActivity, including the
    // shared DisplayMetrics.
    monitorCameraLargerScreenActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two modules and the parent component before build(). Every setter rejects null
   * immediately, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException when it is still null.
     */
    private ActivityModule activityHostModule;

    /**
     * Optional; build() fills it with a new AppToolsModule when unset.
     */
    private AppToolsModule appToolsModule;

    /**
     * The parent component every forwarding provider reads from; build() throws
     * IllegalStateException when it is unset.
     */
    private AppComponent dependencies;

    /**
     * Private, so instances come only from AppComponentImpl.builder().
     */
    private Builder() {}

    /** The activity module and the app component are required; AppToolsModule has a default. */
    public ActivityComponent build() {
      // The checks run in this order, so a missing activity module fails first. With both required
      // parts missing, only its message is thrown, for example
      // "com.valrerix.smarthome.module.ActivityModule must be set".
      if (activityHostModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored back into the builder, so a later build() on the same builder reuses
      // this same AppToolsModule object.
      if (appToolsModule == null) {
        this.appToolsModule = new AppToolsModule();
      }
      // Checked after the default module is stored. A build() that fails here still leaves
      // appToolsModule set on the builder.
      if (dependencies == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call constructs and initializes a separate AppComponentImpl from the builder's fields
      // as they stand now; later setter calls do not affect components already built.
      return new AppComponentImpl(this);
    }

    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException right here for a null
     * module, rather than deferring the failure to build().
     */
    public Builder setAppToolsModule(AppToolsModule appToolsModule) {
      this.appToolsModule = Preconditions.checkNotNull(appToolsModule);
      return this;
    }

    /**
     * Same null rule as the other setters. Returns this so calls chain, for example
     * builder().setActivityHostModule(m).setDependencies(c).build().
     */
    public Builder setActivityHostModule(ActivityModule activityHostModule) {
      this.activityHostModule = Preconditions.checkNotNull(activityHostModule);
      return this;
    }

    /**
     * Stores the parent component that every forwarding provider created in initialize() will
     * capture.
     */
    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    // Other names callers use for the setters above.
    public Builder appComponent(AppComponent dependencies) {
      // Delegates so the null check and assignment live only in setDependencies.
      return setDependencies(dependencies);
    }

    public Builder appToolsModule(AppToolsModule appToolsModule) {
      return setAppToolsModule(appToolsModule);
    }

    public Builder activityModule(ActivityModule activityHostModule) {
      return setActivityHostModule(activityHostModule);
    }
  }

  /**
   * Forwards to the parent's valreRixHttpsApi() on every get() with no caching of its own, so any
   * scoping the parent applies is what the injected screens see.
   */
  private static class ValreRixHttpsApiProvider implements Provider<ValreRixHttpsApi> {
    /**
     * Fixed at construction to builder.dependencies, which build() has already checked is
     * non-null.
     */
    private final AppComponent component;

    ValreRixHttpsApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ValreRixHttpsApi get() {
      // If the parent returns null, this throws NullPointerException with the message "Cannot
      // return null from a non-@Nullable component method", failing the injection of, for example,
      // LoginActivity.
      return Preconditions.checkNotNull(component.valreRixHttpsApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the user DAO, re-queried from the parent each time an injector
   * asks.
   */
  private static class UserEntityDaoProvider implements Provider<UserEntityDao> {
    private final AppComponent component;

    UserEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserEntityDao get() {
      // A null from userEntityDao() fails the inject call with NullPointerException.
      return Preconditions.checkNotNull(component.userEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FamilyInfoEntityDaoProvider implements Provider<FamilyInfoEntityDao> {
    private final AppComponent component;

    FamilyInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FamilyInfoEntityDao get() {
      return Preconditions.checkNotNull(component.familyInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the room DAO lookup to the parent component on each get().
   */
  private static class SortRoomInfoEntityDaoProvider implements Provider<SortRoomInfoEntityDao> {
    private final AppComponent component;

    SortRoomInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SortRoomInfoEntityDao get() {
      return Preconditions.checkNotNull(component.sortRoomInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the device info DAO provider shared by the device, scene, gas, water and camera screens.
   */
  private static class DeviceInfoEntityDaoProvider implements Provider<DeviceInfoEntityDao> {
    private final AppComponent component;

    DeviceInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DeviceInfoEntityDao get() {
      // Every one of those screens fails with the same NullPointerException message if
      // deviceInfoEntityDao() yields null.
      return Preconditions.checkNotNull(component.deviceInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EzDeviceInfoEntityDaoProvider implements Provider<EzDeviceInfoEntityDao> {
    private final AppComponent component;

    EzDeviceInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EzDeviceInfoEntityDao get() {
      return Preconditions.checkNotNull(component.ezDeviceInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the LocationService lookup used only by the register/forgot-password screen.
   */
  private static class LocationServiceProvider implements Provider<LocationService> {
    private final AppComponent component;

    LocationServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocationService get() {
      // A null location service fails that screen's injection with NullPointerException.
      return Preconditions.checkNotNull(component.locationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MemberInfoEntityDaoProvider implements Provider<MemberInfoEntityDao> {
    private final AppComponent component;

    MemberInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MemberInfoEntityDao get() {
      return Preconditions.checkNotNull(component.memberInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the family apply/invite message DAO read by the message centre and apply-join
   * screens.
   */
  private static class FamilyApplyInviteMsgEntityDaoProvider
      implements Provider<FamilyApplyInviteMsgEntityDao> {
    private final AppComponent component;

    FamilyApplyInviteMsgEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FamilyApplyInviteMsgEntityDao get() {
      return Preconditions.checkNotNull(component.familyApplyInviteMsgEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MsgTotalEntityDaoProvider implements Provider<MsgTotalEntityDao> {
    private final AppComponent component;

    MsgTotalEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public MsgTotalEntityDao get() {
      return Preconditions.checkNotNull(component.msgTotalEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the gas-arm binding DAO lookup on each get().
   */
  private static class GasArmBindingEntityDaoProvider
      implements Provider<GasArmBindingEntityDao> {
    private final AppComponent component;

    GasArmBindingEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public GasArmBindingEntityDao get() {
      return Preconditions.checkNotNull(component.gasArmBindingEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SceneInfoEntityDaoProvider implements Provider<SceneInfoEntityDao> {
    private final AppComponent component;

    SceneInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SceneInfoEntityDao get() {
      return Preconditions.checkNotNull(component.sceneInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the gateway DAO lookup, read only for the gateway list screen.
   */
  private static class GatewayInfoEntityDaoProvider implements Provider<GatewayInfoEntityDao> {
    private final AppComponent component;

    GatewayInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public GatewayInfoEntityDao get() {
      return Preconditions.checkNotNull(component.gatewayInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceAlarmInfoEntityDaoProvider implements Provider<DeviceAlarmInfoEntityDao> {
    private final AppComponent component;

    DeviceAlarmInfoEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DeviceAlarmInfoEntityDao get() {
      // Throws NullPointerException with the standard message when deviceAlarmInfoEntityDao()
      // returns null.
      return Preconditions.checkNotNull(component.deviceAlarmInfoEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SceneCondEntityDaoProvider implements Provider<SceneCondEntityDao> {
    private final AppComponent component;

    SceneCondEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SceneCondEntityDao get() {
      return Preconditions.checkNotNull(component.sceneCondEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the scene action DAO lookup, read only when injecting the execute-task screen.
   */
  private static class SceneActionEntityDaoProvider implements Provider<SceneActionEntityDao> {
    private final AppComponent component;

    SceneActionEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SceneActionEntityDao get() {
      return Preconditions.checkNotNull(component.sceneActionEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the second device DAO type, used by the version info and backlight screens.
   */
  private static class DeviceEntityDaoProvider implements Provider<DeviceEntityDao> {
    private final AppComponent component;

    DeviceEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DeviceEntityDao get() {
      return Preconditions.checkNotNull(component.deviceEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the weather API lookup, read only by the settings injector.
   */
  private static class JiDongCloudWeatherApiProvider implements Provider<JiDongCloudWeatherApi> {
    private final AppComponent component;

    JiDongCloudWeatherApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public JiDongCloudWeatherApi get() {
      return Preconditions.checkNotNull(component.jiDongCloudWeatherApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the IP API lookup, also read only by the settings injector.
   */
  private static class TaoBaoIPApiProvider implements Provider<TaoBaoIPApi> {
    private final AppComponent component;

    TaoBaoIPApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TaoBaoIPApi get() {
      return Preconditions.checkNotNull(component.taoBaoIPApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the EZ open API lookup used by the settings, camera "more" and live detection
   * screens.
   */
  private static class EZOpenApiProvider implements Provider<EZOpenApi> {
    private final AppComponent component;

    EZOpenApiProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EZOpenApi get() {
      // A null EZ open API fails any of those three injections with NullPointerException.
      return Preconditions.checkNotNull(component.ezOpenApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the leakage point DAO lookup for the hydrovalve and leak-water node edit screens.
   */
  private static class LeakagePointEntityDaoProvider implements Provider<LeakagePointEntityDao> {
    private final AppComponent component;

    LeakagePointEntityDaoProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LeakagePointEntityDao get() {
      // Like every provider here, it re-asks the parent on each call and rejects a null result
      // instead of injecting it.
      return Preconditions.checkNotNull(component.leakagePointEntityDao(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
