/*
 * Holds only the string code and message of a set-shadow reply.
 */
package com.valrerix.smarthome.model.response;

public class EZDeviceSetShadowStatusResult {
    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
