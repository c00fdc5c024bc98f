/*
 * Schema step for version 9: isSupport matches only oldVersion 9, and onUpgrade drops and
 * recreates the appliance and EzDevice info tables.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.EzDeviceInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 9
 */

public class Version_9_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 9;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 删除旧表
        ApplianceInfoEntityDao.dropTable(db, false);
        //创建新表
        ApplianceInfoEntityDao.createTable(db, true);

        // With false, dropTable leaves out IF EXISTS, so this step needs both tables to exist;
        // createTable then rebuilds each one empty.
        EzDeviceInfoEntityDao.dropTable(db, false);
        EzDeviceInfoEntityDao.createTable(db, true);
    }
}
