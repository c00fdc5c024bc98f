package com.valrerix.smarthome.message.event;

/**
 * 场景动作设备列表已经更新
 *
 * */
public class SceneActionUpdatedEvent {
}
