/*
 * Schema step for databases at version 10: isSupport accepts only oldVersion 10 and ignores
 * newVersion, and onUpgrade adds the Serial and GatewayId columns to w_appliance.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.ApplianceInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 10
 */

public class Version_10_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 10;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // getColumnSql gives each column a name only, with no type or default, so existing rows
        // read NULL there; SQLite rejects the statement if the column already exists.
        db.execSQL(getColumnSql("w_appliance", ApplianceInfoEntityDao.Properties.Serial.columnName));
        db.execSQL(getColumnSql("w_appliance", ApplianceInfoEntityDao.Properties.GatewayId.columnName));
    }
}
