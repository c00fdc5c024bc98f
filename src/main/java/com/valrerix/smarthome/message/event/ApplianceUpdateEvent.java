package com.valrerix.smarthome.message.event;

/**
 * 设备列表已经更新
 * 需要刷新界面
 *
 * */

public class ApplianceUpdateEvent {
}
