/*
 * Defines 16-bit device type codes whose high byte names the device family and whose low byte
 * gives the channel count; for example TWO_CURTAIN 0x0402 is family 0x04 with 2 channels. In
 * several codes the high byte equals the DeviceSubType value, as with GAS_ARM 0x0e01 and sub-type
 * 14. Masking helpers read those two bytes, and the icon lookups test the family masks before
 * exact codes.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static constants and helpers only; DEVICE_TYPE to EZ_DEVICE_TYPE form a small separate scale (1
 * to 4), apart from the packed codes.
 */
public class DeviceType {
    public static final int DEVICE_TYPE = 1;
    public static final int SCENE_TYPE = 2;
    public static final int APPLIANCE_TYPE = 3;
    public static final int EZ_DEVICE_TYPE = 4;
    /**
     * 虚拟一路 窗帘设备
     */
    public static final int ONE_CURTAIN = 0x0401;

    /**
     * 实际虚拟两路窗帘设备
     */
    public static final int TWO_CURTAIN = 0x0402;

    /**
     * High byte 0x01 (light family), low byte 4 channels.
     */
    public static final int FOUR_LIGHT = 0x0104;
    public static final int GAS_ARM = 0xe01;
    public static final int GAS_DETECTOR = 0x601;
    public static final int DOOR_CURTAIN_DETECTOR = 0xb01;
    public static final int IR_DETECTOR = 0x801;
    public static final int IR_CONTROLLER = 0x701;
    /**
     * 虚拟一路调光灯设备
     */
    public static final int ONE_DIMMING_LIGHT = 0x0301;

    /**
     * 虚拟两路调光灯设备
     */
    public static final int TWO_DIMMING_LIGHT = 0x0302;
    public static final int SCENE = 0x0201;
    public static final int SMOKE_DETECTOR = 0x901;
    public static final int SOS = 0x1201;
    public static final int WATER_DETECTOR = 0xa01;
    /**
     * 平台两路灯设备类型
     */
    public static final int TWO_LIGHT = 0x0102;

    /**
     * 平台三路灯设备类型
     */
    public static final int THREE_LIGHT = 0x0103;
    public static final int SMART_PLUG = 0x0501;

    public static final int ENV_DETECTOR = 0xc01;

    public static final int HYDROVALVE_DETECTOR = 0x0d01;


    public static final int WATER_OUT_NODE = 0x0f01;
    public static final int CLOTHES_HANGER= 0x1001;

    public static final int RS485_CONVERTER = 0x1101;
    public static final int ROBOT_ALIGENIE = 0xFD01; //阿里精灵
    public static final int ROBOT_GOWILD = 0xFE01;  //gowild 机器人

    public static final int EzMonitorCamera = 0xFF01;

    /**
     * Keeps only the high byte; FOUR_LIGHT 0x0104 & 0xFF00 = 0x0100 gives true, and any light code
     * with another channel count does too.
     */
    public static boolean isLight(int deviceType) {
        return (deviceType & 0xFF00) == 0x0100;
    }

    public static boolean isDimmingLight(int deviceType) {
        return (deviceType & 0xFF00) == 0x0300;
    }

    public static boolean isCurtain(int deviceType) {
        return (deviceType & 0xFF00) == 0x0400;
    }

    /**
     * New list on every call, holding the multi- and single-channel lights, dimming lights and
     * curtains; it matches DeviceSubType.getBackLightDeviceSubTypes, but uses full codes.
     */
    public static List<Integer> getBackLightDeviceTypes(){
        List<Integer> deviceTypes = new ArrayList<>();
        deviceTypes.add(FOUR_LIGHT);
        deviceTypes.add(TWO_LIGHT);
        deviceTypes.add(THREE_LIGHT);

        deviceTypes.add(TWO_DIMMING_LIGHT);//两路调光灯
        deviceTypes.add(ONE_DIMMING_LIGHT);//一路调光灯

        deviceTypes.add(TWO_CURTAIN); //两路窗帘
        deviceTypes.add(ONE_CURTAIN); //一路窗帘
        return deviceTypes;
    }

    /**
     * Looks only at the low byte, so TWO_DIMMING_LIGHT 0x0302 gives 2 and true, while SCENE 0x0201
     * gives 1 and false; a low byte of 0 also gives false.
     */
    public static boolean isMultipleDevice(int deviceType) {
        return (deviceType & 0xFF) > 1;
    }

    /**
     * Returns the channel count from the low byte, 0 to 255; THREE_LIGHT 0x0103 gives 3.
     */
    public static int getMultipleNum(int deviceType) {
        return (deviceType & 0xFF);
    }

    /**
     * Family checks come first, so every light or curtain code matches whatever its channel count;
     * the codes after that need an exact match, including the one-channel low byte.
     */
    public static int getIconByDeviceType(int deviceType) {
        // Dimming lights match here as well, so they get the plain light-on icon.
        if (isLight(deviceType) || isDimmingLight(deviceType)) {
            return R.drawable.hy_ic_light_on;
        } else if (isCurtain(deviceType)) {
            return R.drawable.hy_device_curtain_enabled;
        }  else if (deviceType == SMART_PLUG) {
            return R.drawable.hy_device_socket_enabled;
        } else if (isDimmingLight(deviceType)) {
            return R.drawable.hy_ic_dimming_light_on;
        } else if (deviceType == GAS_DETECTOR) {
            return R.drawable.hy_device_gas_detector_icon;
        } else if (deviceType == DOOR_CURTAIN_DETECTOR) {
            return R.drawable.hy_device_door_curtain_alarm_icon;
        } else if (deviceType == WATER_DETECTOR) {
            return R.drawable.hy_device_water_detector_icon;
        } else if (deviceType == SMOKE_DETECTOR) {
            return R.drawable.hy_device_smoke_detector_icon;
        } else if (deviceType == IR_CONTROLLER) {
            return  R.drawable.hy_ic_device_ir_controller_on;
        } else if (deviceType == IR_DETECTOR) {
            return R.drawable.hy_device_ir_detector_icon;
        } else if (deviceType == SCENE) {
            return R.drawable.hy_default_scene_icon;
        } else if (deviceType == ENV_DETECTOR) {
            return R.drawable.hy_device_env_detector_icon;
        } else if (deviceType == HYDROVALVE_DETECTOR) {
            return R.drawable.hy_device_hydrovalve_icon;
        } else if (deviceType == EzMonitorCamera) {
            return R.drawable.hy_device_monitor_camera_icon;
        } else if (deviceType == GAS_ARM){
            return R.drawable.hy_device_gas_arm_icon;
        }else if (deviceType == WATER_OUT_NODE){
            return R.drawable.hy_device_water_out_node_icon;
        }else if (deviceType == CLOTHES_HANGER){
            return R.drawable.hy_ic_device_clothes_hanger;
        }else if (deviceType == SOS){
            return R.drawable.hy_ic_device_sos;
        }else if (deviceType == RS485_CONVERTER){
            return R.drawable.hy_ic_device_converter;
        }
        // Returned for any unmatched code, robots and non-one-channel variants of single-type
        // devices included.
        return R.drawable.hy_ic_device;
    }


    /**
     * Takes an appliance code, not a packed device type; only the eleven listed values have their
     * own icon, and any other value gets the app launcher icon.
     */
    public static int getApplianceLauncherIcon(int applianceType){
        if (applianceType == 0x01){
            return R.drawable.hy_ic_launcher_appliance_air_cond;
        }else if (applianceType == 0x02){
            return R.drawable.hy_ic_launcher_appliance_tv;
        }else if (applianceType == 0x03){
            return R.drawable.hy_ic_launcher_appliance_stb;
        }else if (applianceType == 0x04){
            return R.drawable.hy_ic_launcher_appliance_network_box;
        }else if (applianceType == 0x05){
            return R.drawable.hy_ic_launcher_appliance_dvd;
        }else if (applianceType == 0x06){
            return R.drawable.hy_ic_launcher_appliance_music;
        }else if (applianceType == 0x07){
            return R.drawable.hy_ic_launcher_appliance_fan;
        }else if (applianceType == 0x08){
            return R.drawable.hy_ic_launcher_appliance_projector;
        }else if (applianceType == 0x09){
            return R.drawable.hy_ic_launcher_appliance_door_lock;
        }else if (applianceType == 0x12){
            return R.drawable.hy_ic_launcher_appliance_air_cond_plug;
        }else if (applianceType == 0x20){
            return R.drawable.hy_ic_launcher_device_curtain;
        }

        return R.drawable.hy_ic_launcher;
    }
}
