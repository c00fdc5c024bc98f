package com.valrerix.smarthome.model.response;

/**
 * Plain server reply: error_code 0 means success.
 */
public class Result {
    public int error_code;
    public String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
