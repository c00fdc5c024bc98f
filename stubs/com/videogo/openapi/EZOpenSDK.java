// Stand-in for the EZVIZ camera SDK's EZOpenSDK (com.videogo.openapi): what it knows of a camera it asks the stand-in cloud's EZ OpenAPI (/api/lapp/..., at the valrerix.server.url setting) with the token set here; startConfigWifi hands the Wi-Fi to the camera, which registers with the platform (/ez/device/register) and so comes online.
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

import org.json.JSONArray;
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

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final long CONFIG_STEP_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile String accessToken;
    /** Counts config sessions; a registration that arrives after its session was stopped is not reported. */
    private volatile int configRun;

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

    /**
     * One call to the cloud's EZ OpenAPI with the token set here and the given name/value pairs: its "data" (an object,
     * a list or null), or the cloud's error code as a BaseException (120006 when the cloud cannot be reached).
     */
    Object call(String path, String... params) throws BaseException {
        try {
            StringBuilder query = new StringBuilder("?accessToken=").append(URLEncoder.encode(String.valueOf(accessToken), "UTF-8"));
            for (int i = 0; i < params.length; i += 2) {
                query.append('&').append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("valrerix.server.url") + path + query).openConnection();
            http.setRequestMethod("POST");
            JSONObject r;
            try (InputStream in = http.getInputStream()) {
                r = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (!"200".equals(r.optString("code"))) {
                throw new BaseException(Integer.parseInt(r.optString("code")), r.optString("msg"));
            }
            return r.opt("data");
        } catch (IOException | JSONException | NumberFormatException e) {
            throw new BaseException(120006, String.valueOf(e));
        }
    }

    /** The camera as the cloud reports it: online (1) while registered with the platform, else offline (2). */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        JSONObject d = (JSONObject) call("/api/lapp/device/info", "deviceSerial", deviceSerial);
        return new EZDeviceInfo(deviceSerial, d.optInt("status") == 1 ? 1 : 2, d.optInt("isEncrypt"), 1);
    }

    public EZDeviceVersion getDeviceVersion(String deviceSerial) throws BaseException {
        JSONObject d = (JSONObject) call("/api/lapp/device/version/info", "deviceSerial", deviceSerial);
        return new EZDeviceVersion(d.optString("currentVersion"), d.optInt("isNeedUpgrade"), d.optString("upgradeDesc"));
    }

    /** The camera's storage media, each with its status (0 normal, 1 error, 2 unformatted, 3 formatting). */
    public List<EZStorageStatus> getStorageStatus(String deviceSerial) throws BaseException {
        JSONArray a = (JSONArray) call("/api/lapp/device/format/status", "deviceSerial", deviceSerial);
        List<EZStorageStatus> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            list.add(new EZStorageStatus(a.optJSONObject(i).optInt("status")));
        }
        return list;
    }

    public boolean formatStorage(String deviceSerial, int partitionIndex) throws BaseException {
        call("/api/lapp/device/format/disk", "deviceSerial", deviceSerial, "diskIndex", String.valueOf(partitionIndex));
        return true;
    }

    /** Flip turns the picture upside down (the OpenAPI's mirror command 0). */
    public boolean controlVideoFlip(String deviceSerial, int cameraNo, EZConstants.EZPTZDisplayCommand command) throws BaseException {
        call("/api/lapp/device/ptz/mirror", "deviceSerial", deviceSerial, "channelNo", String.valueOf(cameraNo), "command", "0");
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        call(action == EZConstants.EZPTZAction.EZPTZActionSTART ? "/api/lapp/device/ptz/start" : "/api/lapp/device/ptz/stop",
                "deviceSerial", deviceSerial, "channelNo", String.valueOf(cameraNo), "direction", String.valueOf(command.ordinal()),
                "speed", String.valueOf(speed));
        return true;
    }

    /** The recordings on the camera's own storage (recType 2) that overlap the span, oldest first. */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar startTime,
                                                               Calendar endTime) throws BaseException {
        JSONArray a = (JSONArray) call("/api/lapp/video/by/time", "deviceSerial", deviceSerial, "channelNo", String.valueOf(cameraNo),
                "startTime", String.valueOf(startTime.getTimeInMillis()), "endTime", String.valueOf(endTime.getTimeInMillis()), "recType", "2");
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            files.add(new EZDeviceRecordFile(at(a.optJSONObject(i).optLong("startTime")), at(a.optJSONObject(i).optLong("endTime"))));
        }
        return files;
    }

    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /** The camera's motion detection: on for either open status, off for close. */
    public boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus defence) throws BaseException {
        call("/api/lapp/device/defence/set", "deviceSerial", deviceSerial,
                "isDefence", defence == EZConstants.EZDefenceStatus.EZDefence_IPC_CLOSE ? "0" : "1");
        return true;
    }

    /** A camera the cloud's EZ account holds is already added (120029); any other is not added and offline (120023). */
    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        try {
            getDeviceInfo(deviceSerial);
            return new EZProbeDeviceInfoResult(null, new BaseException(120029, "设备已被自己添加"));
        } catch (BaseException e) {
            return new EZProbeDeviceInfoResult(null, new BaseException(120023, "设备不在线，但是未被用户添加"));
        }
    }

    /**
     * Reports connecting, then connected (the camera joined the Wi-Fi), then, once the camera registered with the
     * platform, registered; a camera the platform did not take stays at connected.
     */
    public boolean startConfigWifi(Context context, final String deviceSerial, String ssid, String password,
                                   final EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        stopConfigWiFi();
        final int run = configRun;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTING);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            call("/ez/device/register", "deviceSerial", deviceSerial);
                        } catch (BaseException e) {
                            return;
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (run == configRun) {
                                    callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
                                }
                            }
                        }, CONFIG_STEP_MS);
                    }
                }, "ez-camera-register").start();
            }
        }, CONFIG_STEP_MS);
        return true;
    }

    public boolean stopConfigWiFi() {
        configRun++;
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
