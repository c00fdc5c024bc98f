/*
 * Holds the screen and pird values of one device, built empty, from explicit values, or by reading
 * both from a DeviceAttrs message under a given deviceId.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.socket.entity.nano.DeviceAttrs;

/**
 * 描述:  设备功能实体类
 */
public class DeviceAttrEntity {

    public Long deviceId;
    /**
     * Unlike the other fields this one is private, so code outside the class reaches it only
     * through getScreen and setScreen.
     */
    private int screen;
    public int pird;

    /**
     * The primitive deviceId is boxed into the Long field, so this path never leaves it null.
     */
    public DeviceAttrEntity(long deviceId, DeviceAttrs attrs) {
        this.deviceId = deviceId;
        this.screen = attrs.getScreen();
        this.pird = attrs.getPird();
    }

    public DeviceAttrEntity(Long deviceId, int screen, int pird) {
        this.deviceId = deviceId;
        this.screen = screen;
        this.pird = pird;
    }

    public DeviceAttrEntity() {
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public int getScreen() {
        return screen;
    }

    public void setScreen(int screen) {
        this.screen = screen;
    }

    public int getPird() {
        return pird;
    }

    public void setPird(int pird) {
        this.pird = pird;
    }
}
