/*
 * Callback contract a host implements so the Wi-Fi setup screens can report progress, timeout,
 * cancellation, success and toast requests.
 */
package com.valrerix.smarthome.ui.monitor;

public interface EZDeviceConfigWifiListener {
    void onWifiSettingsOpened();
    void onWifiCredentialsSubmitted(String ssid, String password);
    void onCountdownTimeout();
    void onConfigCancelled();
    void onConnectSucceeded();
    void onDeviceOnline();
    void onConnectRetry();
    void showToast(String message);
}
