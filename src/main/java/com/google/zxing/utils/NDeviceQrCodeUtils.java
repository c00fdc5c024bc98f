/*
 * Checks text against a fixed device-code layout and, on a match, fills an NDeviceQrCodeInfo from
 * the regex groups; isGateWay then picks out gateways by serial category.
 */
package com.google.zxing.utils;

import com.valrerix.smarthome.model.dto.NDeviceQrCodeInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 智杆设备二维码：整段文字即设备序列码，
 * 依次为 "HY"、序列码分类(2)、设备类型(4位十六进制)、生产日期(6)、生产批次(2)、验证码(4)、随机码
 */
public class NDeviceQrCodeUtils {
    private static final String GATEWAY_CATEGORY = "01";
    /**
     * Anchored at both ends, so the whole text must match; \w also accepts underscores, and the
     * random part needs at least one character.
     */
    private static final Pattern PATTERN = Pattern.compile(
            "^(HY)(\\d{2})([0-9A-Fa-f]{4})(\\d{6})(\\w{2})(\\w{4})(\\w+)$");

    /**
     * 不是智杆设备二维码时返回 null
     */
    public static NDeviceQrCodeInfo parse(String qrText) {
        Matcher matcher = PATTERN.matcher(qrText);
        if (!matcher.matches()) {
            return null;
        }
        NDeviceQrCodeInfo info = new NDeviceQrCodeInfo(qrText);
        info.hy = matcher.group(1);
        info.serialCategory = matcher.group(2);
        // Group 3 is always four hex digits, so this parse cannot fail; e.g.
        // "HY0100A1123456B1AB12X" gives type 0x00A1 = 161 and category "01".
        info.deviceType = Integer.parseInt(matcher.group(3), 16);
        info.productionTime = matcher.group(4);
        info.productionBatch = matcher.group(5);
        info.validateCode = matcher.group(6);
        info.randomCode = matcher.group(7);
        return info;
    }

    public static boolean isGateWay(NDeviceQrCodeInfo info) {
        // A null info counts as not a gateway.
        return info != null && GATEWAY_CATEGORY.equals(info.serialCategory);
    }
}
