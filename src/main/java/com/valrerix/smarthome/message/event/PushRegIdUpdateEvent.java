package com.valrerix.smarthome.message.event;

/**
 * 推送注册id更新成功Event
 */
public class PushRegIdUpdateEvent {
}
