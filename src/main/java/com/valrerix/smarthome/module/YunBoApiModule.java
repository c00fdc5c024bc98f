/*
 * Turns each HTTP API interface into an implementation through the single injected Retrofit, so
 * every one shares its base URL, Gson conversion, RxJava2 call adapter and OkHttp client.
 */
package com.valrerix.smarthome.module;

import com.valrerix.smarthome.model.http.AppUpdateApi;
import com.valrerix.smarthome.model.http.EZOpenApi;
import com.valrerix.smarthome.model.http.EnvCloudWeatherApi;
import com.valrerix.smarthome.model.http.JiDongCloudWeatherApi;
import com.valrerix.smarthome.model.http.TaoBaoIPApi;
import com.valrerix.smarthome.model.http.TestApi;
import com.valrerix.smarthome.model.http.ValreRixApi;
import com.valrerix.smarthome.model.http.ValreRixHttpsApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Every HTTP API on the one Retrofit.
 */
@Module
public class YunBoApiModule {

    /**
     * Retrofit.create returns a proxy that builds requests from the interface's annotations; the
     * singleton scope keeps one proxy per interface for the component's lifetime.
     */
    @Provides
    @Singleton
    ValreRixHttpsApi provideValreRixHttpsApi(Retrofit retrofit) {
        return retrofit.create(ValreRixHttpsApi.class);
    }

    @Provides
    @Singleton
    ValreRixApi provideValreRixApi(Retrofit retrofit) {
        return retrofit.create(ValreRixApi.class);
    }

    @Provides
    @Singleton
    EZOpenApi provideEZOpenApi(Retrofit retrofit) {
        return retrofit.create(EZOpenApi.class);
    }

    @Provides
    @Singleton
    TestApi provideTestApi(Retrofit retrofit) {
        return retrofit.create(TestApi.class);
    }

    @Provides
    @Singleton
    AppUpdateApi provideAppUpdateApi(Retrofit retrofit) {
        return retrofit.create(AppUpdateApi.class);
    }

    /**
     * The weather and IP lookup APIs also go through this Retrofit, so they use the same base URL
     * for relative paths and the same timeouts and cache.
     */
    @Provides
    @Singleton
    EnvCloudWeatherApi provideEnvCloudWeatherApi(Retrofit retrofit) {
        return retrofit.create(EnvCloudWeatherApi.class);
    }

    @Provides
    @Singleton
    JiDongCloudWeatherApi provideJiDongCloudWeatherApi(Retrofit retrofit) {
        return retrofit.create(JiDongCloudWeatherApi.class);
    }

    @Provides
    @Singleton
    TaoBaoIPApi provideTaoBaoIPApi(Retrofit retrofit) {
        return retrofit.create(TaoBaoIPApi.class);
    }
}
