package com.valrerix.smarthome.model.request;

/**
 * Body of POST /v1/verify/smscode. mobile is "areaCode-number"; source_mobile is the number the
 * request comes from.
 */
public class VerCode {
    public String mobile;
    public String source_mobile;

    public VerCode(String mobile, String source_mobile) {
        this.mobile = mobile;
        this.source_mobile = source_mobile;
    }
}
