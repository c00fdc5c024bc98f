/*
 * Holds the user's profile fields, filled value by value or from a UserInfoResult.UserBean. Here
 * uid is a boxed Long and there is no separate id field; the class has no parceling and keeps
 * Object's identity equality.
 */
package com.valrerix.smarthome.model.entity;

import com.valrerix.smarthome.model.response.UserInfoResult;

/**
 * The signed-in user's profile, keyed by uid.
 */
public class UserEntity {

    public Long uid;
    public String mobile;
    public String nick;
    public String avatar;
    public String gender;
    /**
     * Boxed, so it can be null when no value is given; the code does no unit conversion on it.
     */
    public Long birth;
    public String email;

    public UserEntity() {
    }

    public UserEntity(Long uid, String mobile, String nick, String avatar, String gender, Long birth, String email) {
        this.uid = uid;
        this.mobile = mobile;
        this.nick = nick;
        this.avatar = avatar;
        this.gender = gender;
        this.birth = birth;
        this.email = email;
    }

    /**
     * Each field is copied straight from the bean's getters; passing null for user throws
     * NullPointerException at the first getter call.
     */
    public UserEntity(UserInfoResult.UserBean user) {
        this.uid = user.getUid();
        this.mobile = user.getMobile();
        this.nick = user.getNick();
        this.avatar = user.getAvatar();
        this.gender = user.getGender();
        this.birth = user.getBirth();
        this.email = user.getEmail();
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
