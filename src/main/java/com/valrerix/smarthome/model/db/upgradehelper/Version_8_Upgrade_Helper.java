/*
 * Schema step for version 8: isSupport matches only oldVersion 8, and onUpgrade writes a fixed
 * name into the room row whose id is 0.
 */
package com.valrerix.smarthome.model.db.upgradehelper;

import com.valrerix.smarthome.gmodel.dao.SortRoomInfoEntityDao;
import com.valrerix.smarthome.utils.SqlPrepareStatementUtils;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级,适用于旧版本 8
 */

public class Version_8_Upgrade_Helper extends UpgradeHelper {
    @Override
    public boolean isSupport(int oldVersion, int newVersion) {
        return oldVersion == 8;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        //  为默认房间设置名称
        String updateSql = String.format("UPDATE %s SET %s=%s WHERE %s=%d;", "w_room_info",
                SortRoomInfoEntityDao.Properties.Name.columnName, SqlPrepareStatementUtils.escapeSql("\u9ed8\u8ba4\u623f\u95f4"),
                SortRoomInfoEntityDao.Properties.RoomId.columnName, 0);

        // The %s puts the name into the SQL exactly as escapeSql returns it, with no quotes added
        // by the format; only the row with room id 0 is affected.
        db.execSQL(updateSql);
    }
}
