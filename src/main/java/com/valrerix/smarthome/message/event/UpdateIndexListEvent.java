package com.valrerix.smarthome.message.event;

/**
 * Event刷新网关列表状态
 *
 * */

public class UpdateIndexListEvent {
}
