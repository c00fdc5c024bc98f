/*
 * Schema step for version 2: isSupport matches only oldVersion 2, and onUpgrade rebuilds the
 * device info table and creates the scene table.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.SceneInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 2
 */

public class Version_2_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 2;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Dropping before creating discards every stored row so the table matches the current
        // entity schema; true avoids an error when the table is absent.
        DeviceInfoEntityDao.dropTable(db, true);
        DeviceInfoEntityDao.createTable(db, true);
        // Creates the scene table only if it is missing.
        SceneInfoEntityDao.createTable(db, true);
    }
}
