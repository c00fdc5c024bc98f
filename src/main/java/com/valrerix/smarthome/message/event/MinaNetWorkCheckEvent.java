package com.valrerix.smarthome.message.event;

/**
 * mina重连接，检查无网络状态，已经是上线状态，
 * 需要修改至离线状态
 *
 * */

public class MinaNetWorkCheckEvent {
}
