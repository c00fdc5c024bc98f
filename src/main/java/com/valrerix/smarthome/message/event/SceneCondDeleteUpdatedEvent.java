package com.valrerix.smarthome.message.event;

/**
 * 场景联动删除
 *
 * */

public class SceneCondDeleteUpdatedEvent {
}
