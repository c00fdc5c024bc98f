/*
 * Measures how far apart two HSV colours are by placing each on a cone and taking the
 * straight-line distance; hue in degrees sets the angle, value times saturation the radius, and 1
 * - value the height.
 */
package com.valrerix.smarthome.utils;

public class HsvUtils {

    /**
     * About 86.6 and 50: the scales for the cone's height and radius.
     */
    private static final double COS_30_SCALED = Math.cos(Math.PI / 6) * 100;
    private static final double SIN_30_SCALED = Math.sin(Math.PI / 6) * 100;

    /**
     * 计算两个HSV颜色在圆锥空间中的距离
     */
    public static double colorDistance(HsvColor a, HsvColor b) {
        double ax = SIN_30_SCALED * a.value * a.saturation * (Math.cos(a.hue / 180f * Math.PI));
        double ay = SIN_30_SCALED * a.value * a.saturation * (Math.sin(a.hue / 180f * Math.PI));
        // Black (value 0) sits at height 86.6 and white (saturation 0, value 1) at 0, so they are
        // about 86.6 apart; opposite fully saturated hues at full value are 100 apart.
        double az = COS_30_SCALED * (1 - a.value);

        double bx = SIN_30_SCALED * b.value * b.saturation * (Math.cos(b.hue / 180f * Math.PI));
        double by = SIN_30_SCALED * b.value * b.saturation * (Math.sin(b.hue / 180f * Math.PI));
        double bz = COS_30_SCALED * (1 - b.value);

        double dx = ax - bx;
        double dy = ay - by;
        double dz = az - bz;

        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static class HsvColor {
        public float hue;
        public float saturation;
        public float value;

        public HsvColor(float[] hsv) {
            this.hue = hsv[0];
            this.saturation = hsv[1];
            this.value = hsv[2];
        }

    }
}
