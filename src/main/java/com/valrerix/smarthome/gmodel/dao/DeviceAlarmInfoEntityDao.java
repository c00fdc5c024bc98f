/*
 * Maps DeviceAlarmInfoEntity objects to rows of the w_device_alarm table: it creates and drops the
 * table, binds an entity's fields to statement parameters, and rebuilds or refills entities from
 * cursor rows. All of these paths share one column order: a property's ordinal is its position in
 * CREATE TABLE, its cursor column counted from offset, and its bind index minus one. The _id key
 * may be null before insert, in which case SQLite assigns a row id that updateKeyAfterInsert
 * writes back. Only id, deviceName and roomName can be null; every other column is NOT NULL and is
 * read without a null check.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.DeviceAlarmInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_device_alarm".
*/
public class DeviceAlarmInfoEntityDao extends AbstractDao<DeviceAlarmInfoEntity, Long> {

    /**
     * Table name used by the SQL in createTable and dropTable, which spell it out again rather
     * than use this constant.
     */
    public static final String TABLENAME = "w_device_alarm";

    /**
     * Properties of entity DeviceAlarmInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, whether it is the primary key, and
         * column name. Id is the only key property, and its boxed Long type is what lets it be
         * null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property AlarmId = new Property(2, long.class, "alarmId", false, "ALARM_ID");
        public final static Property FamilyId = new Property(3, int.class, "familyId", false, "FAMILY_ID");
        public final static Property GatewayId = new Property(4, long.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property DeviceId = new Property(5, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property SubId = new Property(6, int.class, "subId", false, "SUB_ID");
        public final static Property SubType = new Property(7, int.class, "subType", false, "SUB_TYPE");
        public final static Property AlarmType = new Property(8, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmTime = new Property(9, int.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmValue = new Property(10, int.class, "alarmValue", false, "ALARM_VALUE");
        public final static Property DeviceName = new Property(11, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property RoomId = new Property(12, int.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(13, String.class, "roomName", false, "ROOM_NAME");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument constructor below
     * instead.
     */
    public DeviceAlarmInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceAlarmInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_device_alarm\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"ALARM_ID\" INTEGER NOT NULL ," + // 2: alarmId
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: familyId
                "\"GATEWAY_ID\" INTEGER NOT NULL ," + // 4: gatewayId
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 5: deviceId
                "\"SUB_ID\" INTEGER NOT NULL ," + // 6: subId
                "\"SUB_TYPE\" INTEGER NOT NULL ," + // 7: subType
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 8: alarmType
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 9: alarmTime
                "\"ALARM_VALUE\" INTEGER NOT NULL ," + // 10: alarmValue
                "\"DEVICE_NAME\" TEXT," + // 11: deviceName
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 12: roomId
                "\"ROOM_NAME\" TEXT);"); // 13: roomName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_device_alarm\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceAlarmInfoEntity entity) {
        // Clearing first means a null field that is skipped below goes in as SQL NULL rather than
        // a value still bound from an earlier use of the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so _id is inserted as NULL and SQLite picks the
        // row id because the column is INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getAlarmId());
        stmt.bindLong(4, entity.getFamilyId());
        stmt.bindLong(5, entity.getGatewayId());
        stmt.bindLong(6, entity.getDeviceId());
        stmt.bindLong(7, entity.getSubId());
        stmt.bindLong(8, entity.getSubType());
        stmt.bindLong(9, entity.getAlarmType());
        stmt.bindLong(10, entity.getAlarmTime());
        stmt.bindLong(11, entity.getAlarmValue());
 
        // Bind index is ordinal plus one, for example deviceName with ordinal 11 goes to index 12
        // and roomName with ordinal 13 goes to index 14.
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(12, deviceName);
        }
        stmt.bindLong(13, entity.getRoomId());
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(14, roomName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceAlarmInfoEntity entity) {
        // Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; when
        // columns change, both overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getAlarmId());
        stmt.bindLong(4, entity.getFamilyId());
        stmt.bindLong(5, entity.getGatewayId());
        stmt.bindLong(6, entity.getDeviceId());
        stmt.bindLong(7, entity.getSubId());
        stmt.bindLong(8, entity.getSubType());
        stmt.bindLong(9, entity.getAlarmType());
        stmt.bindLong(10, entity.getAlarmTime());
        stmt.bindLong(11, entity.getAlarmValue());
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(12, deviceName);
        }
        stmt.bindLong(13, entity.getRoomId());
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(14, roomName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so the key is read at
        // offset plus its ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceAlarmInfoEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, 0 through 13. Only the three nullable
        // columns are checked with isNull; the rest are read directly.
        DeviceAlarmInfoEntity entity = new DeviceAlarmInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getLong(offset + 2), // alarmId
            cursor.getInt(offset + 3), // familyId
            cursor.getLong(offset + 4), // gatewayId
            cursor.getInt(offset + 5), // deviceId
            cursor.getInt(offset + 6), // subId
            cursor.getInt(offset + 7), // subType
            cursor.getInt(offset + 8), // alarmType
            cursor.getInt(offset + 9), // alarmTime
            cursor.getInt(offset + 10), // alarmValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deviceName
            cursor.getInt(offset + 12), // roomId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // roomName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DeviceAlarmInfoEntity entity, int offset) {
        // Refills an existing instance in place, reading the same columns as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setAlarmId(cursor.getLong(offset + 2));
        entity.setFamilyId(cursor.getInt(offset + 3));
        entity.setGatewayId(cursor.getLong(offset + 4));
        entity.setDeviceId(cursor.getInt(offset + 5));
        entity.setSubId(cursor.getInt(offset + 6));
        entity.setSubType(cursor.getInt(offset + 7));
        entity.setAlarmType(cursor.getInt(offset + 8));
        entity.setAlarmTime(cursor.getInt(offset + 9));
        entity.setAlarmValue(cursor.getInt(offset + 10));
        entity.setDeviceName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRoomId(cursor.getInt(offset + 12));
        entity.setRoomName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DeviceAlarmInfoEntity entity, long rowId) {
        // Stores the row id SQLite assigned into the entity and returns it as the key, which is
        // how an entity inserted with a null id ends up with its id set.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DeviceAlarmInfoEntity entity) {
        // A null entity gives a null key here, whereas hasKey below calls getId on its argument
        // directly.
        return entity != null ? entity.getId() : null;
    }

    @Override    
    public boolean hasKey(DeviceAlarmInfoEntity entity) {
        // True only once an id is set, either by the caller or after insert through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, in line with the setter calls that updateKeyAfterInsert and the in-place
        // readEntity make on the entity.
        return true;
    }
    
}
