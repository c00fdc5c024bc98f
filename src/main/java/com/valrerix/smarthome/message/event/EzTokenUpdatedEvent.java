package com.valrerix.smarthome.message.event;

/**
 * Event萤石云token更新事件
 *
 * */

public class EzTokenUpdatedEvent {
}
