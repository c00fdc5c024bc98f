/*
 * Reads fixed bit fields from an appliance's packed int value: each method shifts right by the
 * field's first bit and masks to its width. For value 90 (binary 1011010), bit 0 is 0, bits 1–2
 * give 1 and bits 3–6 give 11.
 */
package com.valrerix.smarthome.utils;

import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;

public class AirCondInfoUtils {

    //2bit
    public static int getBits1to2(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        int num = value >> 1;
        // (1 << 2) - 1 is 3, a mask of the two low bits.
        int mask = (1 << 2) - 1;
        return num & mask;
    }

    //4bit
    public static int getBits3to6(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        int num = value >> 3;
        int mask = (1 << 4) - 1;
        return num & mask;
    }

    //1bit
    public static int getBit0(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        int num = value;
        int mask = (1 << 1) - 1;
        return num & mask;
    }

    //5bit
    public static int getBits7to11(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        // Fields from bit 7 up are each five bits wide, so the mask is 31; the arithmetic shift
        // keeps the sign, but the mask drops it.
        int num = value >> 7;
        int mask = (1 << 5) - 1;
        return num & mask;
    }

    public static int getBits12to16(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        int num = value >> 12;
        int mask = (1 << 5) - 1;
        return num & mask;
    }

    public static int getBits17to21(ApplianceInfoEntity applianceInfoEntity) {
        int value = applianceInfoEntity.value;
        int num = value >> 17;
        int mask = (1 << 5) - 1;
        return num & mask;
    }

}
