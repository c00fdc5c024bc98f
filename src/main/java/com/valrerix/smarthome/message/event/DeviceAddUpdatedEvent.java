package com.valrerix.smarthome.message.event;

/**
 * 已添加网关或设备
 *
 * */

public class DeviceAddUpdatedEvent {
}
