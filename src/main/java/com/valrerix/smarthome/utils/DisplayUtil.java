package com.valrerix.smarthome.utils;

import android.content.Context;

/**
 * dp/sp to pixel conversion.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static float sp2px(Context context, float spValue) {
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float b(Context context, int spValue) {
        return sp2px(context, spValue);
    }
}
