/*
 * Keeps app settings in a process-wide singleton backed by SharedPreferences, caching each value
 * in a field after its first read. init must run before any getter, because every getter uses the
 * preferences or context that init stores. Getters return the cached field when it is non-null and
 * otherwise read the stored key. setAddDeviceAsk and clearPreferences write to storage and reset
 * the cached fields, so the next getter reads storage again.
 */
package com.valrerix.smarthome.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class AppPreferences {

    private static volatile AppPreferences instance;

    private SharedPreferences preferences;
    private Context context;

    private String token;
    private String regId;
    private String appKey;
    private Typeface typeface;
    private Boolean addDeviceAsk;

    private AppPreferences() {
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public void init(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public boolean getAddDeviceAsk() {
        if (addDeviceAsk != null) {
            return addDeviceAsk;
        } else {
            addDeviceAsk = preferences.getBoolean("Add_device_ask", false);
            return addDeviceAsk;
        }
    }

    public void setAddDeviceAsk(boolean bool) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("Add_device_ask", bool);
        editor.commit();
        // Setting the cache to null, rather than to bool, makes the next getAddDeviceAsk read back
        // the value just committed.
        addDeviceAsk = null;
    }

    public String getAppKey() {
        if (appKey != null) {
            return appKey;
        } else {
            appKey = this.preferences.getString("ys_app_key", null);
            return appKey;
        }
    }

    public String getToken() {
        if (token != null) {
            return token;
        } else {
            token = this.preferences.getString("ys_token", null);
            return token;
        }
    }

    public String getRegId() {
        if (this.regId != null) {
            return this.regId;
        } else {
            this.regId = this.preferences.getString("reg_id", null);
            // When the key is missing, the cache stays null and an empty string is returned
            // instead of null, so the key is read again on each call until it exists.
            return ((null == this.regId) ? "" : this.regId);
        }
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/dinot_condbold_0.ttf");
        }
        return typeface;
    }

    public void clearPreferences() {
        // commit writes synchronously. The typeface stays cached because it is loaded from the
        // app's assets, not stored in these preferences.
        this.preferences.edit().clear().commit();
        token = null;
        regId = null;
        appKey = null;
        addDeviceAsk = null;
    }

}
