package com.valrerix.smarthome.model.db.upgradehelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级辅助类
 */

public abstract class UpgradeHelper {
    /**
     * 是否支持版本的升级
     * @param oldVersion 旧版本
     * @param newVersion 新版本
     * @return 是否支持
     */
    public abstract boolean isSupport(int oldVersion, int newVersion);

    /**
     * 升级数据库
     * @param db 数据库实体
     * @param oldVersion 旧版本
     * @param newVersion 新版本
     */
    public abstract void onUpgrade(Database db, int oldVersion, int newVersion);

    /**
     * Builds a column-add statement from unquoted names, e.g. ("w_device", "X") gives "ALTER TABLE
     * w_device ADD COLUMN X;".
     */
    public String getColumnSql(String tableName, String column) {
        return String.format("ALTER TABLE %s ADD COLUMN %s;", tableName, column);
    }
}
