/*
 * Defines the numeric sub-type codes for smart-home devices, and static lookups that sort a
 * sub-type into groups (switchable, shortcut-capable, security) and map it to a drawable or string
 * resource id. Each method is a chain of equality tests against these constants, and unknown codes
 * fall back to a generic resource. Because Lights_Sub_Type and Gateway_Sub_Type share the value 1,
 * every test for a light also matches a gateway code, and nothing here can tell them apart.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds constants and static helpers only; sub-types run 1 to 18 for ordinary devices, with 0xfc
 * to 0xff (252 to 255) kept for appliances, robots and the camera.
 */
public class DeviceSubType {
    /**
     * Value -1 lies outside every group below, so each lookup returns false or its generic default
     * for it.
     */
    public static final int Empty_Sub_Type = -1;
    public static final int Gateway_Sub_Type = 1;
    public static final int Scene_Sub_Type = 2;
    public static final int DimmerLights_Sub_Type = 3;
    public static final int Curtain_Sub_Type = 4;
    public static final int SmartPluge_Sub_Type = 5;
    /**
     * Same value as Gateway_Sub_Type, so a gateway sub-type of 1 passes every check written
     * against Lights_Sub_Type.
     */
    public static final int Lights_Sub_Type = 1;
    public static final int GasDetector_Sub_Type = 6;
    public static final int IRController_Sub_Type = 7; //红外控制器
    public static final int IRDetector_Sub_Type = 8;   //红外探测器
    public static final int SmokeDetector_Sub_Type = 9;//烟感探测器
    public static final int WaterDetector_Sub_Type = 10;
    public static final int DoorCurtainAlarm_Sub_Type = 11;
    public static final int EnvDetector_Sub_Type = 12;
    public static final int HydrovalveDetector_Sub_Type = 13;
    public static final int GAS_ARM_Sub_Type = 14;
    public static final int WATER_OUT_NODE_Sub_Type = 15;
    public static final int CLOTHES_HANGER_SUB_TYPE = 16;
    public static final int RS485_CONVERTER_SUB_TYPE = 17;
    public static final int SOS_SUB_TYPE = 18;
    public static final int Appliance_Sub_Type = 0xfe; //家电设备
    public static final int ROBOT_ALIGENIE_SUB_TYPE = 0xfd; //天猫精灵
    public static final int ROBOT_GOWILD_SUB_TYPE = 0xfc; //gowild 机器人
    public static final int EzMonitorCamera_Sub_Type = 0xff;


    /**
     * True for six codes: lights, dimming lights, scenes, plugs, curtains and hydrovalves; for
     * example 5 gives true and 6 (gas detector) gives false.
     */
    public static boolean isSwitchableDeviceBySubType(int deviceType){
        if (deviceType == Lights_Sub_Type
                || deviceType == DimmerLights_Sub_Type
                || deviceType == Scene_Sub_Type
                || deviceType == SmartPluge_Sub_Type
                || deviceType == Curtain_Sub_Type
                || deviceType == HydrovalveDetector_Sub_Type){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Differs from isSwitchableDeviceBySubType: scenes (2) are left out and clothes hangers (16)
     * are added; this set matches the sub-types with their own icon in getDeviceLauncherIcon.
     */
    public static boolean creatableShortcutIconItem(int deviceType){
        if (deviceType == DimmerLights_Sub_Type
                || deviceType == Lights_Sub_Type
                || deviceType == SmartPluge_Sub_Type
                || deviceType == Curtain_Sub_Type
                || deviceType == HydrovalveDetector_Sub_Type
                || deviceType == CLOTHES_HANGER_SUB_TYPE){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Eight detector-style codes count as security devices, the IR controller (7) and SOS (18)
     * among them; gas arm (14) and hydrovalve (13) do not.
     */
    public static boolean isSecurityDevice(int deviceType){
        if (deviceType == GasDetector_Sub_Type
                || deviceType == IRController_Sub_Type
                || deviceType == IRDetector_Sub_Type
                || deviceType == SmokeDetector_Sub_Type
                || deviceType == WaterDetector_Sub_Type
                || deviceType == EnvDetector_Sub_Type
                || deviceType == DoorCurtainAlarm_Sub_Type
                || deviceType == SOS_SUB_TYPE){
            return true;
        }else {
            return false;
        }
    }


    /**
     * Builds a new two-element list on every call, IR detector then door-curtain alarm, so callers
     * may change it without affecting other callers.
     */
    public static List<Integer> getFortificationDeviceSubTypes(){
        List<Integer> subTypes = new ArrayList<>();
        subTypes.add(IRDetector_Sub_Type);
        subTypes.add(DoorCurtainAlarm_Sub_Type);

        return subTypes;
    }


    /**
     * 夜间拨测不需关闭的设备
     */
    public static List<Integer> getBackLightDeviceSubTypes(){
        // A fresh list on each call holding lights, curtains and dimming lights in that order;
        // because of the shared value 1 it also matches the gateway code.
        List<Integer> list = new ArrayList<>();
        list.add(Lights_Sub_Type);
        list.add(Curtain_Sub_Type);
        list.add(DimmerLights_Sub_Type);
        return list;
    }

    /**
     * Returns at the first match; codes with no branch, such as -1 or the robot codes 0xfc and
     * 0xfd, get the generic hy_ic_device icon.
     */
    public static int getIconByDeviceSubType(int deviceSubType){
        if (deviceSubType == Curtain_Sub_Type){
            return R.drawable.hy_device_curtain_enabled;
        }else if (deviceSubType == Lights_Sub_Type){
            // Reached for sub-type 1 whatever its source, so gateways get the light icon too.
            return R.drawable.hy_ic_light_on;
        }else if (deviceSubType == SmartPluge_Sub_Type){
            return R.drawable.hy_device_socket_enabled;
        }else if (deviceSubType == DimmerLights_Sub_Type){
            return R.drawable.hy_ic_dimming_light_on;
        }else if (deviceSubType == GasDetector_Sub_Type){
            return R.drawable.hy_device_gas_detector_icon;
        }else if (deviceSubType == DoorCurtainAlarm_Sub_Type){
            return R.drawable.hy_device_door_curtain_alarm_icon;
        }else if (deviceSubType == WaterDetector_Sub_Type){
            return R.drawable.hy_device_water_detector_icon;
        }else if (deviceSubType == SmokeDetector_Sub_Type){
            return R.drawable.hy_device_smoke_detector_icon;
        }else if (deviceSubType == IRController_Sub_Type){
            return  R.drawable.hy_ic_device_ir_controller_on;
        }else if (deviceSubType == IRDetector_Sub_Type){
            return R.drawable.hy_device_ir_detector_icon;
        }else if (deviceSubType == Scene_Sub_Type){
            return R.drawable.hy_default_scene_icon;
        }else if (deviceSubType == EnvDetector_Sub_Type){
            return R.drawable.hy_device_env_detector_icon;
        }else if (deviceSubType == HydrovalveDetector_Sub_Type){
            return R.drawable.hy_device_hydrovalve_icon;
        }else if (deviceSubType == EzMonitorCamera_Sub_Type){
            return R.drawable.hy_device_monitor_camera_icon;
        }else if (deviceSubType == GAS_ARM_Sub_Type){
            return R.drawable.hy_device_gas_arm_icon;
        }else if (deviceSubType == Appliance_Sub_Type){
            return R.drawable.hy_ic_device_appliance;
        }else if (deviceSubType == CLOTHES_HANGER_SUB_TYPE){
            return R.drawable.hy_ic_device_clothes_hanger;
        }else if (deviceSubType == WATER_OUT_NODE_Sub_Type){
            return R.drawable.hy_device_water_out_node_icon;
        }else if (deviceSubType == SOS_SUB_TYPE){
            return R.drawable.hy_ic_device_sos;
        }else if (deviceSubType == RS485_CONVERTER_SUB_TYPE){
            return R.drawable.hy_ic_device_converter;
        }

        return R.drawable.hy_ic_device;
    }

    /**
     * Gives a launcher-sized icon for the six shortcut-capable sub-types, and the plain app
     * launcher icon for all others.
     */
    public static int getDeviceLauncherIcon(int deviceSubType){
        if (deviceSubType == Curtain_Sub_Type){
            return R.drawable.hy_ic_launcher_device_curtain;
        }else if (deviceSubType == Lights_Sub_Type){
            return R.drawable.hy_ic_launcher_device_light;
        }else if (deviceSubType == SmartPluge_Sub_Type){
            return R.drawable.hy_ic_launcher_device_socket;
        }else if (deviceSubType == DimmerLights_Sub_Type){
            return R.drawable.hy_ic_launcher_device_dimming_light;
        }else if (deviceSubType == HydrovalveDetector_Sub_Type){
            return R.drawable.hy_ic_launcher_device_hydrovalve_icon;
        }else if (deviceSubType == CLOTHES_HANGER_SUB_TYPE){
            return R.drawable.hy_ic_launcher_clothes_hanger;
        }

        return R.drawable.hy_ic_launcher;
    }

    /**
     * Starts from the generic name and overwrites it at most once, since the chain is if/else; for
     * example 17 yields hy_rs485_transfer.
     */
    public static int getDefaultDeviceNameId(int subType){

        // Remains the result for codes with no branch, including -1, 15 (water out node) and the
        // robot codes.
        int defaultDeviceNameId = R.string.hy_device;

        if (subType == Lights_Sub_Type){
            defaultDeviceNameId = R.string.hy_light;
        }else if (subType == DimmerLights_Sub_Type){
            defaultDeviceNameId = R.string.hy_dimming_light;
        }else if (subType == Curtain_Sub_Type){
            defaultDeviceNameId = R.string.hy_curtain;
        }else if (subType == SmartPluge_Sub_Type){
            defaultDeviceNameId = R.string.hy_smart_plug;
        }else if (subType == GasDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_gas_detector;
        }else if (subType == IRController_Sub_Type){
            defaultDeviceNameId = R.string.hy_ir_controller;
        }else if (subType == IRDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_ir_detector;
        }else if (subType == SmokeDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_smoke_detector;
        }else if (subType == WaterDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_water_detector;
        }else if (subType == DoorCurtainAlarm_Sub_Type){
            defaultDeviceNameId = R.string.hy_door_curtain_Alarm;
        }else if (subType == EnvDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_env_detector;
        }else if (subType == Scene_Sub_Type){
            defaultDeviceNameId = R.string.hy_scene;
        }else if (subType == HydrovalveDetector_Sub_Type){
            defaultDeviceNameId = R.string.hy_hydrovalve;
        }else if (subType == EzMonitorCamera_Sub_Type){
            defaultDeviceNameId = R.string.hy_monitor_camera;
        }else if (subType == GAS_ARM_Sub_Type){
            defaultDeviceNameId = R.string.hy_gas_arm;
        }else if (subType == Appliance_Sub_Type){
            defaultDeviceNameId = R.string.hy_appliance;
        }else if (subType == CLOTHES_HANGER_SUB_TYPE){
            defaultDeviceNameId = R.string.hy_clothes_hanger;
        }else if (subType == RS485_CONVERTER_SUB_TYPE){
            defaultDeviceNameId = R.string.hy_rs485_transfer;
        }else if(subType == SOS_SUB_TYPE){
            defaultDeviceNameId = R.string.hy_sos_device;
        }

        // Always a string resource id and never 0, so callers can resolve it without a null check.
        return defaultDeviceNameId;
    }

}
