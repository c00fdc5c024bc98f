package com.valrerix.smarthome.model.entity;

/**
 * The user handed over by the host app: its login token and profile.
 */
public class LLUser {
    public String token;
    public String nickName;
    public String phoneNum;
    public String avatar;

    public LLUser(String token, String nickName, String phoneNum, String avatar) {
        this.token = token;
        this.nickName = nickName;
        this.phoneNum = phoneNum;
        this.avatar = avatar;
    }
}
