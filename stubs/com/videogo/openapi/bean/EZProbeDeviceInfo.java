// Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): what the cloud knows of a device before it is added.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final String serial;

    public EZProbeDeviceInfo(String serial) {
        this.serial = serial;
    }

    @Override
    public String toString() {
        return "EZProbeDeviceInfo{serial=" + serial + "}";
    }
}
