package com.valrerix.smarthome.message.event;

/**
 * 更新设备布撤防状态
 */
public class DeviceGuardStatusUpdateEvent {
}
