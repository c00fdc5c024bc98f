/*
 * Keeps three version codes for the red-point badge in an encrypted preferences file and caches
 * each in memory. init must run before any getter or setter, since prefs is null until then. Each
 * getter loads its value lazily, using -1 as "not loaded", and each setter commits to disk and
 * resets the cache so the next read reloads it.
 */
package com.valrerix.smarthome.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrerix.smarthome.utils.EncryptedPreferences;

public class AppVersionRedPointPref {
    private static volatile AppVersionRedPointPref instance = null;
    //当前记录的 版本
    private int viewVersionCode = -1;
    private int nextTimeViewCode =-1;
    private int lastVersionCode=-1;

    public static AppVersionRedPointPref getInstance() {
        if (instance == null) {
            // Locks AppPreferences.class rather than this class, so it shares that monitor with
            // FloatSearchButtonPref.
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppVersionRedPointPref();
                }
            }
        }
        return instance;
    }

    private Context context;
    private SharedPreferences prefs;

    public void init(Context context){
        this.context = context;
        prefs = new EncryptedPreferences(context, "red_point_info", Context.MODE_PRIVATE);
    }

    public int getViewVersionCode() {
        // A stored -1 or a missing key leaves the cache at -1, so in that case every call reads
        // prefs again.
        if (viewVersionCode == -1) {
            viewVersionCode = prefs.getInt("view_version_code", -1);
        }
        return viewVersionCode;
    }

    public void setViewVersionCode(int versionCode) {
        prefs.edit()
                .putInt("view_version_code", versionCode)
                .commit();
        viewVersionCode = -1;
    }

    public int getNextTimeViewCode() {
        if (nextTimeViewCode == -1) {
            nextTimeViewCode = prefs.getInt("next_time_view_code", -1);
        }
        return nextTimeViewCode;
    }

    public void setNextTimeViewCode(int nextTimeViewCode) {
        prefs.edit()
                .putInt("next_time_view_code", nextTimeViewCode)
                .commit();
        this.nextTimeViewCode = -1;
    }

    public int getLastVersionCode() {
        if (lastVersionCode == -1) {
            lastVersionCode = prefs.getInt("last_version_code", -1);
        }
        return lastVersionCode;
    }

    public void setLastVersionCode(int lastVersionCode) {
        prefs.edit()
                .putInt("last_version_code", lastVersionCode)
                .commit();
        this.lastVersionCode = -1;
    }
}
