package com.valrerix.smarthome.message.event;

/**
 * 配置路由器WiFi成功
 */
public class ConfigWiFiSuccessEvent {
}
