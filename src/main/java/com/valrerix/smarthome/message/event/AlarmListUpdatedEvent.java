package com.valrerix.smarthome.message.event;

/**
 * 告警列表已经更新
 *
 * */

public class AlarmListUpdatedEvent {
}
