package com.valrerix.smarthome.model.request;

/**
 * Body of POST /v1/user/register. timestamp is in whole seconds.
 */
public class MobileRegister {
    public String mobile;
    public String password;
    public String verify_code;
    public String language;
    public String location;
    public String time_zone;
    public long timestamp;
}
