/*
 * Forwards info and error messages to LogUtil under one fixed tag.
 */
package com.valrerix.smarthome.utils;

import com.videogo.util.LogUtil;

public class EZLogUtil {

    public static void logInfo(String msg) {
        LogUtil.info("mina_ez", msg);
    }

    public static void logError(String msg) {
        LogUtil.error("mina_ez", msg);
    }

}
