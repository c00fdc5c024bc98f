/*
 * Detects the ROM or maker: EMUI by a system property, Xiaomi by manufacturer or model, SmartBar
 * by reflection on Build.
 */
package com.valrerix.smarthome.utils;

import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Method;

public class AndtoidRomUtil {

    public static boolean isEmui() {
        boolean result = false;
        try {
            // Only the presence of the property counts; an IOException while reading leaves the
            // result false.
            if (BuildProp.create().getProperty("ro.build.version.emui", null) != null) {
                result = true;
            }
        } catch (IOException e) {
        }
        return result;
    }

    public static boolean isXiaomi(){
        return Build.MANUFACTURER.toLowerCase().contains("xiaomi") || Build.MODEL.toLowerCase().contains("xiaomi");
    }

    public static boolean hasSmartBar() {
        boolean result = false;
        try {
            // The result turns true only when this lookup succeeds; any exception leaves it false.
            Method method = Build.class.getMethod("hasSmartBar");
            if (method != null) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

}
