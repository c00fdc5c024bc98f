package com.valrerix.smarthome.message.event;

/**
 * Event获取环境数据异常
 *
 * */

public class OutRoomWeatherUpdateErrorEvent {
}
