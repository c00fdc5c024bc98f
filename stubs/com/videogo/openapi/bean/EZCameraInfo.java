// Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): one camera channel of a device.
package com.videogo.openapi.bean;

public class EZCameraInfo {
    private final int cameraNo;

    public EZCameraInfo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public int getCameraNo() {
        return cameraNo;
    }
}
