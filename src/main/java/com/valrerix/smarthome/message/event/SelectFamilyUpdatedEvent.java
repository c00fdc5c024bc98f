package com.valrerix.smarthome.message.event;

/**
 * 更新选择的家庭成功事件
 *
 * */
public class SelectFamilyUpdatedEvent {
}
