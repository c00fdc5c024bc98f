package com.valrerix.smarthome.message.event;

/**
 * 快捷方式打开应用Event
 */
public class ShortcutOpenEvent {
}
