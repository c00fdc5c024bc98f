package com.valrerix.smarthome.message.event;

/**
 * 删除家庭信息更新成功事件
 *
 * */
public class DeleteFamilyUpdatedEvent {
}
