/*
 * Maps numeric device sub-types onto display categories, and maps categories onto default icon and
 * name resources. getCategoryBySubType folds sub-types 6, 8 to 11, 14, 15 and 18 into the security
 * category 18, and 7 and 17 into the converter category 17. Any other sub-type is its own
 * category. The icon and name lookups expect that category, not the raw sub-type.
 * getSubTypesByCategory goes the other way, from a category back to its sub-types.
 */
package com.valrerix.smarthome.model.data;

import com.valrerix.smarthome.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceCategory {
    public static final int Empty_Sub_Type = -1;
    public static final int Gateway_Sub_Type = 1;
    public static final int Scene_Sub_Type = 2;
    /**
     * This equals Gateway_Sub_Type, so a category of 1 always resolves to the light icon and name.
     */
    public static final int Lights_Sub_Type = 1;
    public static final int DimmerLights_Sub_Type = 3;
    public static final int Curtain_Sub_Type = 4;
    public static final int SmartPluge_Sub_Type = 5;
    public static final int EnvDetector_Sub_Type = 12;
    public static final int HydrovalveDetector_Sub_Type = 13;
    /**
     * Neither robot value has a branch in the icon or name lookups, so both fall back to the
     * generic device resources.
     */
    public static final int ROBOT_GOWILD_SUB_TYPE = 0xfc;
    public static final int ROBOT_ALIGENIE_SUB_TYPE = 0xfd;
    public static final int Appliance_Sub_Type = 0xfe;
    public static final int CLOTHES_HANGER_SUB_TYPE = 16;
    public static final int EzMonitorCamera_Sub_Type = 255;
    public static final int Security_Category = 18;
    public static final int Converter_Category = 17;


    /**
     * Unmatched values pass through unchanged: 9 gives 18, 12 gives 12, and -1 gives -1.
     */
    public static int getCategoryBySubType(int subType) {
        int category = subType;
        switch (subType) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 18:
                category = Security_Category;
                break;
            case 17:
            case 7:
                category = Converter_Category;
                break;
        }
        return category;
    }

    /**
     * Pass the result of getCategoryBySubType here, not a raw sub-type: sub-type 9 matches no
     * branch and gets the generic hy_ic_device icon, while its category 18 gets the security icon.
     */
    public static int getIconByCategory(int category) {
        int resId = R.drawable.hy_ic_device;
        if (category == Curtain_Sub_Type) {
            resId = R.drawable.hy_device_curtain_enabled;
        } else if (category == Lights_Sub_Type) {
            resId = R.drawable.hy_ic_light_on;
        } else if (category == SmartPluge_Sub_Type) {
            resId = R.drawable.hy_device_socket_enabled;
        } else if (category == DimmerLights_Sub_Type) {
            resId = R.drawable.hy_ic_dimming_light_on;
        } else if (category == Scene_Sub_Type) {
            resId = R.drawable.hy_default_scene_icon;
        } else if (category == EnvDetector_Sub_Type) {
            resId = R.drawable.hy_device_env_detector_icon;
        } else if (category == HydrovalveDetector_Sub_Type) {
            resId = R.drawable.hy_device_hydrovalve_icon;
        } else if (category == EzMonitorCamera_Sub_Type) {
            resId = R.drawable.hy_device_monitor_camera_icon;
        } else if (category == Appliance_Sub_Type) {
            resId = R.drawable.hy_ic_device_appliance;
        } else if (category == CLOTHES_HANGER_SUB_TYPE) {
            resId = R.drawable.hy_ic_device_clothes_hanger;
        } else if (category == Security_Category) {
            resId = R.drawable.hy_ic_device_security;
        } else if (category == Converter_Category) {
            resId = R.drawable.hy_ic_device_converter;
        }
        return resId;
    }

    /**
     * Follows the same branches as the icon lookup; a category with no branch falls back to
     * hy_device.
     */
    public static int getCategoryDefaultNameId(int category) {
        int resId = R.string.hy_device;
        if (category == Lights_Sub_Type) {
            resId = R.string.hy_light;
        } else if (category == DimmerLights_Sub_Type) {
            resId = R.string.hy_dimming_light;
        } else if (category == Curtain_Sub_Type) {
            resId = R.string.hy_curtain;
        } else if (category == SmartPluge_Sub_Type) {
            resId = R.string.hy_smart_plug;
        } else if (category == EnvDetector_Sub_Type) {
            resId = R.string.hy_env_detector;
        } else if (category == Scene_Sub_Type) {
            resId = R.string.hy_scene;
        } else if (category == HydrovalveDetector_Sub_Type) {
            resId = R.string.hy_hydrovalve;
        } else if (category == EzMonitorCamera_Sub_Type) {
            resId = R.string.hy_monitor_camera;
        } else if (category == Appliance_Sub_Type) {
            resId = R.string.hy_appliance;
        } else if (category == CLOTHES_HANGER_SUB_TYPE) {
            resId = R.string.hy_clothes_hanger;
        } else if (category == Security_Category) {
            resId = R.string.hy_security_category;
        } else if (category == Converter_Category) {
            resId = R.string.hy_transfer_category;
        }
        return resId;
    }

    /**
     * Returns a raw List of boxed Integers. Security yields [14, 6, 8, 9, 10, 11, 15, 18], because
     * after the first block the converter check fails and its else appends 18 itself. Converter
     * yields [7, 17], and any other category yields just itself.
     */
    public static List getSubTypesByCategory(int category) {
        List subTypes = new ArrayList<>();
        if (category == Security_Category) {
            subTypes.add(14);
            subTypes.add(6);
            subTypes.add(8);
            subTypes.add(9);
            subTypes.add(10);
            subTypes.add(11);
            subTypes.add(15);
        }
        if (category == Converter_Category) {
            subTypes.add(7);
            subTypes.add(17);
        } else {
            subTypes.add(category);
        }
        return subTypes;
    }
}
