package com.valrerix.smarthome.message.event;

/**
 * 小白软件,配置路由器WiFi完成
 */
public class XiaoBaiConfigWiFiFinishEvent {
}
