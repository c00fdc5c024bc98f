package com.valrerix.smarthome.message.event;

/**
 * 用户头像更新成功事件
 *
 * */
public class UserInfoAvatarUdatedEvent {
}
