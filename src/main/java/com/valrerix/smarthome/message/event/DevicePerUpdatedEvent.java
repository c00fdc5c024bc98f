package com.valrerix.smarthome.message.event;

/**
 * 设备权限信息更新成功事件
 *
 * */
public class DevicePerUpdatedEvent {
}
