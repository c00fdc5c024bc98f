package com.valrerix.smarthome.ui.gateway;

import com.espressif.iot.esptouch.IEsptouchResult;

/**
 * 网关wifi配网各个阶段监听器, implemented by GateWayConfigWifiActivity.
 */
public interface ConfigWifiListener {

    boolean isGatewayOnline();

    void showConfigWifi();

    void showConfiguringWifi();

    void showConfigFailed();

    void showWifiNotConnectedDialog();

    void startConfig(String ssid, String password, boolean isGatewayOnline);

    void stopConfigTask();

    void onEsptouchResultAdded(IEsptouchResult result);

    void showToast(String msg);

    /**
     * 配网失败: the host shows the failure page.
     */
    default void onConfigFailed() {
        showConfigFailed();
    }

    /**
     * 配网超时: the running task is stopped; the failure is reported next.
     */
    default void onConfigTimeout() {
        stopConfigTask();
    }
}
