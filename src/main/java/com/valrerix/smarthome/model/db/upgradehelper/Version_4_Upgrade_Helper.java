/*
 * Schema step for version 4: isSupport matches only oldVersion 4, and onUpgrade adds three columns
 * to w_device_alarm.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceAlarmInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 4
 */

public class Version_4_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 4;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 增加 DeviceName RoomId RoomName 列
        db.execSQL(getColumnSql("w_device_alarm", DeviceAlarmInfoEntityDao.Properties.DeviceName.columnName));
        // Each column needs its own statement because SQLite's ALTER TABLE adds one column at a
        // time; rows that already exist get NULL in the new columns.
        db.execSQL(getColumnSql("w_device_alarm", DeviceAlarmInfoEntityDao.Properties.RoomId.columnName));
        db.execSQL(getColumnSql("w_device_alarm", DeviceAlarmInfoEntityDao.Properties.RoomName.columnName));
    }
}
