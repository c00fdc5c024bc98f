package com.valrerix.smarthome.message.event;

/**
 * 场景任务添加成功事件
 *
 * */
public class SceneCondTaskAddedSuccessEvent {
}
