/*
 * Picks the few values the screen shows out of a parsed weather reply. It guards each nested
 * level, so a partial reply leaves fields null instead of throwing.
 */
package com.valrerix.smarthome.model.dto;

import com.valrerix.smarthome.model.entity.JiDongWeather;

/**
 * Current outdoor weather as shown on the main screen; fields the reply lacks stay null.
 */
public class JiDongWeatherDto {
    private String cond;
    private String hum;
    private String tmp;
    private String pm25;

    public JiDongWeatherDto(JiDongWeather weather) {
        // weather itself must not be null. An absent or empty HeWeather5 list leaves all four
        // fields null.
        if (weather.result == null || weather.result.heWeather == null || weather.result.heWeather.isEmpty()) {
            return;
        }
        // Only the first entry is read; any further entries are ignored.
        JiDongWeather.HeWeatherBean he = weather.result.heWeather.get(0);
        if (he.now != null) {
            // When now carries no cond object, cond is null while hum and tmp are still set.
            cond = he.now.cond == null ? null : he.now.cond.txt;
            hum = he.now.hum;
            tmp = he.now.tmp;
        }
        if (he.aqi != null && he.aqi.city != null) {
            pm25 = he.aqi.city.pm25;
        }
    }

    public String getCond() {
        return cond;
    }

    public String getHum() {
        return hum;
    }

    public String getTmp() {
        return tmp;
    }

    public String getPm25() {
        return pm25;
    }
}
