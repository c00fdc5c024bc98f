package com.valrerix.smarthome.message.event;

/**
 * 设备状态信息已经更新
 * 需根据状态信息，更新列表状态
 *
 * */
public class DeviceLastActiveEvent {
}
