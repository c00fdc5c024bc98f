// Stand-in for Espressif Esptouch's EspWifiAdminSimple (com.espressif.iot.esptouch): reads the connected Wi-Fi.
package com.espressif.iot.esptouch;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class EspWifiAdminSimple {
    private final Context context;

    public EspWifiAdminSimple(Context context) {
        this.context = context;
    }

    /** BSSID of the access point this phone is connected to, or null. */
    public String getWifiConnectedBssid() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getNetworkId() == -1 ? null : info.getBSSID();
    }

    public String getWifiConnectedSsidAscii(String ssid) {
        return ssid;
    }
}
