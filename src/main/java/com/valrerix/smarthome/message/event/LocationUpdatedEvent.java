package com.valrerix.smarthome.message.event;

/**
 * Event定位更新事件
 *
 * */

public class LocationUpdatedEvent {
}
