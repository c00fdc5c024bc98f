package com.valrerix.smarthome.message.event;

/**
 * 跳转更新个人信息
 * */
public class ToUpdateMemberInfoEvent {
}
