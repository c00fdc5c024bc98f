/*
 * Carries a list of strings that starts empty and is filled directly.
 */
package com.valrerix.smarthome.message.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加萤石云类型设备，界面刷新Event
 */
public class EZDeviceListUpdatedEvent {
    public List<String> deviceList = new ArrayList<>();
}
