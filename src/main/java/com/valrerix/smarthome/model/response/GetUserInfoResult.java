package com.valrerix.smarthome.model.response;

public class GetUserInfoResult extends Result {
    public UserBean user;

    public UserBean getUser() {
        return user;
    }

    /**
     * Same shape as the user of UserInfoResult, so both build a UserEntity.
     */
    public static class UserBean extends UserInfoResult.UserBean {
    }
}
