package com.valrerix.smarthome.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valrerix.smarthome.model.entity.FamilyInfoEntity;
import com.valrerix.smarthome.utils.EncryptedPreferences;

/**
 * The signed-in session (uid, phone "areaCode-number", access token, socket address, selected
 * family and the user's role in it) kept in an encrypted preferences file. Family type 1 means the
 * user administers the selected family.
 */
public class UserPrefs {
    private static volatile UserPrefs instance = null;

    private static final String KEY_UID = "uid";
    private static final String KEY_PHONE_NUM = "phone_num";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_ACCESS_ADDR = "access_addr";
    private static final String KEY_FAMILY_ID = "family_id";
    private static final String KEY_FAMILY_TYPE = "family_type";
    private static final String KEY_AUTH_TIME = "auth_time";
    private static final String KEY_NEED_LOGIN = "need_login";

    private SharedPreferences prefs;

    private UserPrefs() {
    }

    public static UserPrefs getInstance() {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any getter or setter.
     */
    public void init(Application application) {
        prefs = new EncryptedPreferences(application, "user_info", Context.MODE_PRIVATE);
    }

    public void saveSession(long uid, String phoneNum, String accessToken, String accessAddr, int familyId) {
        prefs.edit()
                .putLong(KEY_UID, uid)
                .putString(KEY_PHONE_NUM, phoneNum)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_ACCESS_ADDR, accessAddr)
                .putInt(KEY_FAMILY_ID, familyId)
                .commit();
    }

    /**
     * Null when no session is stored.
     */
    public Long getUid() {
        return prefs.contains(KEY_UID) ? prefs.getLong(KEY_UID, 0) : null;
    }

    public String getPhoneNum() {
        return prefs.getString(KEY_PHONE_NUM, null);
    }

    public String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * The socket address "host:port" from the login reply.
     */
    public String getAccessAddr() {
        return prefs.getString(KEY_ACCESS_ADDR, null);
    }

    /**
     * Null when no family is selected.
     */
    public Integer getFamilyId() {
        return prefs.contains(KEY_FAMILY_ID) ? prefs.getInt(KEY_FAMILY_ID, 0) : null;
    }

    public void setFamilyId(int familyId) {
        prefs.edit().putInt(KEY_FAMILY_ID, familyId).commit();
    }

    public void setFamilyType(int familyType) {
        prefs.edit().putInt(KEY_FAMILY_TYPE, familyType).commit();
    }

    /**
     * Whether the user may change the selected family (rooms, devices, scenes).
     */
    public boolean isSupported() {
        return prefs.getInt(KEY_FAMILY_TYPE, 0) == 1;
    }

    /**
     * Whether the user administers the family; with onlySelected, the family must also be the
     * selected one.
     */
    public boolean canAccessFamily(FamilyInfoEntity family, boolean onlySelected) {
        if (family == null) {
            return false;
        }
        Long uid = getUid();
        boolean admin = family.type == 1 || (uid != null && family.userId == uid);
        if (!onlySelected) {
            return admin;
        }
        Integer familyId = getFamilyId();
        return admin && familyId != null && familyId == family.familyId;
    }

    /**
     * Seconds since the epoch of the last successful sign-in; 0 once expired.
     */
    public void setAuthTime(int authTime) {
        prefs.edit().putInt(KEY_AUTH_TIME, authTime).commit();
    }

    /**
     * The server refused the session: the token is no longer valid.
     */
    public void expireAuth() {
        prefs.edit().putInt(KEY_AUTH_TIME, 0).remove(KEY_ACCESS_TOKEN).commit();
    }

    public void setNeedLogin(boolean needLogin) {
        prefs.edit().putBoolean(KEY_NEED_LOGIN, needLogin).commit();
    }

    public void clearLoginInfo() {
        prefs.edit().clear().commit();
    }
}
