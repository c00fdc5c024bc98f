package com.valrerix.smarthome.message.event;

/**
 * 删除设备
 *
 * */

public class DeleteDeviceEvent {
}
