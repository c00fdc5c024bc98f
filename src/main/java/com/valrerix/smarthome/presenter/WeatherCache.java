/*
 * Keeps one outdoor weather reading and its expiry both in memory and in the "weather_cache"
 * preferences, so a restart can reuse it. init restores the saved state, setCity records where to
 * ask, and fetchWeather queries the weather API on an io thread, saving a good reply with a
 * one-hour expiry. The shared fields are read and written under the instance lock.
 */
package com.valrerix.smarthome.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valrerix.smarthome.ValreRixAppManager;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdateErrorEvent;
import com.valrerix.smarthome.message.event.OutRoomWeatherUpdatedEvent;
import com.valrerix.smarthome.model.dto.JiDongWeatherDto;
import com.valrerix.smarthome.model.entity.JiDongWeather;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Outdoor weather of the located city, kept in preferences for an hour. The city comes from
 * location; fetchWeather asks the weather API and posts OutRoomWeatherUpdatedEvent or
 * OutRoomWeatherUpdateErrorEvent.
 */
public class WeatherCache {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile WeatherCache instance = null;

    private static final String APP_KEY = "YOUR_WEATHER_APP_KEY";
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour.
     */
    private static final long EXPIRE_MILLIS = 60 * 60 * 1000;

    private SharedPreferences prefs;
    private final Gson gson = new Gson();
    private JiDongWeatherDto weather;
    private String city;
    private long expireTime;

    private WeatherCache() {
    }

    public static WeatherCache getInstance() {
        if (instance == null) {
            synchronized (WeatherCache.class) {
                if (instance == null) {
                    instance = new WeatherCache();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any other method, since prefs stays null until then; a missing weather JSON
     * leaves weather null, which makes isExpired true.
     */
    public void init(Application application) {
        prefs = application.getSharedPreferences("weather_cache", Context.MODE_PRIVATE);
        city = prefs.getString("city", null);
        expireTime = prefs.getLong("expire_time", 0);
        String json = prefs.getString("weather", null);
        weather = json == null ? null : gson.fromJson(json, JiDongWeatherDto.class);
    }

    public synchronized JiDongWeatherDto getWeather() {
        return weather;
    }

    public synchronized String getCity2() {
        return city;
    }

    public synchronized void setCity(String city) {
        this.city = city;
        prefs.edit().putString("city", city).apply();
    }

    public synchronized boolean isExpired() {
        // Worked case: saved at 1,000,000 ms, expireTime is 4,600,000; at exactly 4,600,000 the
        // reading counts as expired.
        return weather == null || System.currentTimeMillis() >= expireTime;
    }

    /**
     * Makes the next isExpired true, so the weather is fetched again.
     */
    public synchronized void resetExpireTime() {
        expireTime = 0;
        // Zeroed on disk too, so the reading is still expired after a restart.
        prefs.edit().putLong("expire_time", 0).apply();
    }

    public void fetchWeather() {
        // Read once through the synchronized getter; an empty or null city ends the call without
        // posting any event.
        String city = getCity2();
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // No observeOn, so onNext and onError run on the io thread and events are posted from
        // there; nothing here checks isExpired, which is left to the caller.
        ValreRixAppManager.getAppComponent().getJiDongCloudWeatherApi().getWeatherLive(APP_KEY, city)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JiDongWeather>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull JiDongWeather result) {
                        // The provider's error reply (a code and message, no result) is not a
                        // weather: it takes the error path and nothing is cached.
                        if (result.result == null) {
                            // Routes through this observer's own onError, so listeners get the
                            // same error event as for a failed request.
                            onError(new IllegalStateException(result.toString()));
                            return;
                        }
                        save(new JiDongWeatherDto(result));
                        EventBus.getDefault().post(new OutRoomWeatherUpdatedEvent());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        EventBus.getDefault().post(new OutRoomWeatherUpdateErrorEvent());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private synchronized void save(JiDongWeatherDto dto) {
        weather = dto;
        // Expiry counts from when the reply is stored, not from when it was requested.
        expireTime = System.currentTimeMillis() + EXPIRE_MILLIS;
        // Memory is updated first and apply writes to disk asynchronously, so getters see the new
        // reading at once.
        prefs.edit()
                .putString("weather", gson.toJson(dto))
                .putLong("expire_time", expireTime)
                .apply();
    }
}
