package com.valrerix.smarthome.message.event;

/**
 * 场景联动更新
 *
 * */

public class SceneCondUpdatedEvent {
}
