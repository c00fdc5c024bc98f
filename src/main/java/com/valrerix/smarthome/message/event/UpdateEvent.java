package com.valrerix.smarthome.message.event;

/**
 * 算法结束事件
 *
 * */

public class UpdateEvent {
}
