package com.valrerix.smarthome.message.event;

/**
 * 设置界面,红点更新Event
 */
public class SettingRedPointUpdateEvent {
}
