/*
 * Process-wide singleton that keeps device info in memory between screens. Callers reach it
 * through instance(), and the private constructor blocks any other way in. The public
 * deviceInfoList is one shared mutable list, so every caller sees and changes the same entries.
 */
package com.valrerix.smarthome.model.db;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;
import com.valrerix.smarthome.presenter.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class MemoryDataBase {

    /**
     * Volatile, so the double-checked lazy start in instance() publishes a fully built object to
     * other threads.
     */
    private static volatile MemoryDataBase mMemoryDataBase = null;

    public static MemoryDataBase instance(){
        if (mMemoryDataBase == null) {
            // Locks on AppPreferences.class, not on this class, so this creation is serialized
            // with anything else that holds that lock.
            synchronized (AppPreferences.class) {
                if (mMemoryDataBase == null) {
                    mMemoryDataBase = new MemoryDataBase();
                }
            }
        }
        return mMemoryDataBase;
    }

    /*********************用户相关属性***************************/
    private boolean isUserInfoChange = false;

    /********************设备相关属性******************************/
    private boolean isDeviceInfoChange = false;


    /**
     * Not synchronized; concurrent writers must coordinate among themselves.
     */
    public List<DeviceInfoEntity> deviceInfoList = new ArrayList<>();




    private MemoryDataBase(){

    }
}
