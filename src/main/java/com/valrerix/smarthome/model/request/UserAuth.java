package com.valrerix.smarthome.model.request;

/**
 * Body of POST /v1/user/token. mobile is "countryCode-number".
 */
public class UserAuth {
    public String mobile;
    public String password;

    public UserAuth(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
    }
}
