/*
 * Wraps a capture reply: a string code and message, plus a data object whose single field is the
 * picture URL. data stays null when the reply does not fill it.
 */
package com.valrerix.smarthome.model.response;

public class EZCaptureResult {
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
        public String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
