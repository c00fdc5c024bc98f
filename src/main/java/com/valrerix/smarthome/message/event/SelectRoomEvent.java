package com.valrerix.smarthome.message.event;

/**
 * 更新选择的房间消息
 *
 * */

public class SelectRoomEvent {
}
