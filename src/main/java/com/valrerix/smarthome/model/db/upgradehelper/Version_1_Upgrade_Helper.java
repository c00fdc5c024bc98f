/*
 * Schema step for version 1: isSupport matches only oldVersion 1, and onUpgrade adds the
 * TargetScreen column to w_device and creates the device attribute table.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;
import com.valrerix.smarthome.gmodel.dao.DeviceEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 1
 */

public class Version_1_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 1;
    }

    /**
     * The true flag makes greenDAO's createTable use IF NOT EXISTS, but the ALTER before it still
     * fails if TargetScreen is already there.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 增加 目标 屏 列
        db.execSQL(getColumnSql("w_device", DeviceEntityDao.Properties.TargetScreen.columnName));
        // 增加表
        DeviceAttrEntityDao.createTable(db, true);
    }
}
