/*
 * Schema step for version 7: isSupport matches only oldVersion 7, and onUpgrade zeroes the
 * temperature and illumination columns of the room row whose id is 0.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 7
 */

public class Version_7_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 7;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //  为默认房间添加温度、光照数据
        String updateSql = String.format("UPDATE %s SET %s=%d,%s=%d WHERE %s=%d;", "w_room_info",
                SortRoomInfoEntityDao.Properties.Temp.columnName, 0,
                SortRoomInfoEntityDao.Properties.Illum.columnName, 0,
                SortRoomInfoEntityDao.Properties.RoomId.columnName, 0);

        // After formatting, the statement reads UPDATE w_room_info SET <temp>=0,<illum>=0 WHERE
        // <roomId>=0, so only room id 0 changes; if there is no such row, nothing is updated.
        db.execSQL(updateSql);
    }
}
