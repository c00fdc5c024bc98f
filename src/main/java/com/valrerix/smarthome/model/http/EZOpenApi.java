/*
 * Retrofit declaration of device-cloud calls. It covers device info, status, version and upgrade,
 * the sub-account list, alarm sound, scene switch, indicator light and image capture. Every method
 * is a POST whose arguments travel as query parameters rather than a body, and every method takes
 * accessToken as its first argument. Each call returns an RxJava Observable of a typed result, and
 * no request is sent until a Retrofit instance implements the interface and the Observable is
 * subscribed. The get/set pairs for the scene switch and the light share the same path prefix and
 * differ only in the final segment and the extra enable integer.
 */
package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.response.EZCaptureResult;
import com.valrerix.smarthome.model.response.EZDeviceGetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceGetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceInfoResult;
import com.valrerix.smarthome.model.response.EZDeviceSetLightStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceSetShadowStatusResult;
import com.valrerix.smarthome.model.response.EZDeviceStatusInfoResult;
import com.valrerix.smarthome.model.response.EZDeviceUpdateResult;
import com.valrerix.smarthome.model.response.EZDeviceVersionResult;
import com.valrerix.smarthome.model.response.EZSetSoundResult;
import com.valrerix.smarthome.model.response.EZSubaccountInfoResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Callers must obtain an access token before making any of these calls, because every method sends
 * one.
 */
public interface EZOpenApi {
    /**
     * Needs only the token and a device serial; no channel is involved.
     */
    @POST("/api/lapp/device/info")
    Observable<EZDeviceInfoResult> getDeviceInfo(@Query("accessToken")String accessToken,
                                                 @Query("deviceSerial")String deviceSerial);
    /**
     * Unlike the info call, status is asked for one channel, so channelNo must name a channel of
     * the device.
     */
    @POST("/api/lapp/device/status/get")
    Observable<EZDeviceStatusInfoResult> getDeviceStatusInfo(@Query("accessToken")String accessToken,
                                                             @Query("deviceSerial")String deviceSerial,
                                                             @Query("channelNo")int channelNo);
    /**
     * Takes only the token because it lists accounts under that token instead of querying one
     * device.
     */
    @POST("/api/lapp/ram/account/list")
    Observable<EZSubaccountInfoResult> getSubaccountInfo(@Query("accessToken")String accessToken);
    /**
     * Reads the version information of the device, which callers can check before calling
     * upgradeDevice.
     */
    @POST("/api/lapp/device/version/info")
    Observable<EZDeviceVersionResult> getDeviceVersionInfo(@Query("accessToken")String accessToken,
                                                           @Query("deviceSerial")String deviceSerial);
    /**
     * Sends only the serial, so the request names no target version.
     */
    @POST("/api/lapp/device/upgrade")
    Observable<EZDeviceUpdateResult> upgradeDevice(@Query("accessToken")String accessToken,
                                                   @Query("deviceSerial")String deviceSerial);

    //摄像头声音设置
    @POST("/api/lapp/device/alarm/sound/set")
    Observable<EZSetSoundResult> setSound(@Query("accessToken")String accessToken,
                                     @Query("deviceSerial")String deviceSerial,
                                     @Query("type")int type);


    //摄像头阴影设置状态查询
    @POST("/api/lapp/device/scene/switch/status")
    Observable<EZDeviceGetShadowStatusResult> getCameraShadowStatus(@Query("accessToken")String accessToken,
                                                              @Query("deviceSerial")String deviceSerial);

    //摄像头阴影设置
    @POST("/api/lapp/device/scene/switch/set")
    Observable<EZDeviceSetShadowStatusResult> setCameraShadowStatus(@Query("accessToken")String accessToken,
                                                                    @Query("deviceSerial")String deviceSerial,
                                                                    @Query("enable")int enable);

    //摄像头指示灯状态查询
    @POST("/api/lapp/device/light/switch/status")
    Observable<EZDeviceGetLightStatusResult> getDeviceLightOnOff(@Query("accessToken")String accessToken,
                                                                 @Query("deviceSerial")String deviceSerial);

    //摄像头指示灯状态设置
    @POST("/api/lapp/device/light/switch/set")
    Observable<EZDeviceSetLightStatusResult> setDeviceLightOnOff(@Query("accessToken")String accessToken,
                                                                 @Query("deviceSerial")String deviceSerial,
                                                                 @Query("enable")int enable);
    //抓图
    @POST("/api/lapp/device/capture")
    Observable<EZCaptureResult> capture(@Query("accessToken")String accessToken,
                                        @Query("deviceSerial")String deviceSerial,
                                        @Query("channelNo")int channelNo);
}
