package com.valrerix.smarthome.model.http;

/**
 * Provided by YunBoApiModule; nothing calls it.
 */
public interface EnvCloudWeatherApi {
}
