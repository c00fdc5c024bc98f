// Stand-in for the EZVIZ camera SDK's LogUtil (com.videogo.util): writes to the Android log.
package com.videogo.util;

import android.util.Log;

public class LogUtil {

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
