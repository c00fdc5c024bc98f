/*
 * Retrofit GET for IP information, with the ip query fixed in the annotation path so callers pass
 * nothing.
 */
package com.valrerix.smarthome.model.http;

import com.valrerix.smarthome.model.entity.TaoBaoIP;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TaoBaoIPApi {
    @GET("/service/getIpInfo.php?ip=myip")
    Observable<TaoBaoIP> getIP();
}
