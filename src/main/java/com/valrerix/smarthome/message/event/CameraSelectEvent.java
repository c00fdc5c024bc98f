package com.valrerix.smarthome.message.event;

/**
 * 摄像头选择event
 */
public class CameraSelectEvent {
}
