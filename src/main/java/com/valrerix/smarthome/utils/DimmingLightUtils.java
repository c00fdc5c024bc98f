/*
 * Returns the thousands and hundreds digits of a value, e.g. 2345 gives {2, 3}.
 */
package com.valrerix.smarthome.utils;

public class DimmingLightUtils {
    public static int[] splitDigits(int value) {
        return new int[] {value / 1000, value % 1000 / 100};
    }
}
