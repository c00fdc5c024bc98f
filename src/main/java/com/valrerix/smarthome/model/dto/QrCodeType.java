package com.valrerix.smarthome.model.dto;

/**
 * Values start at 1, so an unset int field (0) matches none.
 */
public interface QrCodeType {
    int GATEWAY_DATA = 1;
    int DEVICE_DATA = 2;
    int FAMILY_DATA = 3;
    int OTHER_DATA = 4;
    int YS_DEVICE_DATA = 5;
    int N_DEVICE_DATA = 6;
}
