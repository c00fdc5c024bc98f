package com.valrerix.smarthome.message.event;

/**
 * 房间数量已经更新
 * 需根据状态信息，更新布局遍历状态
 *
 * */
public class RoomNumUpdatedEvent {
}
