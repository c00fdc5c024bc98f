package com.valrerix.smarthome.message.event;

/**
 * 提交个人基础信息账户验证成功事件
 *
 * */
public class SubmitBaseInfoSuccessEvent {
}
