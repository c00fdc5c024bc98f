package com.valrerix.smarthome.model.dto.msg;

//SMART_DEVICE_VALUE_CHANGED_NOTIFICATION
public class DeviceValueChangedNotificationDto {
    /**
     * Fields are package-private with no constructor, so only this package can fill them.
     */
    int deviceId;
    int subId;
    int subType;
    int values;
}
