package com.valrerix.smarthome.message.event;

/**
 * 更新品类
 */
public class UpdateCategoryListEvent {
}
