package com.valrerix.smarthome.message.event;

/**
 * 通知已添加新设备，界面刷新
 * */
public class AddApplianceEvent {
}
