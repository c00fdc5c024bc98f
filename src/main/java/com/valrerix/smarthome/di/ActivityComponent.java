/*
 * Declares the per-activity Dagger component through which each screen activity receives its
 * injected members. Its bindings come from AppToolsModule and ActivityModule, plus whatever
 * AppComponent exposes. Each abstract method takes one concrete activity type and fills that
 * activity's injection points when it is called. The default initialize and inject overloads at
 * the end only forward to the matching method. An activity has to call its method before it reads
 * any injected field, because until then those fields hold their defaults.
 */
package com.valrerix.smarthome.di;

import com.valrerix.smarthome.AppComponent;
import com.valrerix.smarthome.module.ActivityModule;
import com.valrerix.smarthome.module.AppToolsModule;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.activitys.AccountSecurityActivity;
import com.valrerix.smarthome.ui.activitys.ApplyJoinActivity;
import com.valrerix.smarthome.ui.activitys.BasicInfoInputActivity;
import com.valrerix.smarthome.ui.activitys.DeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.DeviceEditorActivity;
import com.valrerix.smarthome.ui.activitys.DeviceGuardStatusActivity;
import com.valrerix.smarthome.ui.activitys.DeviceManagerActivity;
import com.valrerix.smarthome.ui.activitys.DeviceMultiSettingActivity;
import com.valrerix.smarthome.ui.activitys.DeviceSingleSettingActivity;
import com.valrerix.smarthome.ui.activitys.FamilyCreateActivity;
import com.valrerix.smarthome.ui.activitys.FamilyInfoActivity;
import com.valrerix.smarthome.ui.activitys.FamilyManagerActivity;
import com.valrerix.smarthome.ui.activitys.FamilyMemberActivity;
import com.valrerix.smarthome.ui.activitys.GasAddGasArmDeviceActivity;
import com.valrerix.smarthome.ui.activitys.GasArmBindingGasListActivity;
import com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity;
import com.valrerix.smarthome.ui.activitys.GasBindingGasArmListActivity;
import com.valrerix.smarthome.ui.activitys.GatewayListActivity;
import com.valrerix.smarthome.ui.activitys.HydrovalveAddActivity;
import com.valrerix.smarthome.ui.activitys.InviteJoinFamilyNotifyActivity;
import com.valrerix.smarthome.ui.activitys.LeakNodeBindingHydrovalveActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeAddActivity;
import com.valrerix.smarthome.ui.activitys.LeakWaterNodeEditActivity;
import com.valrerix.smarthome.ui.activitys.LoginActivity;
import com.valrerix.smarthome.ui.activitys.MsgCenterActivity;
import com.valrerix.smarthome.ui.activitys.PermissionActivity;
import com.valrerix.smarthome.ui.activitys.PermissionTransferActivity;
import com.valrerix.smarthome.ui.activitys.RegisterForgetPwdActivity;
import com.valrerix.smarthome.ui.activitys.RoomAddActivity;
import com.valrerix.smarthome.ui.activitys.RoomCreateActivity;
import com.valrerix.smarthome.ui.activitys.RoomManagerActivity;
import com.valrerix.smarthome.ui.activitys.RoomSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneAddActivity;
import com.valrerix.smarthome.ui.activitys.SceneAreaActivity;
import com.valrerix.smarthome.ui.activitys.SceneCondListActivity;
import com.valrerix.smarthome.ui.activitys.SceneCondSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneExecuteTaskActivity;
import com.valrerix.smarthome.ui.activitys.SceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneMoreSettingActivity;
import com.valrerix.smarthome.ui.activitys.ScenePeriodActivity;
import com.valrerix.smarthome.ui.activitys.SceneSelectActivity;
import com.valrerix.smarthome.ui.activitys.SceneSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceListActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskDeviceTaskSettingActivity;
import com.valrerix.smarthome.ui.activitys.SceneTaskSceneListActivity;
import com.valrerix.smarthome.ui.activitys.SceneTimeActivity;
import com.valrerix.smarthome.ui.activitys.SecurityAlarmActivity;
import com.valrerix.smarthome.ui.activitys.SettingActivity;
import com.valrerix.smarthome.ui.activitys.UserInfoActivity;
import com.valrerix.smarthome.ui.devices.BackLightActivity;
import com.valrerix.smarthome.ui.devices.ComGasActivity;
import com.valrerix.smarthome.ui.devices.CurtainActivity;
import com.valrerix.smarthome.ui.devices.DeviceVersionInfoActivity;
import com.valrerix.smarthome.ui.devices.DimmingLightActivity;
import com.valrerix.smarthome.ui.devices.DoorWinDetectorActivity;
import com.valrerix.smarthome.ui.devices.EnvMonitorActivity;
import com.valrerix.smarthome.ui.devices.HydrovalveActivity;
import com.valrerix.smarthome.ui.devices.IRDetectorActivity;
import com.valrerix.smarthome.ui.devices.LinkScreenActivity;
import com.valrerix.smarthome.ui.devices.LiveDetectionActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraLargerScreenActivity;
import com.valrerix.smarthome.ui.devices.MonitorCameraMoreActivity;
import com.valrerix.smarthome.ui.devices.OffOnLightActivity;
import com.valrerix.smarthome.ui.devices.SmokeDetectorActivity;
import com.valrerix.smarthome.ui.devices.WaterOutActivity;
import com.valrerix.smarthome.ui.monitor.EZDeviceAddedActivity;

import dagger.Component;

/**
 * PerActivity ties scoped bindings to one component instance. The dependency on AppComponent means
 * that, beyond what the two listed modules provide, only objects AppComponent exposes through its
 * own provision methods are visible here. Building this component therefore needs an AppComponent
 * instance.
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {
                AppToolsModule.class,
                ActivityModule.class
        })

public interface ActivityComponent {

    // Members injection works on the declared parameter type. Passing a subclass of LoginActivity
    // injects only the members LoginActivity declares, not the subclass's own. The same rule holds
    // for every method below, so a new activity needs its own method with its exact type.
    void injectLoginActivity(LoginActivity loginActivity);

    void injectRegisterForgetPwdActivity(RegisterForgetPwdActivity registerForgetPwdActivity);

    void injectBasicInfoInputActivity(BasicInfoInputActivity basicInfoInputActivity);

    void injectFamilyMemberActivity(FamilyMemberActivity familyMemberActivity);

    void injectFamilyManagerActivity(FamilyManagerActivity familyManagerActivity);

    void injectInviteJoinFamilyNotifyActivity(InviteJoinFamilyNotifyActivity inviteJoinFamilyNotifyActivity);

    void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);

    void injectFamilyInfoActivity(FamilyInfoActivity familyInfoActivity);

    // Activities from both the activitys and devices packages share this one component, so they
    // all see the same set of bindings. A binding added to either module becomes available to
    // every activity listed here.
    void injectGatewayListActivity(GatewayListActivity gatewayListActivity);
    void injectDeviceGuardStatusActivity(DeviceGuardStatusActivity deviceGuardStatusActivity);
    void injectOffOnLightActivity(OffOnLightActivity offOnLightActivity);
    void injectDeviceEditorActivity(DeviceEditorActivity deviceEditorActivity);

    void injectSettingActivity(SettingActivity settingActivity);
    void injectMsgCenterActivity(MsgCenterActivity msgCenterActivity);
    void injectUserInfoActivity(UserInfoActivity userInfoActivity);

    void injectRoomAddActivity(RoomAddActivity roomAddActivity);
    void injectRoomCreateActivity(RoomCreateActivity roomCreateActivity);
    void injectDimmingLightActivity(DimmingLightActivity dimmingLightActivity);

    void injectSmokeDetectorActivity(SmokeDetectorActivity smokeDetectorActivity);
    void injectApplyJoinActivity(ApplyJoinActivity applyJoinActivity);

    void injectFamilyCreateActivity(FamilyCreateActivity familyCreateActivity);

    void injectRoomSelectActivity(RoomSelectActivity roomSelectActivity);

    void injectDeviceAddActivity(DeviceAddActivity deviceAddActivity);
    void injectDeviceManagerActivity(DeviceManagerActivity deviceManagerActivity);
    void injectHydrovalveActivity(HydrovalveActivity hydrovalveActivity);

    // The two camera screens are injected separately. If both go through one component instance,
    // they receive the same instance of any per-activity-scoped binding.
    void injectMonitorCameraActivity(MonitorCameraActivity monitorCameraActivity);
    void injectMonitorCameraLargerScreenActivity(MonitorCameraLargerScreenActivity monitorCameraLargerScreenActivity);

    void injectHydrovalveAddActivity(HydrovalveAddActivity hydrovalveAddActivity);
    void injectGasAddGasArmDeviceActivity(GasAddGasArmDeviceActivity gasAddGasArmDeviceActivity);

    void injectEnvMonitorActivity(EnvMonitorActivity envMonitorActivity);

    void injectGasArmBindingGasListActivity(GasArmBindingGasListActivity gasArmBindingGasListActivity);
    void injectGasBindingGasArmListActivity(GasBindingGasArmListActivity gasBindingGasArmListActivity);

    // Calling a method again on the same activity re-runs injection and overwrites its fields with
    // values from the providers, which for unscoped bindings means new objects.
    void injectDeviceSingleSettingActivity(DeviceSingleSettingActivity deviceSingleSettingActivity);

    void injectLeakWaterNodeAddActivity(LeakWaterNodeAddActivity leakWaterNodeAddActivity);

    void injectLeakWaterNodeEditActivity(LeakWaterNodeEditActivity leakWaterNodeEditActivity);
    void injectLeakNodeBindingHydrovalveActivity(LeakNodeBindingHydrovalveActivity leakNodeBindingHydrovalveActivity);

    void injectDeviceVersionInfoActivity(DeviceVersionInfoActivity deviceVersionInfoActivity);
    void injectLiveDetectionActivity(LiveDetectionActivity liveDetectionActivity);

    void injectDeviceMultiSettingActivity(DeviceMultiSettingActivity deviceMultiSettingActivity);
    void injectSceneAreaActivity(SceneAreaActivity sceneAreaActivity);

    void injectPermissionActivity(PermissionActivity permissionActivity);

    void injectScenePeriodActivity(ScenePeriodActivity scenePeriodActivity);
    void injectSceneTaskDeviceListActivity(SceneTaskDeviceListActivity sceneTaskDeviceListActivity);
    void injectPermissionTransferActivity(PermissionTransferActivity permissionTransferActivity);
    // Method names do not matter to Dagger; only the single parameter type does. Two methods
    // taking the same type would inject identically.
    void injectSceneListActivity(SceneListActivity sceneListActivity);
    void injectSceneCondListActivity(SceneCondListActivity sceneCondListActivity);
    void injectSceneCondSettingActivity(SceneCondSettingActivity sceneCondSettingActivity);
    void injectSceneSettingActivity(SceneSettingActivity sceneSettingActivity);
    void injectSceneMoreSettingActivity(SceneMoreSettingActivity sceneMoreSettingActivity);
    void injectSceneTaskSceneListActivity(SceneTaskSceneListActivity sceneTaskSceneListActivity);
    void injectSceneTimeActivity(SceneTimeActivity sceneTimeActivity);
    void injectSceneTaskDeviceTaskSettingActivity(SceneTaskDeviceTaskSettingActivity sceneTaskDeviceTaskSettingActivity);
    void injectSceneAddActivity(SceneAddActivity sceneAddActivity);
    void injectSceneSelectActivity(SceneSelectActivity sceneSelectActivity);
    void injectRoomManagerActivity(RoomManagerActivity roomManagerActivity);

    void injectDoorWinDetectorActivity(DoorWinDetectorActivity doorWinDetectorActivity);

    void injectSecurityAlarmActivity(SecurityAlarmActivity securityAlarmActivity);

    void injectIRDetectorActivity(IRDetectorActivity irDetectorActivity);

    void injectWaterOutActivity(WaterOutActivity waterOutActivity);

    void injectSceneExecuteTaskActivity(SceneExecuteTaskActivity sceneExecuteTaskActivity);
    void injectBackLightActivity(BackLightActivity backLightActivity);

    void injectCurtainActivity(CurtainActivity curtainActivity);

    void injectComGasActivity(ComGasActivity comGasActivity);

    void injectLinkScreenActivity(LinkScreenActivity linkScreenActivity);

    // EZDeviceAddedActivity comes from the monitor package, the only activity here outside
    // activitys and devices.
    void injectEZDeviceAddedActivity(EZDeviceAddedActivity ezDeviceAddedActivity);

    void injectMonitorCameraMoreActivity(MonitorCameraMoreActivity monitorCameraMoreActivity);

    // The parameter is written fully qualified, yet it names the same class imported above. The
    // initialize overload further down that takes GasArmDeviceAddActivity therefore forwards here.
    void injectGasArmDeviceAddActivity(com.valrerix.smarthome.ui.activitys.GasArmDeviceAddActivity gasArmDeviceAddActivity);

    // Other forms callers use for the methods above.
    default void initialize(SceneAddActivity sceneAddActivity) {
        // Forwarding keeps one injection path: whether a caller uses initialize or
        // injectSceneAddActivity, the same members are filled.
        injectSceneAddActivity(sceneAddActivity);
    }

    // Overloads of initialize are chosen at compile time from the argument's static type. For this
    // one to apply, the caller must hold the activity as SceneAreaActivity, not as a base type.
    default void initialize(SceneAreaActivity sceneAreaActivity) {
        injectSceneAreaActivity(sceneAreaActivity);
    }

    default void initialize(SceneExecuteTaskActivity sceneExecuteTaskActivity) {
        injectSceneExecuteTaskActivity(sceneExecuteTaskActivity);
    }

    // Only seven activity types have an initialize form and one has an inject form. Every other
    // activity must call its inject-prefixed method directly.
    default void initialize(SecurityAlarmActivity securityAlarmActivity) {
        injectSecurityAlarmActivity(securityAlarmActivity);
    }

    default void initialize(SettingActivity settingActivity) {
        injectSettingActivity(settingActivity);
    }

    default void initialize(GasArmBindingGasListActivity gasArmBindingGasListActivity) {
        injectGasArmBindingGasListActivity(gasArmBindingGasListActivity);
    }

    // Passes straight to the method declared with the fully qualified type above.
    default void initialize(GasArmDeviceAddActivity gasArmDeviceAddActivity) {
        injectGasArmDeviceAddActivity(gasArmDeviceAddActivity);
    }

    // Named inject rather than initialize, but it behaves the same way, forwarding to the matching
    // abstract method.
    default void inject(SceneTaskDeviceTaskSettingActivity sceneTaskDeviceTaskSettingActivity) {
        injectSceneTaskDeviceTaskSettingActivity(sceneTaskDeviceTaskSettingActivity);
    }
}
