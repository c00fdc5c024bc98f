/*
 * Calls the Wi-Fi fragments make on their host: request location permission, read the scan list,
 * return the chosen network.
 */
package com.valrerix.smarthome.ui.wifilist;

import android.content.Context;

import com.valrerix.smarthome.model.dto.WifiInfoDto;

import java.util.List;

public interface WiFiListCallback {
    void requestWifiPermission();

    List<WifiInfoDto> getWifiList(Context context);

    void returnResult(WifiInfoDto wifiInfoDto);
}
