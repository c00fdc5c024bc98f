/*
 * Schema step for version 11: isSupport matches only oldVersion 11, whatever newVersion is, and
 * onUpgrade adds the MaxValue, MinValue and Duration columns to w_device_info.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 11
 */

public class Version_11_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 11;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // There are three separate statements because SQLite's ALTER TABLE adds one column per
        // statement; existing rows get NULL in each new column.
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.MaxValue.columnName));
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.MinValue.columnName));
        db.execSQL(getColumnSql("w_device_info", DeviceInfoEntityDao.Properties.Duration.columnName));
    }
}
