// Stand-in for the EZVIZ camera SDK's EZOpenSDK (com.videogo.openapi): firmware versions come from the stand-in cloud's EZ OpenAPI, the rest is kept here; cameras set up through startConfigWifi are kept in memory as online, others count as offline.
package com.videogo.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZDeviceVersion;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZStorageStatus;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final long CONFIG_STEP_MS = 2000;

    private final Map<String, EZDeviceInfo> devices = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String accessToken;

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** No stream information is cached by this stand-in. */
    public void clearStreamInfoCache() {
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    /** A device set up here is online; any other serial is reported offline (status 2). */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        EZDeviceInfo info = devices.get(deviceSerial);
        return info != null ? info : new EZDeviceInfo(deviceSerial, 2, 0, 1);
    }

    private void requireOnline(String deviceSerial) throws BaseException {
        if (deviceSerial == null || !devices.containsKey(deviceSerial)) {
            throw new BaseException(120007, "设备不在线");
        }
    }

    /** Asks the cloud's EZ OpenAPI (device/version/info, at the valrerix.server.url setting) with the token set here. */
    public EZDeviceVersion getDeviceVersion(String deviceSerial) throws BaseException {
        try {
            URL url = new URL(System.getProperty("valrerix.server.url") + "/api/lapp/device/version/info?accessToken="
                    + URLEncoder.encode(String.valueOf(accessToken), "UTF-8") + "&deviceSerial=" + URLEncoder.encode(String.valueOf(deviceSerial), "UTF-8"));
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            http.setRequestMethod("POST");
            JSONObject r;
            try (InputStream in = http.getInputStream()) {
                r = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (!"200".equals(r.optString("code"))) {
                throw new BaseException(Integer.parseInt(r.optString("code")), r.optString("msg"));
            }
            JSONObject d = r.getJSONObject("data");
            return new EZDeviceVersion(d.getString("currentVersion"), d.getInt("isNeedUpgrade"), d.getString("upgradeDesc"));
        } catch (IOException | JSONException | NumberFormatException e) {
            throw new BaseException(120006, String.valueOf(e));
        }
    }

    /** The kept cameras have no storage medium. */
    public List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        requireOnline(deviceSerial);
        return new ArrayList<>();
    }

    public boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        requireOnline(deviceSerial);
        return false;
    }

    public boolean controlVideoFlip(String deviceSerial, int cameraNo, EZConstants.EZPTZDisplayCommand command) throws BaseException {
        requireOnline(deviceSerial);
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        requireOnline(deviceSerial);
        return true;
    }

    /** The kept cameras hold no recordings. */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime,
                                                               Calendar endTime) throws BaseException {
        requireOnline(deviceSerial);
        return new ArrayList<>();
    }

    public boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus defence) throws BaseException {
        requireOnline(deviceSerial);
        return true;
    }

    /** A kept camera is already added (120029); any other is offline and not added (120023). */
    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        if (devices.containsKey(deviceSerial)) {
            return new EZProbeDeviceInfoResult(null, new BaseException(120029, "设备已被自己添加"));
        }
        return new EZProbeDeviceInfoResult(null, new BaseException(120023, "设备不在线，但是未被用户添加"));
    }

    /** Reports connecting, connected and registered in turn; on registering the camera is kept as online. */
    public boolean startConfigWifi(Context context, final String deviceSerial, String ssid, String password,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        stopConfigWiFi();
        final EZConstants.EZWifiConfigStatus[] steps = EZConstants.EZWifiConfigStatus.values();
        for (int i = 0; i < steps.length; i++) {
            final EZConstants.EZWifiConfigStatus status = steps[i];
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (status == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                        devices.put(deviceSerial, new EZDeviceInfo(deviceSerial, 1, 0, 1));
                    }
                    callback.onStartConfigWifiCallback(deviceSerial, status);
                }
            }, i * CONFIG_STEP_MS);
        }
        return true;
    }

    public boolean stopConfigWiFi() {
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
