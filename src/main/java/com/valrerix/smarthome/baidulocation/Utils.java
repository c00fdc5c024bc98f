/*
 * Holds shared constants: three coordinate-type strings for map coordinate conversion and a public
 * array of five float weights.
 */
package com.valrerix.smarthome.baidulocation;

public class Utils {
    // 地图坐标转换
    public static final String CoorType_BD09LL = "bd09ll";
    // 地图坐标转换
    public static final String CoorType_BD09MC = "bd09";
    // 地图坐标转换
    public static final String CoorType_GCJ02 = "gcj02";

    /**
     * 权重
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
