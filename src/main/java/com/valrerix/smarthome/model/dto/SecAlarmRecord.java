package com.valrerix.smarthome.model.dto;

public class SecAlarmRecord {
    public int msgType;//报警类型
    public String adderss;//报警位置
    public String desc;//报警描述
    public String date;//报警时间

    /**
     * Arguments are stored as given; date stays a string and is not parsed.
     */
    public SecAlarmRecord(int msgType, String adderss, String desc, String date) {
        this.msgType = msgType;
        this.adderss = adderss;
        this.desc = desc;
        this.date = date;
    }
}
