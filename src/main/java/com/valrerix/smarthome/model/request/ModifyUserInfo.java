/*
 * Holds the profile fields a user may change, plus the token and passwords sent with the request.
 * The token, new password and old password can be set but have no getters, so they cannot be read
 * back through this class.
 */
package com.valrerix.smarthome.model.request;

/**
 * Body of PUT /v1/user/info. Fields left null are not sent, so only the set ones change; birth is
 * in seconds.
 */
public class ModifyUserInfo {
    private String access_token;
    private String nick;
    private String gender;
    /**
     * Boxed so that a birth that was never set stays null instead of reading as 0.
     */
    private Long birth;
    private String email;
    private String password;
    private String old_passwd;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Long getBirth() {
        return birth;
    }

    /**
     * Takes a primitive, so after any call birth is non-null; this setter cannot clear it back to
     * null.
     */
    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOld_passwd(String old_passwd) {
        this.old_passwd = old_passwd;
    }
}
