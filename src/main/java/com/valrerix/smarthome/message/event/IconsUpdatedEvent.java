package com.valrerix.smarthome.message.event;

/**
 * 更新图标完毕
 */
public class IconsUpdatedEvent {
}
