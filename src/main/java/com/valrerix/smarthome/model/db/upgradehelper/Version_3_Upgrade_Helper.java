/*
 * Schema step for version 3: isSupport matches only oldVersion 3, and onUpgrade creates the
 * appliance and appliance command tables if they are not present.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.ApplianceCmdInfoEntityDao;
import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 3
 */

public class Version_3_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 3;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 可能存在已经有表的情况
        ApplianceInfoEntityDao.createTable(db, true);
        // Uses the same IF NOT EXISTS form as the line before, so rerunning this step leaves
        // existing tables and their rows unchanged.
        ApplianceCmdInfoEntityDao.createTable(db, true);
    }
}
