/*
 * Plain holder for one access record: a name, phone, date and action, each kept as the string
 * passed to the constructor.
 */
package com.valrerix.smarthome.model.dto;

/**
 * 访问记录
 *
 */
public class AccessRecord {
    /**
     * 名字
     */
    public String name;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 日期
     */
    public String date;
    /**
     * 访问动作
     */
    public String action;

    public AccessRecord(String name, String phone, String date, String action) {
        this.name = name;
        this.phone = phone;
        this.date = date;
        this.action = action;
    }
}
