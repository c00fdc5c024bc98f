/*
 * Carries the mobile number, new password and verification code of a password reset; each field
 * can be set but has no getter.
 */
package com.valrerix.smarthome.model.request;

public class ResetPwd {
    private String mobile;
    private String password;
    private String verify_code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }
}
