package com.valrerix.smarthome.message.event;

/**
 * 测试做的Event
 *
 * */

public class TestEvent {
}
