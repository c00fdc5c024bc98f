/*
 * Schema step for version 5: isSupport matches only oldVersion 5, and onUpgrade adds the Light,
 * Anion and Disinfection columns to w_device_info.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 5
 */

public class Version_5_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 5;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Each column is added in its own ALTER, with no type or default; this fails if the column
        // already exists, and existing rows read NULL.
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.Light.columnName));
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.Anion.columnName));
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.Disinfection.columnName));
    }
}
