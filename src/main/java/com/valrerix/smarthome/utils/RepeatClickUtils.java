/*
 * Debounces clicks app-wide through one static timestamp, under the class lock.
 */
package com.valrerix.smarthome.utils;

public class RepeatClickUtils {
    private static long lastClickTime;

    public synchronized static boolean isRepeatClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if(timeD < 500 ){
            return true;
        }
        // Only accepted clicks move the timestamp, so taps every 300 ms pass at 0, 600 and 1200
        // ms.
        lastClickTime = time;
        return false;
    }
}
