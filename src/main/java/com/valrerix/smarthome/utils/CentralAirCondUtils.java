/*
 * String and colour helpers: joins three address parts with hyphens, and packs or splits 8-bit
 * red, green and blue channels in one int.
 */
package com.valrerix.smarthome.utils;

import com.dalvetix.pickerview.dto.CentralAirCondAddrDto;

public class CentralAirCondUtils {
    public static String joinAddress(CentralAirCondAddrDto addr1CentralAirCondAddrDto,
                                    CentralAirCondAddrDto addr2CentralAirCondAddrDto, CentralAirCondAddrDto addr3CentralAirCondAddrDto) {
        return join(addr1CentralAirCondAddrDto.getPickerViewText(),
                addr2CentralAirCondAddrDto.getPickerViewText(), addr3CentralAirCondAddrDto.getPickerViewText());
    }

    public static String join(String addr1String, String addr2String, String addr3String) {
        // Parts are joined as given, e.g. joinValues(1, 2, 3) gives "1-2-3".
        return addr1String + "-" + addr2String + "-" + addr3String;
    }

    public static String joinValues(int addr1, int addr2, int addr3) {
        return join(String.valueOf(addr1), String.valueOf(addr2), String.valueOf(addr3));
    }

    public static int packRgb(int red, int green, int blue) {
        // Equal to red << 16 | green << 8 | blue; each channel must be 0–255 or its bits spill
        // into the next, e.g. 0x12, 0x34, 0x56 packs to 0x123456.
        return (red << 8 | green) << 8 | blue;
    }

    public static int getRed(int rgb) {
        // Masks with 0xFF after shifting, so bits above the colour, such as alpha, are dropped.
        return (rgb >> 16) & 0xFF;
    }

    public static int getGreen(int rgb) {
        return (rgb >> 8) & 0xFF;
    }

    public static int getBlue(int rgb) {
        return (rgb) & 0xFF;
    }
}
