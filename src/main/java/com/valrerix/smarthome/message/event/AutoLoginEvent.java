package com.valrerix.smarthome.message.event;

/**
 * 自动登陆成功事件
 * 可以在不需要用户输入账号密码的情况下，直接访问需要权限的接口
 *
 * */

public class AutoLoginEvent {
}
