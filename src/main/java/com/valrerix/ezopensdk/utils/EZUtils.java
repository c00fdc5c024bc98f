package com.valrerix.ezopensdk.utils;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

public class EZUtils {
    /**
     * The device's camera at cameraIndex in its camera list (0 is the first channel), or null when
     * it has no such camera.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        if (deviceInfo == null) {
            return null;
        }
        List<EZCameraInfo> cameras = deviceInfo.getCameraInfoList();
        return cameras != null && cameraIndex >= 0 && cameraIndex < cameras.size() ? cameras.get(cameraIndex) : null;
    }
}
