package com.valrerix.smarthome.message.event;

/**
 * 已添加房间事件
 *
 * */
public class RoomUpdatedEvent {
}
