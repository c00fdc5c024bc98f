package com.valrerix.smarthome.message.event;

/**
 * 检查新版本
 *
 * */

public class NewVersionEvent {
}
