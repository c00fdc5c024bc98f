/*
 * Retrofit declaration of the latest-update lookup; the package-name constant is built into the
 * path, and the caller supplies only the update type.
 */
package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.response.AppCheckVersionResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppUpdateApi {
    String app_name = "com.valrerix.smarthome";
    String platform = "android";

    /**
     * The type value fills the {type} path segment.
     */
    @GET("/otasvc/v1/apps/android/"+app_name+"/updates/{type}/latest")
    Observable<AppCheckVersionResult> getLatest(@Path("type") String type);
}
