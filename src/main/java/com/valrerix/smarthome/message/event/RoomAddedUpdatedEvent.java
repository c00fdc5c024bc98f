package com.valrerix.smarthome.message.event;

/**
 * 房间信息更新成功事件
 *
 * */
public class RoomAddedUpdatedEvent {
}
