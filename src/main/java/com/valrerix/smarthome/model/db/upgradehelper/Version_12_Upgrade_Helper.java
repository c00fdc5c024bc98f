/*
 * Schema step for version 12: isSupport matches only oldVersion 12, and onUpgrade adds the Pird
 * column to w_device_attr and then fills it.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.DeviceAttrEntityDao;

import org.greenrobot.greendao.database.Database;

public class Version_12_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 12;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        db.execSQL(getColumnSql("w_device_attr", DeviceAttrEntityDao.Properties.Pird.columnName));
        // With no WHERE clause, every existing row gets 0 instead of the NULL the new column
        // starts with; this must run after the ALTER above.
        db.execSQL(String.format("UPDATE %s SET %s=%d;", "w_device_attr",
                DeviceAttrEntityDao.Properties.Pird.columnName, 0));
    }
}
