/*
 * Maps Android layout resource ids and root-view tags to the app's per-layout data-binding
 * classes. getLayoutId turns a tag string such as "layout/hy_activity_login_0" into an R.layout
 * id, and getDataBinder turns that id plus the inflated view into a ViewDataBinding, so a caller
 * that starts from a tag uses the two in that order. Most ids are handed to a per-layout static
 * bind method. Three layouts exist in two resource-folder variants that share one id, so for them
 * getDataBinder reads the view tag again to choose the implementation class. convertBrIdToString
 * resolves a small integer to a name through a one-entry static table, and no method keeps
 * instance state: every answer comes from the arguments, the R.layout constants and string
 * literals.
 */
package android.databinding;

import android.view.View;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.databinding.HyActivityAccessRecordBinding;
import com.valrerix.smarthome.databinding.HyActivityAccountSecurityBinding;
import com.valrerix.smarthome.databinding.HyActivityAddDeviceBinding;
import com.valrerix.smarthome.databinding.HyActivityAddSceneBinding;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugAddBinding;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugModelSelectBinding;
import com.valrerix.smarthome.databinding.HyActivityAirCondPlugSetPwdBinding;
import com.valrerix.smarthome.databinding.HyActivityAlarmBinding;
import com.valrerix.smarthome.databinding.HyActivityApartmentLayoutBinding;
import com.valrerix.smarthome.databinding.HyActivityApplianceAddBinding;
import com.valrerix.smarthome.databinding.HyActivityApplianceIrAddBinding;
import com.valrerix.smarthome.databinding.HyActivityApplianceListBinding;
import com.valrerix.smarthome.databinding.HyActivityApplianceRsAddBinding;
import com.valrerix.smarthome.databinding.HyActivityApplyJoinBinding;
import com.valrerix.smarthome.databinding.HyActivityAriCondPlugConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyActivityBackLightBinding1280x720Impl;
import com.valrerix.smarthome.databinding.HyActivityBackLightBindingImpl;
import com.valrerix.smarthome.databinding.HyActivityBasicInfoInputBinding;
import com.valrerix.smarthome.databinding.HyActivityCaptureBinding;
import com.valrerix.smarthome.databinding.HyActivityCategoryDeviceBinding;
import com.valrerix.smarthome.databinding.HyActivityCategoryRoomBinding;
import com.valrerix.smarthome.databinding.HyActivityCentralAirCondAddBinding;
import com.valrerix.smarthome.databinding.HyActivityCentralAirCondSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityComGasBinding;
import com.valrerix.smarthome.databinding.HyActivityCommonProblemBinding;
import com.valrerix.smarthome.databinding.HyActivityContactUsBinding;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelBinding;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelSelectBinding;
import com.valrerix.smarthome.databinding.HyActivityCtrlPanelSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityCurtainBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceEditorBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceGuardStatusBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceManagerBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceMultiSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceSearchBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceSingleSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityDeviceVersionInfoBinding;
import com.valrerix.smarthome.databinding.HyActivityDimmingLightBinding;
import com.valrerix.smarthome.databinding.HyActivityDimmingLightMoreBinding;
import com.valrerix.smarthome.databinding.HyActivityDoorWinDetectorBinding;
import com.valrerix.smarthome.databinding.HyActivityEPowerCurtainSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityEnvMonitorBinding;
import com.valrerix.smarthome.databinding.HyActivityEpowerCurtainBinding;
import com.valrerix.smarthome.databinding.HyActivityEzaddDeviceBinding;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceAddedBinding;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceInitBinding;
import com.valrerix.smarthome.databinding.HyActivityEzdeviceResetWifiAccountBinding;
import com.valrerix.smarthome.databinding.HyActivityFamilyAccessRecordBinding;
import com.valrerix.smarthome.databinding.HyActivityFamilyCreateBinding;
import com.valrerix.smarthome.databinding.HyActivityFamilyInfoBinding;
import com.valrerix.smarthome.databinding.HyActivityFamilyInfoEditorBinding;
import com.valrerix.smarthome.databinding.HyActivityFamilyManagerBinding;
import com.valrerix.smarthome.databinding.HyActivityForgetPwdBinding;
import com.valrerix.smarthome.databinding.HyActivityGasAddGasArmDeviceBinding;
import com.valrerix.smarthome.databinding.HyActivityGasArmBindingGasListBinding;
import com.valrerix.smarthome.databinding.HyActivityGasArmDeviceAddBinding;
import com.valrerix.smarthome.databinding.HyActivityGasBindingGasArmListBinding;
import com.valrerix.smarthome.databinding.HyActivityGatewayConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyActivityGatewayConfigWifiInitBinding;
import com.valrerix.smarthome.databinding.HyActivityGatewayListBinding;
import com.valrerix.smarthome.databinding.HyActivityHangerBinding;
import com.valrerix.smarthome.databinding.HyActivityHistoricalVideoBinding;
import com.valrerix.smarthome.databinding.HyActivityHuxingSelectBinding;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveAddBinding;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveBinding;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveConfigWifiBinding;
import com.valrerix.smarthome.databinding.HyActivityHydrovalveConfigWifiInitBinding;
import com.valrerix.smarthome.databinding.HyActivityInvalidQrCodeContentBinding;
import com.valrerix.smarthome.databinding.HyActivityInviteJoinBinding;
import com.valrerix.smarthome.databinding.HyActivityInviteJoinFamilyBinding;
import com.valrerix.smarthome.databinding.HyActivityIrDetectorBinding;
import com.valrerix.smarthome.databinding.HyActivityLeakNodeBindingHydrovalveBinding;
import com.valrerix.smarthome.databinding.HyActivityLeakWaterNodeAddBinding;
import com.valrerix.smarthome.databinding.HyActivityLeakWaterNodeEditBinding;
import com.valrerix.smarthome.databinding.HyActivityLightBinding;
import com.valrerix.smarthome.databinding.HyActivityLinkScreenBinding;
import com.valrerix.smarthome.databinding.HyActivityLiveDetectionBinding;
import com.valrerix.smarthome.databinding.HyActivityLoginBinding;
import com.valrerix.smarthome.databinding.HyActivityMainBinding;
import com.valrerix.smarthome.databinding.HyActivityMemberDetailBinding;
import com.valrerix.smarthome.databinding.HyActivityMemberManagerBinding;
import com.valrerix.smarthome.databinding.HyActivityMonitorCameraBinding;
import com.valrerix.smarthome.databinding.HyActivityMonitorCameraMoreBinding;
import com.valrerix.smarthome.databinding.HyActivityMsgCenterBinding;
import com.valrerix.smarthome.databinding.HyActivityMyQrCodeBinding;
import com.valrerix.smarthome.databinding.HyActivityNsplashBinding;
import com.valrerix.smarthome.databinding.HyActivityPermissionBinding;
import com.valrerix.smarthome.databinding.HyActivityPermissionTransferBinding;
import com.valrerix.smarthome.databinding.HyActivityRemoteControlStudyBinding;
import com.valrerix.smarthome.databinding.HyActivityRobotsInfoBinding;
import com.valrerix.smarthome.databinding.HyActivityRoomAddBinding;
import com.valrerix.smarthome.databinding.HyActivityRoomCreateBinding;
import com.valrerix.smarthome.databinding.HyActivityRoomManagerBinding;
import com.valrerix.smarthome.databinding.HyActivityRoomSelectBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneAreaBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneCondSettingBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneExecuteConditionBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneExecuteTaskBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneListBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneMoreSettingBinding;
import com.valrerix.smarthome.databinding.HyActivityScenePeriodBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneRelationLightListBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneSelectBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneSettingBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneSingleCondListBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskApplianceTaskSettingBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskDeviceListBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskDeviceTaskSettingBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTaskSceneListBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTimeBinding;
import com.valrerix.smarthome.databinding.HyActivitySceneTimerBinding;
import com.valrerix.smarthome.databinding.HyActivitySettingBinding;
import com.valrerix.smarthome.databinding.HyActivitySmartDoorLockBinding;
import com.valrerix.smarthome.databinding.HyActivitySmartDoorLockMoreBinding;
import com.valrerix.smarthome.databinding.HyActivitySmartPlugBinding;
import com.valrerix.smarthome.databinding.HyActivitySmokeDetectorBinding;
import com.valrerix.smarthome.databinding.HyActivityVerCodeLoginBinding;
import com.valrerix.smarthome.databinding.HyActivityWaterOutBinding;
import com.valrerix.smarthome.databinding.HyActivityWiFiListBinding;
import com.valrerix.smarthome.databinding.HyActivityXiaoBai2Binding;
import com.valrerix.smarthome.databinding.HyActivityXiaoBai3Binding;
import com.valrerix.smarthome.databinding.HyDialogAddDeviceTipBinding;
import com.valrerix.smarthome.databinding.HyDialogAddTmallElvesSelectListBindingImpl;
import com.valrerix.smarthome.databinding.HyDialogAddTmallElvesSelectListBindingV21Impl;
import com.valrerix.smarthome.databinding.HyDialogAirCondPlugAuthLayoutBinding;
import com.valrerix.smarthome.databinding.HyDialogAirCondPlugModuleSelectBinding;
import com.valrerix.smarthome.databinding.HyDialogAppUpdateLayoutBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout2Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout3Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout4Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout5Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout6Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout7Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout8Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayout9Binding;
import com.valrerix.smarthome.databinding.HyDialogCommonLayoutBinding;
import com.valrerix.smarthome.databinding.HyDialogCommonSelectLayoutBinding;
import com.valrerix.smarthome.databinding.HyDialogHistoricalVideoCalendarBinding;
import com.valrerix.smarthome.databinding.HyDialogSelectRoomTipBinding;
import com.valrerix.smarthome.databinding.HyDialogShareScreenDeviceInfosBinding;
import com.valrerix.smarthome.databinding.HyDialogTimerLayoutBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugAddSheetBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiAccountBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiConnectBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirCondPlugConfigWifiFailBinding;
import com.valrerix.smarthome.databinding.HyFragmentAirConditioningBinding;
import com.valrerix.smarthome.databinding.HyFragmentApplianceAddTypeSelectBinding;
import com.valrerix.smarthome.databinding.HyFragmentApplianceEpowerCurtainAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentApplianceIrAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentApplianceRsAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentBgMusicBinding;
import com.valrerix.smarthome.databinding.HyFragmentCentralAirCondAddSheetBinding;
import com.valrerix.smarthome.databinding.HyFragmentCentralAirConditioningBinding;
import com.valrerix.smarthome.databinding.HyFragmentCtrlPanelSelectBinding;
import com.valrerix.smarthome.databinding.HyFragmentDvd1Binding;
import com.valrerix.smarthome.databinding.HyFragmentDvdBinding;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceConfigWifiAccountBinding;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceWiFiConnectFailBinding;
import com.valrerix.smarthome.databinding.HyFragmentEzdeviceWiFiConnectingBinding;
import com.valrerix.smarthome.databinding.HyFragmentFamilyChangeListBindingImpl;
import com.valrerix.smarthome.databinding.HyFragmentFamilyChangeListBindingV21Impl;
import com.valrerix.smarthome.databinding.HyFragmentFanBinding;
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiAccountBinding;
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiConnectBinding;
import com.valrerix.smarthome.databinding.HyFragmentGatewayConfigWifiFailBinding;
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiAccountBinding;
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiConnectBinding;
import com.valrerix.smarthome.databinding.HyFragmentHydrovalveConfigWifiFailBinding;
import com.valrerix.smarthome.databinding.HyFragmentMainDeviceBinding;
import com.valrerix.smarthome.databinding.HyFragmentMainIndexBinding;
import com.valrerix.smarthome.databinding.HyFragmentMainRoomBinding;
import com.valrerix.smarthome.databinding.HyFragmentNetBoxBinding;
import com.valrerix.smarthome.databinding.HyFragmentProjectorBinding;
import com.valrerix.smarthome.databinding.HyFragmentRobotsTmallElvesAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentRobotsXiaoBaiAddBinding;
import com.valrerix.smarthome.databinding.HyFragmentSceneCombCondBinding;
import com.valrerix.smarthome.databinding.HyFragmentSceneSingleCondBinding;
import com.valrerix.smarthome.databinding.HyFragmentSetTopBoxBinding;
import com.valrerix.smarthome.databinding.HyFragmentTelevisionBinding;
import com.valrerix.smarthome.databinding.HyFragmentWiFiListBinding;
import com.valrerix.smarthome.databinding.HyFragmentWiFiOpenBinding;
import com.valrerix.smarthome.databinding.HyHeaderTest2Binding;
import com.valrerix.smarthome.databinding.HyItemAccessRecordLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemAddDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemAirCondPlugBrandLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemAirConditioningModeLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemAirConditioningTempLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemApartmentLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemApplianceDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemCategoryRoomLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemCtrlPanelSelectLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemDeviceAccessRecordLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemDeviceCategoryLeftMenuBinding;
import com.valrerix.smarthome.databinding.HyItemDeviceGuardStatusLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemDeviceMoreItemBinding;
import com.valrerix.smarthome.databinding.HyItemDynamicLayout2Binding;
import com.valrerix.smarthome.databinding.HyItemFamilyAccessRecordLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemFamilyChangeListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemFamilyManagerLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemFamilyMemberLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemGasActivityGasArmLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemGasDetectorLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemGatewayListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemHistoricalVideoLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemHydrovalveActivityLeakNodeLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIndexDeviceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemInviteJoinLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemIrDeviceApplianceLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemLeftNavMenuBinding;
import com.valrerix.smarthome.databinding.HyItemLinkScreenDeviceListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemLinkScreenInfosLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemLinkScreenLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemMainAlarmPopupwindowBinding;
import com.valrerix.smarthome.databinding.HyItemMainMorePopupwindowBinding;
import com.valrerix.smarthome.databinding.HyItemMainRoomBinding;
import com.valrerix.smarthome.databinding.HyItemMessageCenterLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraCurtainDimmingItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraDefPopupwindowBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraDeviceSelectListItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraEpowerCurtainItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraHydrovalveItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraOnOffItemBinding;
import com.valrerix.smarthome.databinding.HyItemMonitorCameraSurfaceViewBinding;
import com.valrerix.smarthome.databinding.HyItemPermissionLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemPermissionTransferLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRecyclerViewLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRemoteControlCommandLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRoomAddLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRoomCreateLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRoomManagerLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemRoomSelectLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneAddLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneAreaLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneExecuteTaskListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneNonRelationLightLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemScenePeriodLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneRelationLightLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSelectLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSettingLayout2Binding;
import com.valrerix.smarthome.databinding.HyItemSceneSettingLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondFrLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneSingleCondTimerFrLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneTaskDeviceListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSceneTaskSceneListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSecurityAlarmLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemSelectHydrovalveListLayoutBinding;
import com.valrerix.smarthome.databinding.HyItemTmallElvesAddListLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialAddTmallXiaoweiAbnormalLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialCommonAbnormal2LayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialCommonAbnormalLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialCommonNoNetworkLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialCommonTitleBar1Binding;
import com.valrerix.smarthome.databinding.HyPartialCommonTitleBar2Binding;
import com.valrerix.smarthome.databinding.HyPartialDeviceEpowerCurtainInfoBinding;
import com.valrerix.smarthome.databinding.HyPartialDeviceLightInfoBinding;
import com.valrerix.smarthome.databinding.HyPartialGasActivityGasArmListLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialLeftNavBinding;
import com.valrerix.smarthome.databinding.HyPartialMainTitleBarBinding;
import com.valrerix.smarthome.databinding.HyPartialMainWeatherBinding;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceListBinding;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraDeviceSelectListBinding;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraHandlerBinding;
import com.valrerix.smarthome.databinding.HyPartialMonitorCameraIntercomBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneApplianceSettingEpowerCurtainBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceCondActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceHydrovalveActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceLightCondActionBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingApplianceBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingClothesHangerBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondCurtainDimmingBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondDoorAlarmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondDoorLockBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondEnvDetectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondGasBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondIrDectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondSmakeBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondSosBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCondWaterOutBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingCurtainDimmingBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingDoorAlarmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingEnvDetectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingGasArmBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingGasBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingIrDectorBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingSmakeBinding;
import com.valrerix.smarthome.databinding.HyPartialSceneDeviceSettingWaterOutBinding;
import com.valrerix.smarthome.databinding.HyPartialServiceConnectStatusLayoutBinding;
import com.valrerix.smarthome.databinding.HyPartialSocketMonthBinding;
import com.valrerix.smarthome.databinding.HyPartialSocketYearBinding;
import com.valrerix.smarthome.databinding.HyPartialWeatherNoDataLayoutBinding;
import com.valrerix.smarthome.databinding.HyToastLayoutBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. The two lookups work
 * in opposite directions over the same set of layouts: getLayoutId goes from tag text to id, and
 * getDataBinder goes from id to binding object. Keeping the two lists in step is a rule of the
 * class. A layout whose tag has a case but whose id has no branch yields a valid id from
 * getLayoutId and then a null binding from getDataBinder.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing. The class has no instance fields, so separate instances
     * give identical answers and a caller can keep one instance for all lookups.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding object for an already inflated root view, or null when layoutId matches
     * none of the branches below. The id is compared against each R.layout constant from top to
     * bottom, and the first match decides. For most layouts, the view and component go to that
     * binding class's static bind, and its result is returned. For three layouts, the view tag
     * picks one of two implementation classes instead. Example: R.layout.hy_activity_login fails
     * every earlier comparison, matches its own branch, and HyActivityLoginBinding.bind(view,
     * bindingComponent) is returned.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layout ids are not compile-time constants here, so compare them one by one
        if (layoutId == R.layout.hy_dialog_app_update_layout) {
            // bind receives the view first and the component second. The three tag-driven branches
            // further down call constructors that take the same two values in the opposite order,
            // so a line copied between the two forms must have its arguments swapped.
            return HyDialogAppUpdateLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_room_select_layout) {
            // Item-row layouts go through exactly the same path as whole screens. The mapper does
            // not treat activity, fragment, dialog, item or partial layouts differently; only the
            // int id is examined.
            return HyItemRoomSelectLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_add_scene) {
            // A root view tagged "layout/hy_activity_add_scene_0" gets this id from getLayoutId,
            // and passing that id back here lands on this branch. The two lists line up by layout
            // name, not by position, since this entry is third here but much further down in the
            // switch.
            return HyActivityAddSceneBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_door_alarm) {
            // hy_partial_scene_device_setting_door_alarm here and
            // hy_partial_scene_device_setting_cond_door_alarm further down are separate resources
            // with separate ids and binding classes. A match on one never falls through to the
            // other.
            return HyPartialSceneDeviceSettingDoorAlarmBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_huxing_select) {
            return HyActivityHuxingSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_member_detail) {
            return HyActivityMemberDetailBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_single_setting) {
            return HyActivityDeviceSingleSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_contact_us) {
            return HyActivityContactUsBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_timer) {
            // hy_activity_scene_timer and hy_activity_scene_time differ only by their last letters
            // but have distinct ids. Equality on the int id, unlike a prefix test on names, keeps
            // them apart.
            return HyActivitySceneTimerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_monitor_camera_intercom) {
            // Partial layouts such as this one are looked up by their own id like any full screen.
            // The caller supplies the view that was inflated from this resource, and the mapper
            // does not check which parent screen it belongs to.
            return HyPartialMonitorCameraIntercomBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_air_conditioning_temp_layout) {
            return HyItemAirConditioningTempLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_area_layout) {
            return HyItemSceneAreaLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_task_scene_list_layout) {
            return HyItemSceneTaskSceneListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_account_security) {
            return HyActivityAccountSecurityBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_robots_info) {
            return HyActivityRobotsInfoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_left_nav_menu) {
            return HyItemLeftNavMenuBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_surface_view) {
            return HyItemMonitorCameraSurfaceViewBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_gas_detector_layout) {
            return HyItemGasDetectorLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_water_out) {
            return HyActivityWaterOutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_historical_video_calendar) {
            return HyDialogHistoricalVideoCalendarBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_access_record_layout) {
            return HyItemAccessRecordLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_smart_door_lock) {
            return HyActivitySmartDoorLockBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_gateway_config_wifi_connect) {
            // The gateway Wi-Fi configuration layouts are not adjacent in this chain: the init
            // activity, the account fragment, the activity itself and the fail fragment come at
            // scattered points below. When adding or removing one of the set, search by name, and
            // update the matching case in getLayoutId in the same change.
            return HyFragmentGatewayConfigWifiConnectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ari_cond_plug_config_wifi) {
            // The name is spelled "ari" both in this R constant and in the tag case in
            // getLayoutId. A rename has to change the resource, this branch and that case label
            // together, or the tag will resolve to an id with no branch.
            return HyActivityAriCondPlugConfigWifiBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_sos) {
            return HyPartialSceneDeviceSettingCondSosBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_robots_xiao_bai_add) {
            return HyFragmentRobotsXiaoBaiAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_central_air_cond_add) {
            return HyActivityCentralAirCondAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_socket_month) {
            // hy_partial_socket_month here and hy_partial_socket_year further down each map to
            // their own class through a plain bind call. Neither branch reads the tag; whatever
            // tag the view carries is left to bind.
            return HyPartialSocketMonthBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ctrl_panel_setting) {
            return HyActivityCtrlPanelSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_list_layout) {
            return HyItemSceneListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_room_manager) {
            return HyActivityRoomManagerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_hydrovalve_config_wifi_init) {
            return HyActivityHydrovalveConfigWifiInitBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_apartment_layout) {
            return HyActivityApartmentLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_search) {
            return HyActivityDeviceSearchBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_net_box) {
            return HyFragmentNetBoxBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_guard_status) {
            return HyActivityDeviceGuardStatusBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_permission) {
            // hy_activity_permission and hy_activity_permission_transfer share a name prefix. That
            // prefix matters only when comparing strings: here the ints differ, and in getLayoutId
            // the whole tag text including the _0 suffix is compared.
            return HyActivityPermissionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_main_weather) {
            return HyPartialMainWeatherBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gateway_config_wifi_init) {
            return HyActivityGatewayConfigWifiInitBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_gateway_list_layout) {
            return HyItemGatewayListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_remote_control_command_layout) {
            return HyItemRemoteControlCommandLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_gateway_config_wifi_account) {
            return HyFragmentGatewayConfigWifiAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gateway_config_wifi) {
            return HyActivityGatewayConfigWifiBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_socket_year) {
            return HyPartialSocketYearBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_period) {
            return HyActivityScenePeriodBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_room_select) {
            return HyActivityRoomSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ir_detector) {
            return HyActivityIrDetectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_curtain) {
            return HyActivityCurtainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_dvd1) {
            // hy_fragment_dvd1 is matched here and hy_fragment_dvd much later. The trailing digit
            // is part of the resource name, not a folder qualifier, so it gets its own id and
            // class rather than a tag switch like the back-light layout.
            return HyFragmentDvd1Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_family_change_list_layout) {
            return HyItemFamilyChangeListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_message_center_layout) {
            return HyItemMessageCenterLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_cond_plug) {
            return HyFragmentAirCondPlugBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_execute_task_list_layout) {
            return HyItemSceneExecuteTaskListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_dynamic_layout_2) {
            // Numbered names keep their number inside the tag. This layout's tag is
            // "layout/hy_item_dynamic_layout_2_0", where _2 belongs to the name and only the final
            // _0 is the tag suffix.
            return HyItemDynamicLayout2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_cond_plug_config_wifi_fail) {
            return HyFragmentAirCondPlugConfigWifiFailBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_msg_center) {
            return HyActivityMsgCenterBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_air_cond_plug_add) {
            return HyActivityAirCondPlugAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_appliance_setting_epower_curtain) {
            return HyPartialSceneApplianceSettingEpowerCurtainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_scene_single_cond) {
            return HyFragmentSceneSingleCondBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_editor) {
            return HyActivityDeviceEditorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_index_device_layout) {
            return HyItemIndexDeviceLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_door_alarm) {
            return HyPartialSceneDeviceSettingCondDoorAlarmBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_nsplash) {
            return HyActivityNsplashBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_appliance_epower_curtain_add) {
            return HyFragmentApplianceEpowerCurtainAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_time) {
            return HyActivitySceneTimeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_basic_info_input) {
            return HyActivityBasicInfoInputBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_bg_music) {
            return HyFragmentBgMusicBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_cond_plug_add_sheet) {
            return HyFragmentAirCondPlugAddSheetBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_historical_video) {
            return HyActivityHistoricalVideoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_forget_pwd) {
            return HyActivityForgetPwdBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_water_out) {
            return HyPartialSceneDeviceSettingWaterOutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_execute_condition) {
            return HyActivitySceneExecuteConditionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_central_air_conditioning) {
            return HyFragmentCentralAirConditioningBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_access_record) {
            return HyActivityAccessRecordBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_setting_layout_2) {
            // Checked well before the unnumbered hy_item_scene_setting_layout branch. Because the
            // test is int equality, neither entry can shadow the other, whichever comes first.
            return HyItemSceneSettingLayout2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_add_device_tip) {
            return HyDialogAddDeviceTipBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ctrl_panel_select) {
            return HyActivityCtrlPanelSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_device_epower_curtain_info) {
            return HyPartialDeviceEpowerCurtainInfoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_common_title_bar2) {
            // hy_partial_common_title_bar2 is tested before bar1. This order is harmless because
            // the ids differ, and each bar has its own binding class.
            return HyPartialCommonTitleBar2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_common_title_bar1) {
            return HyPartialCommonTitleBar1Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_smake) {
            return HyPartialSceneDeviceSettingSmakeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_task_device_task_setting) {
            return HyActivitySceneTaskDeviceTaskSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_family_info_editor) {
            return HyActivityFamilyInfoEditorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_single_cond_list) {
            return HyActivitySceneSingleCondListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_execute_task) {
            return HyActivitySceneExecuteTaskBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_add_device) {
            return HyActivityAddDeviceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_ctrl_panel_select) {
            return HyFragmentCtrlPanelSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_manager) {
            return HyActivityDeviceManagerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gas_binding_gas_arm_list) {
            return HyActivityGasBindingGasArmListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_share_screen_device_infos) {
            return HyDialogShareScreenDeviceInfosBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_link_screen_device_list_layout) {
            // Last plain branch before the first tag-driven one. Everything above it returns
            // straight from bind without touching the view itself.
            return HyItemLinkScreenDeviceListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_back_light) {
            // getTag returns Object and is read once into a local, so the null test and both
            // comparisons see the same value. view is dereferenced here, so a null view throws
            // NullPointerException in the tag-driven branches, while plain branches pass it to
            // bind unchecked.
            final Object tag = view.getTag();
            // Without a tag, neither variant can be chosen. The method then fails with a
            // RuntimeException instead of returning null, which keeps a missing tag apart from the
            // unmatched-id case at the end of the method.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The literal is the receiver of equals, so a tag that is not a String simply fails to
            // match and reaches the error below rather than causing a cast failure. This test
            // selects the default-folder variant.
            if ("layout/hy_activity_back_light_0".equals(tag)) {
                // Constructed directly with (bindingComponent, view). No single static bind call
                // is used for this layout because two different classes back it.
                return new HyActivityBackLightBindingImpl(bindingComponent, view);
            }
            // Matches a view inflated from the layout-1280x720 folder. Example: the tag
            // "layout-1280x720/hy_activity_back_light_0" fails the first test, passes this one and
            // returns HyActivityBackLightBinding1280x720Impl.
            if ("layout-1280x720/hy_activity_back_light_0".equals(tag)) {
                return new HyActivityBackLightBinding1280x720Impl(bindingComponent, view);
            }
            // Any other non-null tag ends here, such as one naming a third folder. The message
            // includes the received tag, so the folder that was actually inflated can be read from
            // the exception.
            throw new IllegalArgumentException("The tag for hy_activity_back_light is invalid. Received: " + tag);
        } else if (layoutId == R.layout.hy_fragment_fan) {
            return HyFragmentFanBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_common_abnormal_layout) {
            return HyPartialCommonAbnormalLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_remote_control_study) {
            return HyActivityRemoteControlStudyBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_main_device) {
            return HyFragmentMainDeviceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_link_screen) {
            return HyActivityLinkScreenBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ezdevice_added) {
            return HyActivityEzdeviceAddedBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_hydrovalve_config_wifi_account) {
            return HyFragmentHydrovalveConfigWifiAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_setting_layout) {
            return HyItemSceneSettingLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_leak_node_binding_hydrovalve) {
            return HyActivityLeakNodeBindingHydrovalveBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_hydrovalve_config_wifi_connect) {
            return HyFragmentHydrovalveConfigWifiConnectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_monitor_camera_handler) {
            return HyPartialMonitorCameraHandlerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_list) {
            return HyActivitySceneListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_service_connect_status_layout) {
            return HyPartialServiceConnectStatusLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_wi_fi_open) {
            return HyFragmentWiFiOpenBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_light) {
            return HyActivityLightBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_curtain_dimming) {
            return HyPartialSceneDeviceSettingCurtainDimmingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_task_device_list_layout) {
            return HyItemSceneTaskDeviceListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_ir_dector) {
            return HyPartialSceneDeviceSettingIrDectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_family_access_record) {
            return HyActivityFamilyAccessRecordBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_single_cond_fr_layout) {
            return HyItemSceneSingleCondFrLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout) {
            // The unnumbered hy_dialog_common_layout is matched here. hy_dialog_common_layout_2
            // through _9 sit together much lower, in the order 5, 4, 3, 2, 9, 8, 7, 6, and that
            // order has no effect on results.
            return HyDialogCommonLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_add_tmall_elves_select_list) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The v21 variant is tested first here, whereas the back-light branch tests the
            // default folder first. A tag equals at most one literal, so the order of these two
            // tests does not change the outcome.
            if ("layout-v21/hy_dialog_add_tmall_elves_select_list_0".equals(tag)) {
                return new HyDialogAddTmallElvesSelectListBindingV21Impl(bindingComponent, view);
            }
            if ("layout/hy_dialog_add_tmall_elves_select_list_0".equals(tag)) {
                // Default-folder class, returned only when the tag names the plain layout folder
                // exactly.
                return new HyDialogAddTmallElvesSelectListBindingImpl(bindingComponent, view);
            }
            // Reached for a non-null tag naming neither accepted folder. Example:
            // "layout-v23/hy_dialog_add_tmall_elves_select_list_0" is not one of the two literals,
            // so it throws even though the layout name is right.
            throw new IllegalArgumentException("The tag for hy_dialog_add_tmall_elves_select_list is invalid. Received: " + tag);
        } else if (layoutId == R.layout.hy_partial_scene_device_action) {
            return HyPartialSceneDeviceActionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_ezdevice_wi_fi_connecting) {
            return HyFragmentEzdeviceWiFiConnectingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_member_manager) {
            return HyActivityMemberManagerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_xiao_bai2) {
            // hy_activity_xiao_bai2 here and hy_activity_xiao_bai3 two branches down are separate
            // resources. The digit is part of each name, so each resolves to its own class with no
            // tag inspection.
            return HyActivityXiaoBai2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_ezdevice_config_wifi_account) {
            return HyFragmentEzdeviceConfigWifiAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_xiao_bai3) {
            return HyActivityXiaoBai3Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_ctrl_panel_select_layout) {
            return HyItemCtrlPanelSelectLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_select) {
            return HyActivitySceneSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_air_conditioning_mode_layout) {
            return HyItemAirConditioningModeLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_historical_video_layout) {
            return HyItemHistoricalVideoLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_multi_setting) {
            return HyActivityDeviceMultiSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_def_popupwindow) {
            return HyItemMonitorCameraDefPopupwindowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_gas_arm) {
            return HyPartialSceneDeviceSettingGasArmBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_common_no_network_layout) {
            return HyPartialCommonNoNetworkLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_permission_layout) {
            return HyItemPermissionLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_permission_transfer) {
            return HyActivityPermissionTransferBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_central_air_cond_add_sheet) {
            return HyFragmentCentralAirCondAddSheetBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_family_info) {
            return HyActivityFamilyInfoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_env_detector) {
            return HyPartialSceneDeviceSettingCondEnvDetectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_invite_join) {
            return HyActivityInviteJoinBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_invite_join_layout) {
            return HyItemInviteJoinLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_main_more_popupwindow) {
            return HyItemMainMorePopupwindowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_gas_activity_gas_arm_layout) {
            return HyItemGasActivityGasArmLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_live_detection) {
            return HyActivityLiveDetectionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_air_cond_plug_brand_layout) {
            return HyItemAirCondPlugBrandLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_task_scene_list) {
            return HyActivitySceneTaskSceneListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_area) {
            return HyActivitySceneAreaBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_device_guard_status_layout) {
            return HyItemDeviceGuardStatusLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_single_cond_timer_fr_layout) {
            return HyItemSceneSingleCondTimerFrLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_tmall_elves_add_list_layout) {
            return HyItemTmallElvesAddListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_epower_curtain) {
            return HyActivityEpowerCurtainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_monitor_camera_more) {
            return HyActivityMonitorCameraMoreBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_main_room) {
            // The room fragment here, the device fragment above and the index fragment below are
            // three separate ids. Changing one of these entries does not affect the others.
            return HyFragmentMainRoomBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_light_cond_action) {
            return HyPartialSceneDeviceLightCondActionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_appliance_add_type_select) {
            return HyFragmentApplianceAddTypeSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_select_room_tip) {
            return HyDialogSelectRoomTipBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_appliance_rs_add) {
            return HyFragmentApplianceRsAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_appliance_add) {
            return HyActivityApplianceAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_device_more_item) {
            return HyItemDeviceMoreItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_air_cond_plug_auth_layout) {
            return HyDialogAirCondPlugAuthLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_room_add) {
            return HyActivityRoomAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_env_monitor) {
            return HyActivityEnvMonitorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_room_manager_layout) {
            return HyItemRoomManagerLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_env_detector) {
            // The plain env_detector setting layout and its cond_ counterpart further up map to
            // different binding classes. A view inflated from one must be bound with that layout's
            // own id.
            return HyPartialSceneDeviceSettingEnvDetectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_select_hydrovalve_list_layout) {
            return HyItemSelectHydrovalveListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_wi_fi_list) {
            return HyFragmentWiFiListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_hydrovalve_config_wifi_fail) {
            return HyFragmentHydrovalveConfigWifiFailBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_family_create) {
            return HyActivityFamilyCreateBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_add_layout) {
            return HyItemSceneAddLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_non_relation_light_layout) {
            return HyItemSceneNonRelationLightLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_ezdevice_wi_fi_connect_fail) {
            return HyFragmentEzdeviceWiFiConnectFailBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_main_room) {
            return HyItemMainRoomBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ver_code_login) {
            return HyActivityVerCodeLoginBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ezadd_device) {
            return HyActivityEzaddDeviceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_room_add_layout) {
            return HyItemRoomAddLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_on_off_item) {
            return HyItemMonitorCameraOnOffItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_link_screen_layout) {
            return HyItemLinkScreenLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_more_setting) {
            return HyActivitySceneMoreSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_hydrovalve) {
            return HyActivityHydrovalveBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_hydrovalve_action) {
            return HyPartialSceneDeviceHydrovalveActionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_scene_comb_cond) {
            return HyFragmentSceneCombCondBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_monitor_camera_device_select_list) {
            return HyPartialMonitorCameraDeviceSelectListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_family_member_layout) {
            return HyItemFamilyMemberLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_family_access_record_layout) {
            return HyItemFamilyAccessRecordLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_task_device_list) {
            return HyActivitySceneTaskDeviceListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_my_qr_code) {
            return HyActivityMyQrCodeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_epower_curtain_item) {
            return HyItemMonitorCameraEpowerCurtainItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_appliance_list) {
            return HyActivityApplianceListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ctrl_panel) {
            return HyActivityCtrlPanelBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_ir_device_appliance_layout) {
            return HyItemIrDeviceApplianceLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_appliance) {
            return HyPartialSceneDeviceSettingApplianceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ezdevice_config_wifi) {
            return HyActivityEzdeviceConfigWifiBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_category_room) {
            return HyActivityCategoryRoomBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_common_abnormal_2_layout) {
            return HyPartialCommonAbnormal2LayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_setting) {
            return HyActivitySettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_setting) {
            return HyActivitySceneSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_period_layout) {
            return HyItemScenePeriodLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_main) {
            // The main screen's layout has no special handling: like most entries, it is one id,
            // one class and one bind call.
            return HyActivityMainBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_relation_light_layout) {
            return HyItemSceneRelationLightLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_permission_transfer_layout) {
            return HyItemPermissionTransferLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ezdevice_reset_wifi_account) {
            return HyActivityEzdeviceResetWifiAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_hydrovalve_add) {
            return HyActivityHydrovalveAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_room_create_layout) {
            return HyItemRoomCreateLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_door_lock) {
            return HyPartialSceneDeviceSettingCondDoorLockBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_device_category_left_menu) {
            return HyItemDeviceCategoryLeftMenuBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_security_alarm_layout) {
            return HyItemSecurityAlarmLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_login) {
            return HyActivityLoginBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_apply_join) {
            return HyActivityApplyJoinBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_device_access_record_layout) {
            return HyItemDeviceAccessRecordLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_main_index) {
            return HyFragmentMainIndexBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_category_device) {
            return HyActivityCategoryDeviceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_projector) {
            return HyFragmentProjectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_curtain_dimming_item) {
            return HyItemMonitorCameraCurtainDimmingItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_com_gas) {
            return HyActivityComGasBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_smart_plug) {
            return HyActivitySmartPlugBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_single_cond_layout) {
            return HyItemSceneSingleCondLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_gas) {
            return HyPartialSceneDeviceSettingCondGasBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_dimming_light_more) {
            return HyActivityDimmingLightMoreBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_device_light_info) {
            return HyPartialDeviceLightInfoBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_gas) {
            return HyPartialSceneDeviceSettingGasBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_cond_action) {
            return HyPartialSceneDeviceCondActionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gas_arm_binding_gas_list) {
            return HyActivityGasArmBindingGasListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_central_air_cond_setting) {
            return HyActivityCentralAirCondSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_ezdevice_add) {
            return HyFragmentEzdeviceAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_5) {
            // First of the numbered common dialog layouts in this chain. Example: a view tagged
            // "layout/hy_dialog_common_layout_5_0" gets R.layout.hy_dialog_common_layout_5 from
            // getLayoutId and reaches this branch.
            return HyDialogCommonLayout5Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_4) {
            return HyDialogCommonLayout4Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_add_tmall_xiaowei_abnormal_layout) {
            return HyPartialAddTmallXiaoweiAbnormalLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_3) {
            return HyDialogCommonLayout3Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_link_screen_infos_layout) {
            return HyItemLinkScreenInfosLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_2) {
            return HyDialogCommonLayout2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_appliance_rs_add) {
            return HyActivityApplianceRsAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_cond_plug_config_wifi_connect) {
            return HyFragmentAirCondPlugConfigWifiConnectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_9) {
            return HyDialogCommonLayout9Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_8) {
            return HyDialogCommonLayout8Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_family_manager_layout) {
            return HyItemFamilyManagerLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_air_cond_plug_model_select) {
            return HyActivityAirCondPlugModelSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_7) {
            return HyDialogCommonLayout7Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_layout_6) {
            return HyDialogCommonLayout6Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_family_manager) {
            return HyActivityFamilyManagerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_curtain_dimming) {
            return HyPartialSceneDeviceSettingCondCurtainDimmingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_ir_dector) {
            return HyPartialSceneDeviceSettingCondIrDectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_ezdevice_init) {
            return HyActivityEzdeviceInitBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_device_select_list_item) {
            return HyItemMonitorCameraDeviceSelectListItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_appliance_ir_add) {
            return HyFragmentApplianceIrAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_clothes_hanger) {
            return HyPartialSceneDeviceSettingClothesHangerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_weather_no_data_layout) {
            return HyPartialWeatherNoDataLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_smart_door_lock_more) {
            return HyActivitySmartDoorLockMoreBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_cond_plug_config_wifi_account) {
            return HyFragmentAirCondPlugConfigWifiAccountBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_apartment_layout) {
            return HyItemApartmentLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_header_test2) {
            return HyHeaderTest2Binding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_television) {
            return HyFragmentTelevisionBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_family_change_list) {
            final Object tag = view.getTag();
            // Same rule as the other tag-driven branches: a null tag throws rather than returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout-v21/hy_fragment_family_change_list_0".equals(tag)) {
                // Returned only for the exact layout-v21 tag. The constructor takes the component
                // first and the view second, as in the other variant branches.
                return new HyFragmentFamilyChangeListBindingV21Impl(bindingComponent, view);
            }
            if ("layout/hy_fragment_family_change_list_0".equals(tag)) {
                return new HyFragmentFamilyChangeListBindingImpl(bindingComponent, view);
            }
            // A tag with the right layout name but an unlisted folder, or any unrelated string, is
            // reported here together with the value received.
            throw new IllegalArgumentException("The tag for hy_fragment_family_change_list is invalid. Received: " + tag);
        } else if (layoutId == R.layout.hy_toast_layout) {
            return HyToastLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_dvd) {
            return HyFragmentDvdBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_hanger) {
            return HyActivityHangerBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_e_power_curtain_setting) {
            return HyActivityEPowerCurtainSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_air_conditioning) {
            return HyFragmentAirConditioningBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_invalid_qr_code_content) {
            return HyActivityInvalidQrCodeContentBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_category_room_layout) {
            return HyItemCategoryRoomLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_air_cond_plug_module_select) {
            return HyDialogAirCondPlugModuleSelectBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_relation_light_list) {
            return HyActivitySceneRelationLightListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_monitor_camera) {
            return HyActivityMonitorCameraBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gateway_list) {
            return HyActivityGatewayListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_set_top_box) {
            return HyFragmentSetTopBoxBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_door_win_detector) {
            return HyActivityDoorWinDetectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_alarm) {
            return HyActivityAlarmBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_leak_water_node_add) {
            return HyActivityLeakWaterNodeAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_common_problem) {
            return HyActivityCommonProblemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_scene_select_layout) {
            return HyItemSceneSelectLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_main_title_bar) {
            return HyPartialMainTitleBarBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_monitor_camera_device_list) {
            return HyPartialMonitorCameraDeviceListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_dimming_light) {
            return HyActivityDimmingLightBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_smake) {
            return HyPartialSceneDeviceSettingCondSmakeBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_scene_device_setting_cond_water_out) {
            return HyPartialSceneDeviceSettingCondWaterOutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_cond_setting) {
            return HyActivitySceneCondSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gas_add_gas_arm_device) {
            return HyActivityGasAddGasArmDeviceBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_air_cond_plug_set_pwd) {
            return HyActivityAirCondPlugSetPwdBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_hydrovalve_activity_leak_node_layout) {
            return HyItemHydrovalveActivityLeakNodeLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_timer_layout) {
            return HyDialogTimerLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_gateway_config_wifi_fail) {
            // Last of the gateway Wi-Fi configuration set. Like the others in the set, it is a
            // plain bind call with no tag check.
            return HyFragmentGatewayConfigWifiFailBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_main_alarm_popupwindow) {
            return HyItemMainAlarmPopupwindowBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_scene_task_appliance_task_setting) {
            return HyActivitySceneTaskApplianceTaskSettingBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_capture) {
            return HyActivityCaptureBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_room_create) {
            return HyActivityRoomCreateBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_gas_arm_device_add) {
            return HyActivityGasArmDeviceAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_dialog_common_select_layout) {
            return HyDialogCommonSelectLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_add_device_layout) {
            return HyItemAddDeviceLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_appliance_device_layout) {
            return HyItemApplianceDeviceLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_gas_activity_gas_arm_list_layout) {
            return HyPartialGasActivityGasArmListLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_fragment_robots_tmall_elves_add) {
            return HyFragmentRobotsTmallElvesAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_smoke_detector) {
            return HyActivitySmokeDetectorBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_leak_water_node_edit) {
            return HyActivityLeakWaterNodeEditBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_recycler_view_layout) {
            return HyItemRecyclerViewLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_hydrovalve_config_wifi) {
            return HyActivityHydrovalveConfigWifiBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_appliance_ir_add) {
            return HyActivityApplianceIrAddBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_wi_fi_list) {
            return HyActivityWiFiListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_partial_left_nav) {
            return HyPartialLeftNavBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_invite_join_family) {
            return HyActivityInviteJoinFamilyBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_item_monitor_camera_hydrovalve_item) {
            return HyItemMonitorCameraHydrovalveItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.hy_activity_device_version_info) {
            // The final comparison. An id that fails this test has missed every branch and falls
            // through to the null return below.
            return HyActivityDeviceVersionInfoBinding.bind(view, bindingComponent);
        }
        // null, rather than an exception, signals an id outside this chain, for example a platform
        // android.R layout or any app layout not listed above. Callers have to check for null
        // before using the result.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. It performs no lookup: for every
     * argument, including any layoutId handled by the single-view method above, it returns null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Translates the tag stored on a binding layout's root view into its R.layout id, for callers
     * that have the view but not the id. Tags have the form "<resource folder>/<layout name>_0".
     * Most tags name the plain layout folder, and each two-variant layout has two case labels
     * returning the same id. Unknown text returns 0. Example: "layout/hy_activity_login_0" returns
     * R.layout.hy_activity_login, which getDataBinder then turns into a HyActivityLoginBinding.
     */
    int getLayoutId(String tag) {
        // Needed because a switch on a null String throws NullPointerException. A view with no tag
        // therefore yields 0 here instead of an exception.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive on the whole string. "layout/hy_activity_login"
        // without the _0 suffix, or the same name under another folder prefix, reaches default and
        // returns 0.
        switch (tag) {
            // Case labels are string literals, so a switch works here, unlike the int chain in
            // getDataBinder. Label order is irrelevant because Java rejects two equal labels in
            // one switch.
            case "layout/hy_item_family_change_list_layout_0":
                return R.layout.hy_item_family_change_list_layout;
            case "layout/hy_item_room_select_layout_0":
                return R.layout.hy_item_room_select_layout;
            case "layout/hy_activity_family_create_0":
                return R.layout.hy_activity_family_create;
            case "layout/hy_partial_monitor_camera_intercom_0":
                return R.layout.hy_partial_monitor_camera_intercom;
            case "layout/hy_activity_gateway_config_wifi_init_0":
                return R.layout.hy_activity_gateway_config_wifi_init;
            case "layout/hy_partial_scene_device_action_0":
                return R.layout.hy_partial_scene_device_action;
            case "layout/hy_activity_scene_task_device_task_setting_0":
                return R.layout.hy_activity_scene_task_device_task_setting;
            case "layout/hy_partial_common_abnormal_2_layout_0":
                return R.layout.hy_partial_common_abnormal_2_layout;
            case "layout/hy_activity_scene_execute_condition_0":
                return R.layout.hy_activity_scene_execute_condition;
            case "layout/hy_fragment_appliance_rs_add_0":
                return R.layout.hy_fragment_appliance_rs_add;
            case "layout/hy_activity_air_cond_plug_add_0":
                return R.layout.hy_activity_air_cond_plug_add;
            case "layout/hy_activity_gateway_config_wifi_0":
                return R.layout.hy_activity_gateway_config_wifi;
            case "layout/hy_partial_scene_device_setting_ir_dector_0":
                return R.layout.hy_partial_scene_device_setting_ir_dector;
            case "layout/hy_item_scene_relation_light_layout_0":
                return R.layout.hy_item_scene_relation_light_layout;
            case "layout/hy_activity_dimming_light_0":
                return R.layout.hy_activity_dimming_light;
            case "layout/hy_activity_family_info_editor_0":
                return R.layout.hy_activity_family_info_editor;
            case "layout/hy_fragment_dvd1_0":
                return R.layout.hy_fragment_dvd1;
            case "layout/hy_fragment_robots_tmall_elves_add_0":
                return R.layout.hy_fragment_robots_tmall_elves_add;
            case "layout/hy_item_remote_control_command_layout_0":
                return R.layout.hy_item_remote_control_command_layout;
            case "layout/hy_fragment_ezdevice_add_0":
                return R.layout.hy_fragment_ezdevice_add;
            case "layout/hy_item_category_room_layout_0":
                return R.layout.hy_item_category_room_layout;
            case "layout/hy_fragment_gateway_config_wifi_account_0":
                return R.layout.hy_fragment_gateway_config_wifi_account;
            case "layout/hy_activity_scene_setting_0":
                return R.layout.hy_activity_scene_setting;
            case "layout/hy_activity_family_access_record_0":
                return R.layout.hy_activity_family_access_record;
            case "layout/hy_dialog_air_cond_plug_module_select_0":
                return R.layout.hy_dialog_air_cond_plug_module_select;
            case "layout/hy_item_air_cond_plug_brand_layout_0":
                return R.layout.hy_item_air_cond_plug_brand_layout;
            case "layout/hy_activity_central_air_cond_setting_0":
                return R.layout.hy_activity_central_air_cond_setting;
            case "layout/hy_activity_hydrovalve_0":
                return R.layout.hy_activity_hydrovalve;
            case "layout/hy_activity_air_cond_plug_set_pwd_0":
                return R.layout.hy_activity_air_cond_plug_set_pwd;
            case "layout/hy_activity_epower_curtain_0":
                return R.layout.hy_activity_epower_curtain;
            case "layout/hy_activity_ctrl_panel_setting_0":
                return R.layout.hy_activity_ctrl_panel_setting;
            case "layout/hy_activity_appliance_rs_add_0":
                return R.layout.hy_activity_appliance_rs_add;
            case "layout/hy_partial_scene_device_setting_cond_water_out_0":
                return R.layout.hy_partial_scene_device_setting_cond_water_out;
            case "layout/hy_activity_gateway_list_0":
                return R.layout.hy_activity_gateway_list;
            case "layout/hy_item_scene_execute_task_list_layout_0":
                return R.layout.hy_item_scene_execute_task_list_layout;
            case "layout/hy_item_gas_activity_gas_arm_layout_0":
                return R.layout.hy_item_gas_activity_gas_arm_layout;
            case "layout/hy_activity_light_0":
                return R.layout.hy_activity_light;
            case "layout/hy_activity_scene_single_cond_list_0":
                return R.layout.hy_activity_scene_single_cond_list;
            case "layout/hy_item_dynamic_layout_2_0":
                return R.layout.hy_item_dynamic_layout_2;
            case "layout/hy_item_scene_single_cond_fr_layout_0":
                return R.layout.hy_item_scene_single_cond_fr_layout;
            case "layout/hy_activity_ari_cond_plug_config_wifi_0":
                return R.layout.hy_activity_ari_cond_plug_config_wifi;
            case "layout/hy_item_family_access_record_layout_0":
                return R.layout.hy_item_family_access_record_layout;
            case "layout/hy_item_scene_period_layout_0":
                return R.layout.hy_item_scene_period_layout;
            case "layout/hy_item_add_device_layout_0":
                return R.layout.hy_item_add_device_layout;
            case "layout/hy_item_recycler_view_layout_0":
                return R.layout.hy_item_recycler_view_layout;
            case "layout/hy_fragment_appliance_ir_add_0":
                return R.layout.hy_fragment_appliance_ir_add;
            case "layout/hy_item_tmall_elves_add_list_layout_0":
                return R.layout.hy_item_tmall_elves_add_list_layout;
            case "layout/hy_activity_com_gas_0":
                return R.layout.hy_activity_com_gas;
            case "layout/hy_activity_login_0":
                return R.layout.hy_activity_login;
            case "layout/hy_fragment_scene_comb_cond_0":
                return R.layout.hy_fragment_scene_comb_cond;
            case "layout/hy_activity_ctrl_panel_0":
                return R.layout.hy_activity_ctrl_panel;
            case "layout/hy_partial_scene_device_setting_water_out_0":
                return R.layout.hy_partial_scene_device_setting_water_out;
            // One of two labels for the hy_dialog_add_tmall_elves_select_list id. The layout-v21
            // label further down returns the same value, and getDataBinder tells the two apart by
            // reading the tag again.
            case "layout/hy_dialog_add_tmall_elves_select_list_0":
                return R.layout.hy_dialog_add_tmall_elves_select_list;
            case "layout/hy_item_gateway_list_layout_0":
                return R.layout.hy_item_gateway_list_layout;
            case "layout/hy_activity_room_add_0":
                return R.layout.hy_activity_room_add;
            case "layout/hy_dialog_common_select_layout_0":
                return R.layout.hy_dialog_common_select_layout;
            case "layout/hy_partial_scene_device_setting_smake_0":
                return R.layout.hy_partial_scene_device_setting_smake;
            case "layout/hy_dialog_historical_video_calendar_0":
                return R.layout.hy_dialog_historical_video_calendar;
            case "layout/hy_activity_scene_cond_setting_0":
                return R.layout.hy_activity_scene_cond_setting;
            case "layout/hy_partial_scene_device_setting_cond_smake_0":
                return R.layout.hy_partial_scene_device_setting_cond_smake;
            case "layout/hy_activity_gas_arm_device_add_0":
                return R.layout.hy_activity_gas_arm_device_add;
            case "layout/hy_item_room_add_layout_0":
                return R.layout.hy_item_room_add_layout;
            // layout-v21 label for the family change list. Its default-folder partner appears
            // further down and returns the same id, so the variant is lost at this step and
            // recovered only in getDataBinder.
            case "layout-v21/hy_fragment_family_change_list_0":
                return R.layout.hy_fragment_family_change_list;
            case "layout/hy_item_scene_task_scene_list_layout_0":
                return R.layout.hy_item_scene_task_scene_list_layout;
            case "layout/hy_activity_ctrl_panel_select_0":
                return R.layout.hy_activity_ctrl_panel_select;
            case "layout/hy_partial_scene_device_setting_env_detector_0":
                return R.layout.hy_partial_scene_device_setting_env_detector;
            case "layout/hy_activity_leak_water_node_edit_0":
                return R.layout.hy_activity_leak_water_node_edit;
            case "layout/hy_item_hydrovalve_activity_leak_node_layout_0":
                return R.layout.hy_item_hydrovalve_activity_leak_node_layout;
            case "layout/hy_item_permission_transfer_layout_0":
                return R.layout.hy_item_permission_transfer_layout;
            case "layout/hy_partial_scene_device_light_cond_action_0":
                return R.layout.hy_partial_scene_device_light_cond_action;
            case "layout/hy_activity_permission_0":
                return R.layout.hy_activity_permission;
            // Tag for the layout matched first in getDataBinder. Positions differ between the two
            // lists, so a position in one cannot be used to find the entry in the other.
            case "layout/hy_dialog_app_update_layout_0":
                return R.layout.hy_dialog_app_update_layout;
            case "layout/hy_dialog_common_layout_0":
                return R.layout.hy_dialog_common_layout;
            case "layout/hy_partial_left_nav_0":
                return R.layout.hy_partial_left_nav;
            case "layout/hy_activity_ir_detector_0":
                return R.layout.hy_activity_ir_detector;
            case "layout/hy_partial_scene_device_setting_cond_gas_0":
                return R.layout.hy_partial_scene_device_setting_cond_gas;
            case "layout/hy_partial_scene_device_setting_cond_sos_0":
                return R.layout.hy_partial_scene_device_setting_cond_sos;
            case "layout/hy_item_scene_single_cond_timer_fr_layout_0":
                return R.layout.hy_item_scene_single_cond_timer_fr_layout;
            case "layout/hy_activity_appliance_ir_add_0":
                return R.layout.hy_activity_appliance_ir_add;
            case "layout/hy_activity_category_device_0":
                return R.layout.hy_activity_category_device;
            case "layout/hy_activity_capture_0":
                return R.layout.hy_activity_capture;
            case "layout/hy_activity_smart_door_lock_0":
                return R.layout.hy_activity_smart_door_lock;
            case "layout/hy_item_select_hydrovalve_list_layout_0":
                return R.layout.hy_item_select_hydrovalve_list_layout;
            case "layout/hy_fragment_ezdevice_wi_fi_connect_fail_0":
                return R.layout.hy_fragment_ezdevice_wi_fi_connect_fail;
            case "layout/hy_activity_xiao_bai2_0":
                return R.layout.hy_activity_xiao_bai2;
            case "layout/hy_activity_xiao_bai3_0":
                return R.layout.hy_activity_xiao_bai3;
            case "layout/hy_partial_scene_device_setting_cond_door_alarm_0":
                return R.layout.hy_partial_scene_device_setting_cond_door_alarm;
            case "layout/hy_item_device_access_record_layout_0":
                return R.layout.hy_item_device_access_record_layout;
            case "layout/hy_fragment_air_cond_plug_config_wifi_connect_0":
                return R.layout.hy_fragment_air_cond_plug_config_wifi_connect;
            case "layout/hy_activity_appliance_list_0":
                return R.layout.hy_activity_appliance_list;
            case "layout/hy_partial_monitor_camera_handler_0":
                return R.layout.hy_partial_monitor_camera_handler;
            case "layout/hy_partial_scene_device_setting_cond_env_detector_0":
                return R.layout.hy_partial_scene_device_setting_cond_env_detector;
            case "layout/hy_partial_add_tmall_xiaowei_abnormal_layout_0":
                return R.layout.hy_partial_add_tmall_xiaowei_abnormal_layout;
            case "layout/hy_fragment_air_cond_plug_add_sheet_0":
                return R.layout.hy_fragment_air_cond_plug_add_sheet;
            case "layout/hy_fragment_net_box_0":
                return R.layout.hy_fragment_net_box;
            case "layout/hy_item_family_manager_layout_0":
                return R.layout.hy_item_family_manager_layout;
            case "layout/hy_fragment_bg_music_0":
                return R.layout.hy_fragment_bg_music;
            case "layout/hy_item_link_screen_infos_layout_0":
                return R.layout.hy_item_link_screen_infos_layout;
            case "layout/hy_activity_msg_center_0":
                return R.layout.hy_activity_msg_center;
            case "layout/hy_item_monitor_camera_device_select_list_item_0":
                return R.layout.hy_item_monitor_camera_device_select_list_item;
            case "layout/hy_activity_access_record_0":
                return R.layout.hy_activity_access_record;
            case "layout/hy_fragment_main_device_0":
                return R.layout.hy_fragment_main_device;
            // The 1280x720 back-light tag returns the same id as "layout/hy_activity_back_light_0"
            // further down. Callers therefore cannot tell the two variants apart from this result
            // alone.
            case "layout-1280x720/hy_activity_back_light_0":
                return R.layout.hy_activity_back_light;
            case "layout/hy_activity_scene_task_device_list_0":
                return R.layout.hy_activity_scene_task_device_list;
            case "layout/hy_fragment_central_air_cond_add_sheet_0":
                return R.layout.hy_fragment_central_air_cond_add_sheet;
            case "layout/hy_fragment_television_0":
                return R.layout.hy_fragment_television;
            case "layout/hy_activity_contact_us_0":
                return R.layout.hy_activity_contact_us;
            case "layout/hy_item_main_room_0":
                return R.layout.hy_item_main_room;
            case "layout/hy_activity_scene_task_scene_list_0":
                return R.layout.hy_activity_scene_task_scene_list;
            case "layout/hy_activity_apartment_layout_0":
                return R.layout.hy_activity_apartment_layout;
            case "layout/hy_partial_common_abnormal_layout_0":
                return R.layout.hy_partial_common_abnormal_layout;
            case "layout/hy_fragment_gateway_config_wifi_connect_0":
                return R.layout.hy_fragment_gateway_config_wifi_connect;
            case "layout/hy_partial_scene_device_hydrovalve_action_0":
                return R.layout.hy_partial_scene_device_hydrovalve_action;
            case "layout/hy_partial_scene_device_setting_gas_arm_0":
                return R.layout.hy_partial_scene_device_setting_gas_arm;
            // The label is the full text, so "layout/hy_item_scene_setting_layout_2_0" here and
            // "layout/hy_item_scene_setting_layout_0" a few cases down are different tags for
            // different layouts.
            case "layout/hy_item_scene_setting_layout_2_0":
                return R.layout.hy_item_scene_setting_layout_2;
            case "layout/hy_activity_leak_water_node_add_0":
                return R.layout.hy_activity_leak_water_node_add;
            case "layout/hy_activity_my_qr_code_0":
                return R.layout.hy_activity_my_qr_code;
            case "layout/hy_activity_ezdevice_reset_wifi_account_0":
                return R.layout.hy_activity_ezdevice_reset_wifi_account;
            case "layout/hy_item_device_more_item_0":
                return R.layout.hy_item_device_more_item;
            case "layout/hy_item_index_device_layout_0":
                return R.layout.hy_item_index_device_layout;
            case "layout/hy_activity_device_guard_status_0":
                return R.layout.hy_activity_device_guard_status;
            case "layout/hy_partial_scene_device_setting_appliance_0":
                return R.layout.hy_partial_scene_device_setting_appliance;
            case "layout/hy_activity_basic_info_input_0":
                return R.layout.hy_activity_basic_info_input;
            case "layout/hy_activity_wi_fi_list_0":
                return R.layout.hy_activity_wi_fi_list;
            case "layout/hy_activity_historical_video_0":
                return R.layout.hy_activity_historical_video;
            case "layout/hy_fragment_appliance_epower_curtain_add_0":
                return R.layout.hy_fragment_appliance_epower_curtain_add;
            case "layout/hy_partial_monitor_camera_device_select_list_0":
                return R.layout.hy_partial_monitor_camera_device_select_list;
            case "layout/hy_item_scene_setting_layout_0":
                return R.layout.hy_item_scene_setting_layout;
            case "layout/hy_header_test2_0":
                return R.layout.hy_header_test2;
            case "layout/hy_fragment_robots_xiao_bai_add_0":
                return R.layout.hy_fragment_robots_xiao_bai_add;
            case "layout/hy_activity_ver_code_login_0":
                return R.layout.hy_activity_ver_code_login;
            case "layout/hy_activity_gas_arm_binding_gas_list_0":
                return R.layout.hy_activity_gas_arm_binding_gas_list;
            case "layout/hy_activity_permission_transfer_0":
                return R.layout.hy_activity_permission_transfer;
            case "layout/hy_activity_main_0":
                return R.layout.hy_activity_main;
            // Default-folder partner of the 1280x720 label above. Both tags end in the back-light
            // branch of getDataBinder, which checks them in this same pair.
            case "layout/hy_activity_back_light_0":
                return R.layout.hy_activity_back_light;
            case "layout/hy_activity_huxing_select_0":
                return R.layout.hy_activity_huxing_select;
            case "layout/hy_activity_common_problem_0":
                return R.layout.hy_activity_common_problem;
            case "layout/hy_activity_scene_area_0":
                return R.layout.hy_activity_scene_area;
            case "layout/hy_activity_account_security_0":
                return R.layout.hy_activity_account_security;
            case "layout/hy_partial_common_title_bar1_0":
                return R.layout.hy_partial_common_title_bar1;
            case "layout/hy_partial_common_title_bar2_0":
                return R.layout.hy_partial_common_title_bar2;
            case "layout/hy_partial_scene_device_setting_clothes_hanger_0":
                return R.layout.hy_partial_scene_device_setting_clothes_hanger;
            case "layout/hy_item_monitor_camera_surface_view_0":
                return R.layout.hy_item_monitor_camera_surface_view;
            case "layout/hy_item_access_record_layout_0":
                return R.layout.hy_item_access_record_layout;
            case "layout/hy_fragment_hydrovalve_config_wifi_fail_0":
                return R.layout.hy_fragment_hydrovalve_config_wifi_fail;
            case "layout/hy_partial_common_no_network_layout_0":
                return R.layout.hy_partial_common_no_network_layout;
            case "layout/hy_item_scene_area_layout_0":
                return R.layout.hy_item_scene_area_layout;
            case "layout/hy_activity_env_monitor_0":
                return R.layout.hy_activity_env_monitor;
            case "layout/hy_activity_dimming_light_more_0":
                return R.layout.hy_activity_dimming_light_more;
            case "layout/hy_activity_add_scene_0":
                return R.layout.hy_activity_add_scene;
            case "layout/hy_dialog_share_screen_device_infos_0":
                return R.layout.hy_dialog_share_screen_device_infos;
            case "layout/hy_item_monitor_camera_epower_curtain_item_0":
                return R.layout.hy_item_monitor_camera_epower_curtain_item;
            case "layout/hy_fragment_ezdevice_wi_fi_connecting_0":
                return R.layout.hy_fragment_ezdevice_wi_fi_connecting;
            case "layout/hy_activity_device_version_info_0":
                return R.layout.hy_activity_device_version_info;
            case "layout/hy_fragment_central_air_conditioning_0":
                return R.layout.hy_fragment_central_air_conditioning;
            case "layout/hy_activity_scene_list_0":
                return R.layout.hy_activity_scene_list;
            case "layout/hy_activity_monitor_camera_0":
                return R.layout.hy_activity_monitor_camera;
            case "layout/hy_item_apartment_layout_0":
                return R.layout.hy_item_apartment_layout;
            case "layout/hy_item_left_nav_menu_0":
                return R.layout.hy_item_left_nav_menu;
            case "layout/hy_partial_weather_no_data_layout_0":
                return R.layout.hy_partial_weather_no_data_layout;
            case "layout/hy_fragment_wi_fi_list_0":
                return R.layout.hy_fragment_wi_fi_list;
            case "layout/hy_item_ctrl_panel_select_layout_0":
                return R.layout.hy_item_ctrl_panel_select_layout;
            case "layout/hy_fragment_wi_fi_open_0":
                return R.layout.hy_fragment_wi_fi_open;
            case "layout/hy_item_gas_detector_layout_0":
                return R.layout.hy_item_gas_detector_layout;
            case "layout/hy_partial_scene_device_setting_door_alarm_0":
                return R.layout.hy_partial_scene_device_setting_door_alarm;
            case "layout/hy_partial_main_weather_0":
                return R.layout.hy_partial_main_weather;
            case "layout/hy_activity_scene_time_0":
                return R.layout.hy_activity_scene_time;
            case "layout/hy_activity_device_manager_0":
                return R.layout.hy_activity_device_manager;
            case "layout/hy_activity_e_power_curtain_setting_0":
                return R.layout.hy_activity_e_power_curtain_setting;
            case "layout/hy_activity_hydrovalve_config_wifi_init_0":
                return R.layout.hy_activity_hydrovalve_config_wifi_init;
            case "layout/hy_partial_socket_year_0":
                return R.layout.hy_partial_socket_year;
            case "layout/hy_fragment_projector_0":
                return R.layout.hy_fragment_projector;
            case "layout/hy_activity_room_select_0":
                return R.layout.hy_activity_room_select;
            case "layout/hy_item_permission_layout_0":
                return R.layout.hy_item_permission_layout;
            case "layout/hy_item_monitor_camera_hydrovalve_item_0":
                return R.layout.hy_item_monitor_camera_hydrovalve_item;
            case "layout/hy_fragment_air_cond_plug_config_wifi_fail_0":
                return R.layout.hy_fragment_air_cond_plug_config_wifi_fail;
            case "layout/hy_item_monitor_camera_def_popupwindow_0":
                return R.layout.hy_item_monitor_camera_def_popupwindow;
            case "layout/hy_partial_scene_appliance_setting_epower_curtain_0":
                return R.layout.hy_partial_scene_appliance_setting_epower_curtain;
            case "layout/hy_item_link_screen_layout_0":
                return R.layout.hy_item_link_screen_layout;
            case "layout/hy_activity_gas_binding_gas_arm_list_0":
                return R.layout.hy_activity_gas_binding_gas_arm_list;
            // Here the numbered common dialog tags run 2 through 9 in order, unlike the branches
            // in getDataBinder. Position in either list carries no meaning; only the string or the
            // id does.
            case "layout/hy_dialog_common_layout_2_0":
                return R.layout.hy_dialog_common_layout_2;
            case "layout/hy_dialog_common_layout_3_0":
                return R.layout.hy_dialog_common_layout_3;
            case "layout/hy_dialog_common_layout_4_0":
                return R.layout.hy_dialog_common_layout_4;
            case "layout/hy_dialog_common_layout_5_0":
                return R.layout.hy_dialog_common_layout_5;
            case "layout/hy_dialog_common_layout_6_0":
                return R.layout.hy_dialog_common_layout_6;
            case "layout/hy_dialog_common_layout_7_0":
                return R.layout.hy_dialog_common_layout_7;
            case "layout/hy_dialog_common_layout_8_0":
                return R.layout.hy_dialog_common_layout_8;
            case "layout/hy_dialog_common_layout_9_0":
                return R.layout.hy_dialog_common_layout_9;
            case "layout/hy_dialog_air_cond_plug_auth_layout_0":
                return R.layout.hy_dialog_air_cond_plug_auth_layout;
            case "layout/hy_item_appliance_device_layout_0":
                return R.layout.hy_item_appliance_device_layout;
            case "layout/hy_fragment_main_room_0":
                return R.layout.hy_fragment_main_room;
            case "layout/hy_item_device_guard_status_layout_0":
                return R.layout.hy_item_device_guard_status_layout;
            case "layout/hy_item_main_alarm_popupwindow_0":
                return R.layout.hy_item_main_alarm_popupwindow;
            case "layout/hy_activity_scene_period_0":
                return R.layout.hy_activity_scene_period;
            case "layout/hy_activity_remote_control_study_0":
                return R.layout.hy_activity_remote_control_study;
            case "layout/hy_fragment_dvd_0":
                return R.layout.hy_fragment_dvd;
            case "layout/hy_fragment_fan_0":
                return R.layout.hy_fragment_fan;
            case "layout/hy_item_monitor_camera_curtain_dimming_item_0":
                return R.layout.hy_item_monitor_camera_curtain_dimming_item;
            case "layout/hy_partial_service_connect_status_layout_0":
                return R.layout.hy_partial_service_connect_status_layout;
            case "layout/hy_activity_ezdevice_config_wifi_0":
                return R.layout.hy_activity_ezdevice_config_wifi;
            case "layout/hy_dialog_add_device_tip_0":
                return R.layout.hy_dialog_add_device_tip;
            case "layout/hy_item_air_conditioning_temp_layout_0":
                return R.layout.hy_item_air_conditioning_temp_layout;
            case "layout/hy_activity_invite_join_0":
                return R.layout.hy_activity_invite_join;
            case "layout/hy_dialog_select_room_tip_0":
                return R.layout.hy_dialog_select_room_tip;
            case "layout/hy_item_invite_join_layout_0":
                return R.layout.hy_item_invite_join_layout;
            case "layout/hy_item_scene_task_device_list_layout_0":
                return R.layout.hy_item_scene_task_device_list_layout;
            case "layout/hy_partial_scene_device_setting_curtain_dimming_0":
                return R.layout.hy_partial_scene_device_setting_curtain_dimming;
            case "layout/hy_fragment_hydrovalve_config_wifi_account_0":
                return R.layout.hy_fragment_hydrovalve_config_wifi_account;
            case "layout/hy_activity_member_manager_0":
                return R.layout.hy_activity_member_manager;
            case "layout/hy_fragment_ctrl_panel_select_0":
                return R.layout.hy_fragment_ctrl_panel_select;
            case "layout/hy_activity_device_search_0":
                return R.layout.hy_activity_device_search;
            case "layout/hy_activity_appliance_add_0":
                return R.layout.hy_activity_appliance_add;
            case "layout/hy_partial_scene_device_setting_cond_curtain_dimming_0":
                return R.layout.hy_partial_scene_device_setting_cond_curtain_dimming;
            case "layout/hy_activity_device_multi_setting_0":
                return R.layout.hy_activity_device_multi_setting;
            case "layout/hy_partial_scene_device_cond_action_0":
                return R.layout.hy_partial_scene_device_cond_action;
            case "layout/hy_activity_hydrovalve_config_wifi_0":
                return R.layout.hy_activity_hydrovalve_config_wifi;
            case "layout/hy_activity_room_manager_0":
                return R.layout.hy_activity_room_manager;
            case "layout/hy_activity_invite_join_family_0":
                return R.layout.hy_activity_invite_join_family;
            case "layout/hy_activity_device_single_setting_0":
                return R.layout.hy_activity_device_single_setting;
            case "layout/hy_item_air_conditioning_mode_layout_0":
                return R.layout.hy_item_air_conditioning_mode_layout;
            case "layout/hy_activity_forget_pwd_0":
                return R.layout.hy_activity_forget_pwd;
            case "layout/hy_fragment_appliance_add_type_select_0":
                return R.layout.hy_fragment_appliance_add_type_select;
            case "layout/hy_activity_family_info_0":
                return R.layout.hy_activity_family_info;
            case "layout/hy_activity_scene_more_setting_0":
                return R.layout.hy_activity_scene_more_setting;
            // Default-folder partner of the layout-v21 family change list label. Both tags give
            // the same id, and getDataBinder returns HyFragmentFamilyChangeListBindingImpl only
            // for this exact text.
            case "layout/hy_fragment_family_change_list_0":
                return R.layout.hy_fragment_family_change_list;
            case "layout/hy_activity_scene_execute_task_0":
                return R.layout.hy_activity_scene_execute_task;
            case "layout/hy_item_scene_list_layout_0":
                return R.layout.hy_item_scene_list_layout;
            case "layout/hy_activity_room_create_0":
                return R.layout.hy_activity_room_create;
            case "layout/hy_dialog_timer_layout_0":
                return R.layout.hy_dialog_timer_layout;
            case "layout/hy_activity_scene_timer_0":
                return R.layout.hy_activity_scene_timer;
            case "layout/hy_item_family_member_layout_0":
                return R.layout.hy_item_family_member_layout;
            case "layout/hy_item_device_category_left_menu_0":
                return R.layout.hy_item_device_category_left_menu;
            case "layout/hy_fragment_gateway_config_wifi_fail_0":
                return R.layout.hy_fragment_gateway_config_wifi_fail;
            case "layout/hy_activity_hanger_0":
                return R.layout.hy_activity_hanger;
            case "layout/hy_item_scene_select_layout_0":
                return R.layout.hy_item_scene_select_layout;
            case "layout/hy_activity_curtain_0":
                return R.layout.hy_activity_curtain;
            case "layout/hy_fragment_main_index_0":
                return R.layout.hy_fragment_main_index;
            case "layout/hy_activity_scene_task_appliance_task_setting_0":
                return R.layout.hy_activity_scene_task_appliance_task_setting;
            case "layout/hy_fragment_air_cond_plug_0":
                return R.layout.hy_fragment_air_cond_plug;
            case "layout/hy_item_link_screen_device_list_layout_0":
                return R.layout.hy_item_link_screen_device_list_layout;
            case "layout/hy_partial_monitor_camera_device_list_0":
                return R.layout.hy_partial_monitor_camera_device_list;
            case "layout/hy_item_room_create_layout_0":
                return R.layout.hy_item_room_create_layout;
            case "layout/hy_partial_gas_activity_gas_arm_list_layout_0":
                return R.layout.hy_partial_gas_activity_gas_arm_list_layout;
            case "layout/hy_activity_scene_relation_light_list_0":
                return R.layout.hy_activity_scene_relation_light_list;
            case "layout/hy_partial_scene_device_setting_gas_0":
                return R.layout.hy_partial_scene_device_setting_gas;
            case "layout/hy_activity_scene_select_0":
                return R.layout.hy_activity_scene_select;
            case "layout/hy_activity_add_device_0":
                return R.layout.hy_activity_add_device;
            case "layout/hy_toast_layout_0":
                return R.layout.hy_toast_layout;
            case "layout/hy_activity_ezdevice_added_0":
                return R.layout.hy_activity_ezdevice_added;
            case "layout/hy_activity_door_win_detector_0":
                return R.layout.hy_activity_door_win_detector;
            case "layout/hy_activity_robots_info_0":
                return R.layout.hy_activity_robots_info;
            case "layout/hy_fragment_ezdevice_config_wifi_account_0":
                return R.layout.hy_fragment_ezdevice_config_wifi_account;
            case "layout/hy_activity_device_editor_0":
                return R.layout.hy_activity_device_editor;
            case "layout/hy_activity_member_detail_0":
                return R.layout.hy_activity_member_detail;
            case "layout/hy_fragment_set_top_box_0":
                return R.layout.hy_fragment_set_top_box;
            case "layout/hy_activity_hydrovalve_add_0":
                return R.layout.hy_activity_hydrovalve_add;
            case "layout/hy_activity_live_detection_0":
                return R.layout.hy_activity_live_detection;
            case "layout/hy_activity_nsplash_0":
                return R.layout.hy_activity_nsplash;
            case "layout/hy_activity_smoke_detector_0":
                return R.layout.hy_activity_smoke_detector;
            case "layout/hy_partial_device_epower_curtain_info_0":
                return R.layout.hy_partial_device_epower_curtain_info;
            // v21 partner of the "layout/hy_dialog_add_tmall_elves_select_list_0" label above.
            // With this tag, getDataBinder returns HyDialogAddTmallElvesSelectListBindingV21Impl.
            case "layout-v21/hy_dialog_add_tmall_elves_select_list_0":
                return R.layout.hy_dialog_add_tmall_elves_select_list;
            case "layout/hy_item_scene_single_cond_layout_0":
                return R.layout.hy_item_scene_single_cond_layout;
            case "layout/hy_activity_alarm_0":
                return R.layout.hy_activity_alarm;
            case "layout/hy_activity_leak_node_binding_hydrovalve_0":
                return R.layout.hy_activity_leak_node_binding_hydrovalve;
            case "layout/hy_fragment_scene_single_cond_0":
                return R.layout.hy_fragment_scene_single_cond;
            case "layout/hy_item_scene_add_layout_0":
                return R.layout.hy_item_scene_add_layout;
            case "layout/hy_activity_gas_add_gas_arm_device_0":
                return R.layout.hy_activity_gas_add_gas_arm_device;
            case "layout/hy_activity_water_out_0":
                return R.layout.hy_activity_water_out;
            case "layout/hy_partial_main_title_bar_0":
                return R.layout.hy_partial_main_title_bar;
            case "layout/hy_activity_family_manager_0":
                return R.layout.hy_activity_family_manager;
            case "layout/hy_item_ir_device_appliance_layout_0":
                return R.layout.hy_item_ir_device_appliance_layout;
            case "layout/hy_partial_device_light_info_0":
                return R.layout.hy_partial_device_light_info;
            case "layout/hy_activity_smart_door_lock_more_0":
                return R.layout.hy_activity_smart_door_lock_more;
            case "layout/hy_item_message_center_layout_0":
                return R.layout.hy_item_message_center_layout;
            case "layout/hy_activity_monitor_camera_more_0":
                return R.layout.hy_activity_monitor_camera_more;
            case "layout/hy_activity_invalid_qr_code_content_0":
                return R.layout.hy_activity_invalid_qr_code_content;
            case "layout/hy_item_security_alarm_layout_0":
                return R.layout.hy_item_security_alarm_layout;
            case "layout/hy_item_monitor_camera_on_off_item_0":
                return R.layout.hy_item_monitor_camera_on_off_item;
            case "layout/hy_activity_central_air_cond_add_0":
                return R.layout.hy_activity_central_air_cond_add;
            case "layout/hy_activity_smart_plug_0":
                return R.layout.hy_activity_smart_plug;
            case "layout/hy_fragment_air_conditioning_0":
                return R.layout.hy_fragment_air_conditioning;
            case "layout/hy_partial_scene_device_setting_cond_door_lock_0":
                return R.layout.hy_partial_scene_device_setting_cond_door_lock;
            case "layout/hy_partial_scene_device_setting_cond_ir_dector_0":
                return R.layout.hy_partial_scene_device_setting_cond_ir_dector;
            case "layout/hy_fragment_hydrovalve_config_wifi_connect_0":
                return R.layout.hy_fragment_hydrovalve_config_wifi_connect;
            case "layout/hy_activity_link_screen_0":
                return R.layout.hy_activity_link_screen;
            case "layout/hy_activity_setting_0":
                return R.layout.hy_activity_setting;
            case "layout/hy_activity_air_cond_plug_model_select_0":
                return R.layout.hy_activity_air_cond_plug_model_select;
            case "layout/hy_item_historical_video_layout_0":
                return R.layout.hy_item_historical_video_layout;
            case "layout/hy_fragment_air_cond_plug_config_wifi_account_0":
                return R.layout.hy_fragment_air_cond_plug_config_wifi_account;
            case "layout/hy_item_main_more_popupwindow_0":
                return R.layout.hy_item_main_more_popupwindow;
            case "layout/hy_partial_socket_month_0":
                return R.layout.hy_partial_socket_month;
            case "layout/hy_activity_apply_join_0":
                return R.layout.hy_activity_apply_join;
            case "layout/hy_item_room_manager_layout_0":
                return R.layout.hy_item_room_manager_layout;
            case "layout/hy_activity_ezadd_device_0":
                return R.layout.hy_activity_ezadd_device;
            case "layout/hy_activity_ezdevice_init_0":
                return R.layout.hy_activity_ezdevice_init;
            case "layout/hy_activity_category_room_0":
                return R.layout.hy_activity_category_room;
            case "layout/hy_item_scene_non_relation_light_layout_0":
                return R.layout.hy_item_scene_non_relation_light_layout;
            // default only breaks, so that the single return below handles every unmatched tag.
            default:
                break;
        }
        // 0 means "no layout". Android never assigns 0 as a resource id, so passing this value to
        // getDataBinder matches no branch and returns null.
        return 0;
    }

    /**
     * Turns a small integer into its name through InnerBrLookup.sKeys, or returns null when the
     * integer is not an index of that array. With the current one-entry table, 0 gives "_all" and
     * every other value, such as 1 or -1, gives null.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are checked, so a negative or too-large value returns null instead of
        // throwing ArrayIndexOutOfBoundsException. The upper bound is read from the array on each
        // call.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[localId];
    }

    /**
     * Nested holder for the name table. As a static nested class, it is initialized on the first
     * access to sKeys, which in the shown code happens only in convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * An entry's position in the array is the integer that convertBrIdToString accepts. Index
         * 0 holds "_all", which is the table's only entry.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
