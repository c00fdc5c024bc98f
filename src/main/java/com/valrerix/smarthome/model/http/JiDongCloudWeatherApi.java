/*
 * Retrofit GET for live weather; the app key and city go as query parameters, and the response is
 * mapped to JiDongWeather.
 */
package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.entity.JiDongWeather;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JiDongCloudWeatherApi {
    @GET("/he/freeweather")
    Observable<JiDongWeather> getWeatherLive(@Query("appkey") String appKey,
                                             @Query("city") String city);
}
