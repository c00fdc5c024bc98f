/*
 * A message item with an int type, a title and a description, plus public int constants that name
 * message and device types.
 */
package com.valrerix.smarthome.model.dto;

/**
 * 设备信息
 *
 */
public class DeviceInfo {
    /**
     * 空调
     */
    public static final int ARI_CONDITIONING = 1;
    /**
     * 灯
     */
    public static final int light = 4;
    /**
     * 窗帘
     */
    public static final int curtain = 3;
    /**
     * 系统消息
     */
    public static final int system_msg = 5;
    /**
     * 安保管家
     */
    public static final int security_manager = 7;
    /**
     * 定时管家
     */
    public static final int timer_manager = 9;
    /**
     * 摄像头
     */
    public static final int camera = 8;
    /**
     * 插座
     */
    public static final int socket = 6;
    /**
     * 安保消息
     */
    public static final int security_msg = 10;
    /**
     * 燃气泄漏
     */
    public static final int gas_leak = 10;
    /**
     * 开窗告警
     */
    public static final int window_alarm = 11;
    /**
     * 水浸告警
     */
    public static final int flooding_alarm = 12;
    /**
     * 烟雾告警
     */
    public static final int smoke_alarm = 13;
    /**
     * 消息类型
     */
    public int msgType;
    /**
     * 标题
     */
    public String title;
    /**
     * 描述
     */
    public String desc;

    /**
     * msgType is stored as given; nothing here checks it against the constants, so any int is
     * accepted.
     */
    public DeviceInfo(int msgType, String title, String desc) {
        this.msgType = msgType;
        this.title = title;
        this.desc = desc;
    }
}
