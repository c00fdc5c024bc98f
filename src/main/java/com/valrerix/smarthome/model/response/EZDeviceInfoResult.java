/*
 * Wraps a device-info reply: a string code and message, plus a data object with three integer
 * fields, status, defence and alarmSoundMode. Each integer reads as 0 until it is set, and data
 * itself can be null.
 */
package com.valrerix.smarthome.model.response;

public class EZDeviceInfoResult {
    public String code;
    public String msg;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int status;
        public int defence;
        public int alarmSoundMode;

        public int getStatus() {
            return status;
        }

        public int getDefence() {
            return defence;
        }

        public int getAlarmSoundMode() {
            return alarmSoundMode;
        }
    }
}
