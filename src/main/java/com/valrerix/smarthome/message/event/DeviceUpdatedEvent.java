package com.valrerix.smarthome.message.event;

/**
 * 更新设备
 *
 * */

public class DeviceUpdatedEvent {
}
