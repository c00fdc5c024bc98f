package com.valrerix.smarthome.message.event;

/**
 * 打开重连接dialog消息
 *
 * */

public class MinaConnectOpenDialogEvent {
}
