package com.valrerix.smarthome.message.event;

/**
 * 关闭重连接dialog消息
 *
 * */

public class MinaConnectedCloseDialogEvent {
}
