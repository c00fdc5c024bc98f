/*
 * Schema step for version 6: isSupport matches only oldVersion 6, and onUpgrade rebuilds the icons
 * table.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.IconsEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 6
 */

public class Version_6_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 6;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Dropping and then recreating wipes every stored icon row so the table takes the current
        // entity schema.
        IconsEntityDao.dropTable(db, true);
        IconsEntityDao.createTable(db, true);
    }
}
