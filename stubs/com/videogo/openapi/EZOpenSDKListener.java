// Stand-in for the EZVIZ camera SDK's EZOpenSDKListener (com.videogo.openapi): SDK callbacks.
package com.videogo.openapi;

public class EZOpenSDKListener {

    public interface EZStartConfigWifiCallback {
        void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }
}
