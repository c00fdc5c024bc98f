package com.valrerix.smarthome.message.event;

/**
 * Event更新环境数据
 *
 * */

public class OutRoomWeatherUpdatedEvent {
}
