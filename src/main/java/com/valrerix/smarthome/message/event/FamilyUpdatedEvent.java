package com.valrerix.smarthome.message.event;

/**
 * Event家庭列表更新
 *
 * */

public class FamilyUpdatedEvent {
}
