package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.response.GetModelsResult;
import com.valrerix.smarthome.model.response.GetRobotsResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Both methods repeat ValreRixHttpsApi signatures, and the Retrofit base URL decides which host
 * answers.
 */
public interface ValreRixApi {
    @GET("/v1/ikelink/devices/{serial}/irlibs")
    Observable<GetModelsResult> getIrModels(@Path("serial")String serial);
    @GET("/open/v1/robots")
    Observable<GetRobotsResult> getRobots(@Query("access_token")String access_token);

}
