package com.valrerix.smarthome.message.event;

/**
 * 用户信息更新成功事件
 *
 * */
public class UserInfoUpdatedEvent {
}
