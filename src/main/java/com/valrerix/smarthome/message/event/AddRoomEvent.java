package com.valrerix.smarthome.message.event;

/**
 * 更新房间，打开更新页面消息
 * */
public class AddRoomEvent {
}
