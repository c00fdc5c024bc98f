/*
 * Retrofit GET on /s that sends a keyword as wd, with the response typed as String.
 */
package com.valrerix.smarthome.model.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestApi {
    @GET("/s")
    Observable<String> requestBaiDu(@Query("wd") String kw);
}
