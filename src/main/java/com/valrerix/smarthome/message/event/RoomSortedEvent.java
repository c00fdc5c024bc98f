package com.valrerix.smarthome.message.event;

/**
 * 已添加房间排序
 *
 * */

public class RoomSortedEvent {
}
