package com.valrerix.smarthome.message.event;

/**
 * 更新漏水点编辑成功
 */
public class LeakagePointUpdatedEvent {
}
