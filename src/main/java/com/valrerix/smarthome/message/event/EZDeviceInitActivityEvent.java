package com.valrerix.smarthome.message.event;

/**
 * 初始化萤石云类型设备，界面刷新Event
 */
public class EZDeviceInitActivityEvent {
}
