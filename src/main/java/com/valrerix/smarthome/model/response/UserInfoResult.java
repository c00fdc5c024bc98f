/*
 * Carries an access token and a socket address alongside Result's error fields, plus a nested user
 * profile. GetUserInfoResult.UserBean extends that nested class, so both replies use the same
 * field layout.
 */
package com.valrerix.smarthome.model.response;

/**
 * Reply of login, register and dptoken login. access_addr is the socket address to connect to.
 */
public class UserInfoResult extends Result {
    public String access_token;
    public String access_addr;
    public UserBean user;

    /**
     * Adding or renaming a field here also changes GetUserInfoResult.UserBean, because it inherits
     * every field.
     */
    public static class UserBean {
        public long uid;
        public int family_id;
        public String mobile;
        public String nick;
        public String avatar;
        public String gender;
        /**
         * Seconds since the epoch.
         */
        public long birth;
        public String email;

        public long getUid() {
            return uid;
        }

        public int getFamily_id() {
            return family_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public long getBirth() {
            return birth;
        }

        public String getEmail() {
            return email;
        }
    }
}
