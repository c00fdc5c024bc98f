package com.valrerix.smarthome.message.event;

/**
 * 更新网关
 *
 * */

public class GatewayUpdatedEvent {
}
