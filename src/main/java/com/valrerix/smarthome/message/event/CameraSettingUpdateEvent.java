package com.valrerix.smarthome.message.event;

/**
 * 摄像头设置更新event
 */
public class CameraSettingUpdateEvent {
}
