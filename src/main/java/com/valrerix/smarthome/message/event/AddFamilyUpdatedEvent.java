package com.valrerix.smarthome.message.event;

/**
 * 增加家庭信息更新成功事件
 *
 * */
public class AddFamilyUpdatedEvent {
}
