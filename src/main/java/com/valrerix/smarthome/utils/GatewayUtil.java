/*
 * Gateway helpers: an exact model-string check and a lenient number parse.
 */
package com.valrerix.smarthome.utils;

import android.text.TextUtils;

import com.valrerix.smarthome.model.entity.GatewayInfoEntity;

public class GatewayUtil {

    public static boolean isH202Uk(GatewayInfoEntity gatewayInfoEntity) {
        // The model must be non-null; the match is exact and case-sensitive.
        return gatewayInfoEntity.getModel().equals("H202-UK-SH00");
    }

    public static int parseDigits(String input) {
        int value = 0;
        if (!TextUtils.isEmpty(input)) {
            // Drops every non-digit before parsing, so "a1b2" gives 12 and "-5" gives 5; no
            // digits, or a number too large for int, falls back to 0.
            String numberStr = input.replaceAll("\\D", "");
            try {
                value = Integer.parseInt(numberStr);
            } catch (NumberFormatException e) {
            }
        }
        return value;
    }

}
