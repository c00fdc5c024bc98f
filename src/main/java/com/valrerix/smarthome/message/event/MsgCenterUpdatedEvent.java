package com.valrerix.smarthome.message.event;

/**
 * 消息中心未读数量更新
 */
public class MsgCenterUpdatedEvent {
}
