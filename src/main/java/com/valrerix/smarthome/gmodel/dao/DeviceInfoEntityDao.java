/*
 * Converts between DeviceInfoEntity objects and rows of the 38-column w_device_info SQLite table
 * for greenDAO's AbstractDao. _id is an auto-assigned Long key, name is the only nullable data
 * column, and the rest are NOT NULL integers. Writes go through the two bindValues overloads, and
 * reads go through readKey and the two readEntity methods. All of them address a column by one
 * position: parameter n+1 and cursor index offset+n belong to the property with ordinal n. After
 * an insert, updateKeyAfterInsert stores the row id in the entity's id for getKey and hasKey.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.DeviceInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_device_info".
*/
public class DeviceInfoEntityDao extends AbstractDao<DeviceInfoEntity, Long> {

    /**
     * Table name that the CREATE and DROP statements below must repeat exactly.
     */
    public static final String TABLENAME = "w_device_info";

    /**
     * Properties of entity DeviceInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Nullable Long key at ordinal 0: null on a new entity until updateKeyAfterInsert fills it
         * in after the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SUid is a long, so it is bound without narrowing and read back with getLong.
         */
        public final static Property SUid = new Property(1, long.class, "sUid", false, "S_UID");
        /**
         * Name is the only String and the only nullable data column; bindValues skips it when null
         * and both readers turn NULL back into null.
         */
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Family_id = new Property(3, int.class, "family_id", false, "FAMILY_ID");
        public final static Property RoomId = new Property(4, int.class, "roomId", false, "ROOM_ID");
        public final static Property Device_id = new Property(5, int.class, "device_id", false, "DEVICE_ID");
        /**
         * Created, Updated, GatewayId, LastTime, SceneId and LastActiveTime are long properties;
         * the readers use getLong for them, because getInt would not hold values beyond the int
         * range.
         */
        public final static Property Created = new Property(6, long.class, "created", false, "CREATED");
        public final static Property Updated = new Property(7, long.class, "updated", false, "UPDATED");
        public final static Property Sub_id = new Property(8, int.class, "sub_id", false, "SUB_ID");
        public final static Property Sub_type = new Property(9, int.class, "sub_type", false, "SUB_TYPE");
        public final static Property GatewayId = new Property(10, long.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property IconId = new Property(11, int.class, "iconId", false, "ICON_ID");
        public final static Property LastTime = new Property(12, long.class, "lastTime", false, "LAST_TIME");
        /**
         * From Status at ordinal 13 through ordinal 36 every property is an int except SceneId at
         * 33, and each maps to a NOT NULL INTEGER column.
         */
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property Value = new Property(14, int.class, "value", false, "VALUE");
        public final static Property Temp = new Property(15, int.class, "temp", false, "TEMP");
        public final static Property Humidity = new Property(16, int.class, "humidity", false, "HUMIDITY");
        public final static Property Illum = new Property(17, int.class, "illum", false, "ILLUM");
        public final static Property Quality = new Property(18, int.class, "quality", false, "QUALITY");
        public final static Property Pm25 = new Property(19, int.class, "pm25", false, "PM25");
        public final static Property Power = new Property(20, int.class, "power", false, "POWER");
        public final static Property PowerOfDay = new Property(21, int.class, "powerOfDay", false, "POWER_OF_DAY");
        public final static Property PowerDate = new Property(22, int.class, "powerDate", false, "POWER_DATE");
        public final static Property ValveStatus = new Property(23, int.class, "valveStatus", false, "VALVE_STATUS");
        public final static Property Flux = new Property(24, int.class, "flux", false, "FLUX");
        public final static Property Threshold = new Property(25, int.class, "threshold", false, "THRESHOLD");
        public final static Property AlarmStatus = new Property(26, int.class, "alarmStatus", false, "ALARM_STATUS");
        public final static Property MaxValue = new Property(27, int.class, "maxValue", false, "MAX_VALUE");
        public final static Property MinValue = new Property(28, int.class, "minValue", false, "MIN_VALUE");
        public final static Property Duration = new Property(29, int.class, "duration", false, "DURATION");
        public final static Property Light = new Property(30, int.class, "light", false, "LIGHT");
        public final static Property Anion = new Property(31, int.class, "anion", false, "ANION");
        public final static Property Disinfection = new Property(32, int.class, "disinfection", false, "DISINFECTION");
        public final static Property SceneId = new Property(33, long.class, "sceneId", false, "SCENE_ID");
        public final static Property ProtectionStatus = new Property(34, int.class, "protectionStatus", false, "PROTECTION_STATUS");
        public final static Property BatteryLevel = new Property(35, int.class, "batteryLevel", false, "BATTERY_LEVEL");
        /**
         * Ordinal 36 is bound at parameter 37 and read at offset+36; LastActiveTime at ordinal 37
         * is the last column.
         */
        public final static Property DectectionTimeout = new Property(36, int.class, "dectectionTimeout", false, "DECTECTION_TIMEOUT");
        public final static Property LastActiveTime = new Property(37, long.class, "lastActiveTime", false, "LAST_ACTIVE_TIME");
    }


    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public DeviceInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with its table configuration and the DaoSession it belongs to.
     */
    public DeviceInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing w_device_info table is left alone; with false its
        // presence makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, the same order the bind and read methods use; the
        // only nullable columns are _id and NAME, which matches the two values bindValues may
        // leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"w_device_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"S_UID\" INTEGER NOT NULL ," + // 1: sUid
                "\"NAME\" TEXT," + // 2: name
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: family_id
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 4: roomId
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 5: device_id
                "\"CREATED\" INTEGER NOT NULL ," + // 6: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 7: updated
                "\"SUB_ID\" INTEGER NOT NULL ," + // 8: sub_id
                "\"SUB_TYPE\" INTEGER NOT NULL ," + // 9: sub_type
                "\"GATEWAY_ID\" INTEGER NOT NULL ," + // 10: gatewayId
                "\"ICON_ID\" INTEGER NOT NULL ," + // 11: iconId
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 12: lastTime
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"VALUE\" INTEGER NOT NULL ," + // 14: value
                "\"TEMP\" INTEGER NOT NULL ," + // 15: temp
                "\"HUMIDITY\" INTEGER NOT NULL ," + // 16: humidity
                "\"ILLUM\" INTEGER NOT NULL ," + // 17: illum
                "\"QUALITY\" INTEGER NOT NULL ," + // 18: quality
                "\"PM25\" INTEGER NOT NULL ," + // 19: pm25
                "\"POWER\" INTEGER NOT NULL ," + // 20: power
                "\"POWER_OF_DAY\" INTEGER NOT NULL ," + // 21: powerOfDay
                "\"POWER_DATE\" INTEGER NOT NULL ," + // 22: powerDate
                "\"VALVE_STATUS\" INTEGER NOT NULL ," + // 23: valveStatus
                "\"FLUX\" INTEGER NOT NULL ," + // 24: flux
                "\"THRESHOLD\" INTEGER NOT NULL ," + // 25: threshold
                "\"ALARM_STATUS\" INTEGER NOT NULL ," + // 26: alarmStatus
                "\"MAX_VALUE\" INTEGER NOT NULL ," + // 27: maxValue
                "\"MIN_VALUE\" INTEGER NOT NULL ," + // 28: minValue
                "\"DURATION\" INTEGER NOT NULL ," + // 29: duration
                "\"LIGHT\" INTEGER NOT NULL ," + // 30: light
                "\"ANION\" INTEGER NOT NULL ," + // 31: anion
                "\"DISINFECTION\" INTEGER NOT NULL ," + // 32: disinfection
                "\"SCENE_ID\" INTEGER NOT NULL ," + // 33: sceneId
                "\"PROTECTION_STATUS\" INTEGER NOT NULL ," + // 34: protectionStatus
                "\"BATTERY_LEVEL\" INTEGER NOT NULL ," + // 35: batteryLevel
                "\"DECTECTION_TIMEOUT\" INTEGER NOT NULL ," + // 36: dectectionTimeout
                "\"LAST_ACTIVE_TIME\" INTEGER NOT NULL );"); // 37: lastActiveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns a drop of a missing table into a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_device_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds 38 parameters for an insert or update through greenDAO's Database abstraction;
     * parameter numbers are 1-based, one more than each property's ordinal.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfoEntity entity) {
        // Statements are reused, so clearing first makes the two parameters that may be skipped,
        // id and name, NULL instead of a value left from a previous entity.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, so on insert SQLite assigns the next AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSUid());
 
        // Name, ordinal 2, is bound at parameter 3 only when non-null; a null name is stored as
        // SQL NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getFamily_id());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getDevice_id());
        // Long getters such as getCreated are bound directly, and int getters such as getRoomId
        // widen to long without loss.
        stmt.bindLong(7, entity.getCreated());
        stmt.bindLong(8, entity.getUpdated());
        stmt.bindLong(9, entity.getSub_id());
        stmt.bindLong(10, entity.getSub_type());
        stmt.bindLong(11, entity.getGatewayId());
        stmt.bindLong(12, entity.getIconId());
        stmt.bindLong(13, entity.getLastTime());
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getValue());
        stmt.bindLong(16, entity.getTemp());
        stmt.bindLong(17, entity.getHumidity());
        stmt.bindLong(18, entity.getIllum());
        stmt.bindLong(19, entity.getQuality());
        stmt.bindLong(20, entity.getPm25());
        stmt.bindLong(21, entity.getPower());
        stmt.bindLong(22, entity.getPowerOfDay());
        stmt.bindLong(23, entity.getPowerDate());
        stmt.bindLong(24, entity.getValveStatus());
        stmt.bindLong(25, entity.getFlux());
        stmt.bindLong(26, entity.getThreshold());
        stmt.bindLong(27, entity.getAlarmStatus());
        stmt.bindLong(28, entity.getMaxValue());
        stmt.bindLong(29, entity.getMinValue());
        stmt.bindLong(30, entity.getDuration());
        stmt.bindLong(31, entity.getLight());
        stmt.bindLong(32, entity.getAnion());
        stmt.bindLong(33, entity.getDisinfection());
        // SceneId is a long placed inside the run of int properties; it still binds through
        // bindLong like the rest.
        stmt.bindLong(34, entity.getSceneId());
        stmt.bindLong(35, entity.getProtectionStatus());
        stmt.bindLong(36, entity.getBatteryLevel());
        stmt.bindLong(37, entity.getDectectionTimeout());
        // Parameter 38 completes the 38-column row.
        stmt.bindLong(38, entity.getLastActiveTime());
    }

    /**
     * Same 38 bindings applied to a raw Android SQLiteStatement; any change to the other overload
     * must be mirrored here at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfoEntity entity) {
        // Resets leftover parameters from the previous use, as in the Database overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSUid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getFamily_id());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getDevice_id());
        stmt.bindLong(7, entity.getCreated());
        stmt.bindLong(8, entity.getUpdated());
        stmt.bindLong(9, entity.getSub_id());
        stmt.bindLong(10, entity.getSub_type());
        stmt.bindLong(11, entity.getGatewayId());
        stmt.bindLong(12, entity.getIconId());
        stmt.bindLong(13, entity.getLastTime());
        stmt.bindLong(14, entity.getStatus());
        stmt.bindLong(15, entity.getValue());
        stmt.bindLong(16, entity.getTemp());
        stmt.bindLong(17, entity.getHumidity());
        stmt.bindLong(18, entity.getIllum());
        stmt.bindLong(19, entity.getQuality());
        stmt.bindLong(20, entity.getPm25());
        stmt.bindLong(21, entity.getPower());
        stmt.bindLong(22, entity.getPowerOfDay());
        stmt.bindLong(23, entity.getPowerDate());
        stmt.bindLong(24, entity.getValveStatus());
        stmt.bindLong(25, entity.getFlux());
        stmt.bindLong(26, entity.getThreshold());
        stmt.bindLong(27, entity.getAlarmStatus());
        stmt.bindLong(28, entity.getMaxValue());
        stmt.bindLong(29, entity.getMinValue());
        stmt.bindLong(30, entity.getDuration());
        stmt.bindLong(31, entity.getLight());
        stmt.bindLong(32, entity.getAnion());
        stmt.bindLong(33, entity.getDisinfection());
        stmt.bindLong(34, entity.getSceneId());
        stmt.bindLong(35, entity.getProtectionStatus());
        stmt.bindLong(36, entity.getBatteryLevel());
        stmt.bindLong(37, entity.getDectectionTimeout());
        // Both overloads end at parameter 38, LastActiveTime.
        stmt.bindLong(38, entity.getLastActiveTime());
    }

    /**
     * Reads the key from column offset+0; with offset 0 that is the row's first column, and isNull
     * keeps a missing key as null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Allocates a new entity and passes the 38 column values in the constructor's argument order,
     * which follows the ordinals.
     */
    @Override
    public DeviceInfoEntity readEntity(Cursor cursor, int offset) {
        // Each getter is chosen by the property type; e.g. created at offset+6 uses getLong while
        // sub_id at offset+8 uses getInt.
        DeviceInfoEntity entity = new DeviceInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // sUid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // family_id
            cursor.getInt(offset + 4), // roomId
            cursor.getInt(offset + 5), // device_id
            cursor.getLong(offset + 6), // created
            cursor.getLong(offset + 7), // updated
            cursor.getInt(offset + 8), // sub_id
            cursor.getInt(offset + 9), // sub_type
            cursor.getLong(offset + 10), // gatewayId
            cursor.getInt(offset + 11), // iconId
            cursor.getLong(offset + 12), // lastTime
            cursor.getInt(offset + 13), // status
            cursor.getInt(offset + 14), // value
            cursor.getInt(offset + 15), // temp
            cursor.getInt(offset + 16), // humidity
            cursor.getInt(offset + 17), // illum
            cursor.getInt(offset + 18), // quality
            cursor.getInt(offset + 19), // pm25
            cursor.getInt(offset + 20), // power
            cursor.getInt(offset + 21), // powerOfDay
            cursor.getInt(offset + 22), // powerDate
            cursor.getInt(offset + 23), // valveStatus
            cursor.getInt(offset + 24), // flux
            cursor.getInt(offset + 25), // threshold
            cursor.getInt(offset + 26), // alarmStatus
            cursor.getInt(offset + 27), // maxValue
            cursor.getInt(offset + 28), // minValue
            cursor.getInt(offset + 29), // duration
            cursor.getInt(offset + 30), // light
            cursor.getInt(offset + 31), // anion
            cursor.getInt(offset + 32), // disinfection
            cursor.getLong(offset + 33), // sceneId
            cursor.getInt(offset + 34), // protectionStatus
            cursor.getInt(offset + 35), // batteryLevel
            cursor.getInt(offset + 36), // dectectionTimeout
            cursor.getLong(offset + 37) // lastActiveTime
        );
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing entity with the row's current values, using the same
     * positions as the constructing reader, so a held object can be refreshed without a new
     * allocation.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceInfoEntity entity, int offset) {
        // The isNull check keeps a missing key as null, matching readKey.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSUid(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFamily_id(cursor.getInt(offset + 3));
        entity.setRoomId(cursor.getInt(offset + 4));
        entity.setDevice_id(cursor.getInt(offset + 5));
        // Created and updated are read with getLong here as in the constructor path; the two
        // readers must agree on every getter.
        entity.setCreated(cursor.getLong(offset + 6));
        entity.setUpdated(cursor.getLong(offset + 7));
        entity.setSub_id(cursor.getInt(offset + 8));
        entity.setSub_type(cursor.getInt(offset + 9));
        entity.setGatewayId(cursor.getLong(offset + 10));
        entity.setIconId(cursor.getInt(offset + 11));
        entity.setLastTime(cursor.getLong(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setValue(cursor.getInt(offset + 14));
        entity.setTemp(cursor.getInt(offset + 15));
        entity.setHumidity(cursor.getInt(offset + 16));
        entity.setIllum(cursor.getInt(offset + 17));
        entity.setQuality(cursor.getInt(offset + 18));
        entity.setPm25(cursor.getInt(offset + 19));
        entity.setPower(cursor.getInt(offset + 20));
        entity.setPowerOfDay(cursor.getInt(offset + 21));
        entity.setPowerDate(cursor.getInt(offset + 22));
        entity.setValveStatus(cursor.getInt(offset + 23));
        entity.setFlux(cursor.getInt(offset + 24));
        entity.setThreshold(cursor.getInt(offset + 25));
        entity.setAlarmStatus(cursor.getInt(offset + 26));
        entity.setMaxValue(cursor.getInt(offset + 27));
        entity.setMinValue(cursor.getInt(offset + 28));
        entity.setDuration(cursor.getInt(offset + 29));
        entity.setLight(cursor.getInt(offset + 30));
        entity.setAnion(cursor.getInt(offset + 31));
        entity.setDisinfection(cursor.getInt(offset + 32));
        // SceneId at offset+33 is read with getLong, unlike the int columns around it.
        entity.setSceneId(cursor.getLong(offset + 33));
        entity.setProtectionStatus(cursor.getInt(offset + 34));
        entity.setBatteryLevel(cursor.getInt(offset + 35));
        entity.setDectectionTimeout(cursor.getInt(offset + 36));
        // LastActiveTime at offset+37 is the last column, read as a long.
        entity.setLastActiveTime(cursor.getLong(offset + 37));
     }
    
    /**
     * Receives SQLite's row id after an insert and stores it as the id; e.g. an entity inserted
     * with a null id that lands in row 7 ends with id 7, and 7 is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DeviceInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(DeviceInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads the id without a null check, unlike getKey, so the entity must not be null.
     */
    @Override    
    public boolean hasKey(DeviceInfoEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Reports that entities of this type can be changed after loading, matching the setters used
     * by the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
