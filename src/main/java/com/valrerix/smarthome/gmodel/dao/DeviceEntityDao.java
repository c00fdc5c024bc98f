/*
 * Maps DeviceEntity objects to the 24-column w_device table through greenDAO. The primary key is
 * the boxed id in _id, while deviceId is an ordinary NOT NULL column, so key-based loads use id
 * and finding a row by deviceId needs a query on the DEVICE_ID property. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity into a statement in ordinal
 * order, and readKey and both readEntity methods read a cursor row back from a given column
 * offset. Four text columns may hold NULL; every other column except _id is a NOT NULL number held
 * in a primitive long or int field.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.DeviceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "w_device".
*/
public class DeviceEntityDao extends AbstractDao<DeviceEntity, Long> {

    public static final String TABLENAME = "w_device";

    /**
     * Properties of entity DeviceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag (fourth argument true), and it is a boxed Long, so an
         * entity can hold null before it is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * deviceId is a primitive long in its own NOT NULL column, separate from the _id key.
         */
        public final static Property DeviceId = new Property(1, long.class, "deviceId", false, "DEVICE_ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property GatewayId = new Property(3, long.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property IEEE = new Property(4, long.class, "iEEE", false, "I_EEE");
        public final static Property IEEEEx = new Property(5, long.class, "iEEEEx", false, "I_EEEEX");
        public final static Property Shortaddr = new Property(6, int.class, "shortaddr", false, "SHORTADDR");
        public final static Property ShortaddrEx = new Property(7, int.class, "shortaddrEx", false, "SHORTADDR_EX");
        public final static Property FamilyId = new Property(8, int.class, "familyId", false, "FAMILY_ID");
        public final static Property Protocol = new Property(9, int.class, "protocol", false, "PROTOCOL");
        public final static Property ProtocolVersion = new Property(10, int.class, "protocolVersion", false, "PROTOCOL_VERSION");
        /**
         * Manufacturer, SwVersion, HwVersion and Serial are the only String properties and, apart
         * from _id, the only columns that accept NULL.
         */
        public final static Property Manufacturer = new Property(11, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property DeviceType = new Property(12, int.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property SubDeviceCount = new Property(13, int.class, "subDeviceCount", false, "SUB_DEVICE_COUNT");
        public final static Property SwVersion = new Property(14, String.class, "swVersion", false, "SW_VERSION");
        public final static Property HwVersion = new Property(15, String.class, "hwVersion", false, "HW_VERSION");
        public final static Property Serial = new Property(16, String.class, "serial", false, "SERIAL");
        public final static Property RGBW = new Property(17, long.class, "rGBW", false, "R_GBW");
        public final static Property Mfd = new Property(18, int.class, "mfd", false, "MFD");
        public final static Property PowerType = new Property(19, int.class, "powerType", false, "POWER_TYPE");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(21, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(22, int.class, "updated", false, "UPDATED");
        /**
         * Ordinal 23 is the highest, matching the 24 table columns and the 24 statement parameters
         * bound below.
         */
        public final static Property TargetScreen = new Property(23, long.class, "targetScreen", false, "TARGET_SCREEN");
    }


    public DeviceEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DeviceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the property ordinals given in the trailing comments. Text
        // columns leave out NOT NULL so that null strings can be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"w_device\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 1: deviceId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"GATEWAY_ID\" INTEGER NOT NULL ," + // 3: gatewayId
                "\"I_EEE\" INTEGER NOT NULL ," + // 4: iEEE
                "\"I_EEEEX\" INTEGER NOT NULL ," + // 5: iEEEEx
                "\"SHORTADDR\" INTEGER NOT NULL ," + // 6: shortaddr
                "\"SHORTADDR_EX\" INTEGER NOT NULL ," + // 7: shortaddrEx
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 8: familyId
                "\"PROTOCOL\" INTEGER NOT NULL ," + // 9: protocol
                "\"PROTOCOL_VERSION\" INTEGER NOT NULL ," + // 10: protocolVersion
                "\"MANUFACTURER\" TEXT," + // 11: manufacturer
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 12: deviceType
                "\"SUB_DEVICE_COUNT\" INTEGER NOT NULL ," + // 13: subDeviceCount
                "\"SW_VERSION\" TEXT," + // 14: swVersion
                "\"HW_VERSION\" TEXT," + // 15: hwVersion
                "\"SERIAL\" TEXT," + // 16: serial
                "\"R_GBW\" INTEGER NOT NULL ," + // 17: rGBW
                "\"MFD\" INTEGER NOT NULL ," + // 18: mfd
                "\"POWER_TYPE\" INTEGER NOT NULL ," + // 19: powerType
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"CREATED\" INTEGER NOT NULL ," + // 21: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 22: updated
                "\"TARGET_SCREEN\" INTEGER NOT NULL );"); // 23: targetScreen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_device\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceEntity entity) {
        // Clearing ensures that a null id or null string left unbound below is written as NULL and
        // does not carry over the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters run as ordinal plus one: deviceId (ordinal 1) goes to 2, and so on up to
        // targetScreen (ordinal 23) at 24.
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getGatewayId());
        stmt.bindLong(5, entity.getIEEE());
        stmt.bindLong(6, entity.getIEEEEx());
        // The int getters widen to long for bindLong; SQLite stores both widths as INTEGER.
        stmt.bindLong(7, entity.getShortaddr());
        stmt.bindLong(8, entity.getShortaddrEx());
        stmt.bindLong(9, entity.getFamilyId());
        stmt.bindLong(10, entity.getProtocol());
        stmt.bindLong(11, entity.getProtocolVersion());
 
        // Android's SQLiteStatement.bindString rejects null, so null strings are skipped and
        // parameter 12 stays NULL after the earlier clear.
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(12, manufacturer);
        }
        stmt.bindLong(13, entity.getDeviceType());
        stmt.bindLong(14, entity.getSubDeviceCount());
 
        String swVersion = entity.getSwVersion();
        if (swVersion != null) {
            stmt.bindString(15, swVersion);
        }
 
        // hwVersion and serial follow the same skip-if-null rule at parameters 16 and 17.
        String hwVersion = entity.getHwVersion();
        if (hwVersion != null) {
            stmt.bindString(16, hwVersion);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(17, serial);
        }
        stmt.bindLong(18, entity.getRGBW());
        stmt.bindLong(19, entity.getMfd());
        stmt.bindLong(20, entity.getPowerType());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getCreated());
        stmt.bindLong(23, entity.getUpdated());
        // targetScreen fills the last parameter, 24, which completes one value per column of
        // w_device.
        stmt.bindLong(24, entity.getTargetScreen());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceEntity entity) {
        // Mirror of the DatabaseStatement overload with identical parameter numbers; a change to
        // one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getGatewayId());
        stmt.bindLong(5, entity.getIEEE());
        stmt.bindLong(6, entity.getIEEEEx());
        stmt.bindLong(7, entity.getShortaddr());
        stmt.bindLong(8, entity.getShortaddrEx());
        stmt.bindLong(9, entity.getFamilyId());
        stmt.bindLong(10, entity.getProtocol());
        stmt.bindLong(11, entity.getProtocolVersion());
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(12, manufacturer);
        }
        stmt.bindLong(13, entity.getDeviceType());
        stmt.bindLong(14, entity.getSubDeviceCount());
 
        String swVersion = entity.getSwVersion();
        if (swVersion != null) {
            stmt.bindString(15, swVersion);
        }
 
        String hwVersion = entity.getHwVersion();
        if (hwVersion != null) {
            stmt.bindString(16, hwVersion);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(17, serial);
        }
        stmt.bindLong(18, entity.getRGBW());
        stmt.bindLong(19, entity.getMfd());
        stmt.bindLong(20, entity.getPowerType());
        stmt.bindLong(21, entity.getStatus());
        stmt.bindLong(22, entity.getCreated());
        stmt.bindLong(23, entity.getUpdated());
        stmt.bindLong(24, entity.getTargetScreen());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and maps a NULL there to null instead of relying on
        // getLong for a NULL value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DeviceEntity readEntity(Cursor cursor, int offset) {
        // Arguments reach the DeviceEntity constructor in ordinal order, so its parameter list
        // must match. With offset 0, id is column 0 and targetScreen is column 23; a nonzero
        // offset shifts all 24 reads by the same amount.
        DeviceEntity entity = new DeviceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // deviceId
            cursor.getLong(offset + 2), // uid
            cursor.getLong(offset + 3), // gatewayId
            cursor.getLong(offset + 4), // iEEE
            cursor.getLong(offset + 5), // iEEEEx
            cursor.getInt(offset + 6), // shortaddr
            cursor.getInt(offset + 7), // shortaddrEx
            cursor.getInt(offset + 8), // familyId
            cursor.getInt(offset + 9), // protocol
            cursor.getInt(offset + 10), // protocolVersion
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // manufacturer
            cursor.getInt(offset + 12), // deviceType
            cursor.getInt(offset + 13), // subDeviceCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // swVersion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // hwVersion
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // serial
            cursor.getLong(offset + 17), // rGBW
            cursor.getInt(offset + 18), // mfd
            cursor.getInt(offset + 19), // powerType
            cursor.getInt(offset + 20), // status
            cursor.getInt(offset + 21), // created
            cursor.getInt(offset + 22), // updated
            cursor.getLong(offset + 23) // targetScreen
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceEntity entity, int offset) {
        // Refreshes an existing instance in place from the same 24 columns, with the same null
        // checks as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setGatewayId(cursor.getLong(offset + 3));
        entity.setIEEE(cursor.getLong(offset + 4));
        entity.setIEEEEx(cursor.getLong(offset + 5));
        entity.setShortaddr(cursor.getInt(offset + 6));
        entity.setShortaddrEx(cursor.getInt(offset + 7));
        entity.setFamilyId(cursor.getInt(offset + 8));
        entity.setProtocol(cursor.getInt(offset + 9));
        entity.setProtocolVersion(cursor.getInt(offset + 10));
        // Only the key and the four text columns get an isNull check; the numeric columns are
        // declared NOT NULL and are read directly.
        entity.setManufacturer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeviceType(cursor.getInt(offset + 12));
        entity.setSubDeviceCount(cursor.getInt(offset + 13));
        entity.setSwVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHwVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSerial(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRGBW(cursor.getLong(offset + 17));
        entity.setMfd(cursor.getInt(offset + 18));
        entity.setPowerType(cursor.getInt(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setCreated(cursor.getInt(offset + 21));
        entity.setUpdated(cursor.getInt(offset + 22));
        entity.setTargetScreen(cursor.getLong(offset + 23));
    }
     
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DeviceEntity entity, long rowId) {
        // SQLite's row id for the insert equals _id, since an INTEGER PRIMARY KEY column aliases
        // the row id. Storing it in id lets later updates and deletes by key find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DeviceEntity entity) {
        if(entity != null) {
            // Returns id rather than deviceId, because id is the mapped primary key; a null entity
            // yields null.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DeviceEntity entity) {
        // Tests id only; deviceId has no bearing on whether the entity counts as already keyed.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that DeviceEntity instances may be modified in
        // place, as updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
