/*
 * Wraps a shadow-status query reply: a string code and message, plus a data object whose enable
 * flag gives the state. data can be null, so check it before reading enable.
 */
package com.valrerix.smarthome.model.response;

public class EZDeviceGetShadowStatusResult {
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
        /**
         * 1 on, 0 off.
         */
        public int enable;

        public int getEnable() {
            return enable;
        }
    }
}
