package com.valrerix.smarthome.message.event;

/**
 * 别处登陆
 *
 * */

public class OtherLoginEvent {
}
