package com.valrerix.smarthome.message.event;

/**
 * 房间信息已经更新
 * 需根据状态信息，更新列表状态
 *
 * */
public class RoomInfoChangedUpdatedEvent {
}
