package com.valrerix.smarthome.message.event;

/**
 * 家庭成员列表更新事件
 *
 * */
public class MemberUpdatedEvent {
}
