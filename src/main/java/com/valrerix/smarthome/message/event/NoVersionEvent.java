package com.valrerix.smarthome.message.event;

/**
 * 检查无新版本
 *
 * */

public class NoVersionEvent {
}
