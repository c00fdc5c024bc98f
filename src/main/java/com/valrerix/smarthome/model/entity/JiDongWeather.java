/*
 * Gson target for the weather reply. Each nested class mirrors one level of the JSON, and fields
 * missing from the reply stay null.
 */
package com.valrerix.smarthome.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of /he/freeweather: result.HeWeather5[0] holds the city's current weather and air.
 */
public class JiDongWeather {
    public String code;
    public String msg;
    public ResultBean result;

    @Override
    public String toString() {
        // Prints only code and msg, not the nested result.
        return "JiDongWeather{code=" + code + ", msg=" + msg + "}";
    }

    public static class ResultBean {
        /**
         * Maps the JSON key HeWeather5 onto heWeather; all other fields use their own names as
         * keys.
         */
        @SerializedName("HeWeather5")
        public List<HeWeatherBean> heWeather;
    }

    public static class HeWeatherBean {
        public String status;
        public NowBean now;
        public AqiBean aqi;
    }

    public static class NowBean {
        public CondBean cond;
        public String hum;
        public String tmp;
    }

    public static class CondBean {
        public String txt;
    }

    public static class AqiBean {
        public CityBean city;
    }

    public static class CityBean {
        public String pm25;
    }
}
