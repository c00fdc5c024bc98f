/*
 * Thin WifiManager helpers for the Wi-Fi switch state, the latest scan results and the current
 * connection, plus an RSSI-to-level mapping.
 */
package com.valrerix.smarthome.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class NetWorkUtils {
    public static boolean isWifiEnabled2(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    public static List<ScanResult> getScanResults2(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getScanResults();
    }

    public static WifiInfo scanAndGetConnectionInfo(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        // startScan only starts a scan; the connection info returned is the current one, and new
        // results arrive later through the scan-results broadcast.
        wifiManager.startScan();
        return wifiManager.getConnectionInfo();
    }

    /**
     * 根据wifi信号强度，判断连接上的wifi信号强度等级
     *
     * @param rssi
     * @return
     */
    public static int rssiToLevel(int rssi) {
        int level = 1;
        // The sign is dropped, so -60 and 60 map alike: under 50 gives 1, under 75 gives 2, under
        // 90 gives 3, otherwise 4, a lower level meaning a stronger signal.
        rssi = Math.abs(rssi);
        if (rssi < 50) {
            level = 1;
        } else if (rssi < 75) {
            level = 2;
        } else if (rssi < 90) {
            level = 3;
        } else {
            level = 4;
        }
        return level;
    }
}
