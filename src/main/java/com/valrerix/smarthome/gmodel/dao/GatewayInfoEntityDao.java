/*
 * Maps GatewayInfoEntity objects to and from the SQLite table w_gateway_info for greenDAO's
 * AbstractDao. The base class calls createTable and dropTable for the schema, bindValues on insert
 * and update, and readKey and readEntity when it loads rows. Four things must agree: the
 * Properties ordinals, the column order in CREATE TABLE, the bind indexes (ordinal + 1) and the
 * cursor offsets (offset + ordinal). Adding or moving a column means changing all four together.
 * The key id is a nullable Long that SQLite fills on insert, and it is written back through
 * updateKeyAfterInsert. TEXT columns allow NULL, while every other non-key column is a NOT NULL
 * integer.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.GatewayInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_gateway_info".
*/
public class GatewayInfoEntityDao extends AbstractDao<GatewayInfoEntity, Long> {

    /**
     * The same table name is also written as a literal in createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "w_gateway_info";

    /**
     * Properties of entity GatewayInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, the Java type, the field name, the primary-key flag
         * and the column name. Only Id is flagged as the key, and it maps to SQLite's "_id". Its
         * boxed Long type lets a not-yet-saved entity carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long and int properties match the INTEGER NOT NULL columns, so these values
         * can never come back as null.
         */
        public final static Property GatewayId = new Property(1, long.class, "gatewayId", false, "GATEWAY_ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property IEEE = new Property(3, long.class, "iEEE", false, "I_EEE");
        public final static Property IEEEEx = new Property(4, long.class, "iEEEEx", false, "I_EEEEX");
        public final static Property Channel = new Property(5, int.class, "channel", false, "CHANNEL");
        public final static Property ChannelEx = new Property(6, int.class, "channelEx", false, "CHANNEL_EX");
        public final static Property Panid = new Property(7, int.class, "panid", false, "PANID");
        public final static Property PanidEx_ = new Property(8, int.class, "panidEx_", false, "PANID_EX_");
        public final static Property Shortaddr = new Property(9, int.class, "shortaddr", false, "SHORTADDR");
        public final static Property ShortaddrEx = new Property(10, int.class, "shortaddrEx", false, "SHORTADDR_EX");
        public final static Property Mfd = new Property(11, int.class, "mfd", false, "MFD");
        public final static Property Protocol = new Property(12, int.class, "protocol", false, "PROTOCOL");
        /**
         * The String properties from here on map to TEXT columns without NOT NULL, so null is a
         * legal value for each of them.
         */
        public final static Property Model = new Property(13, String.class, "model", false, "MODEL");
        public final static Property Serial = new Property(14, String.class, "serial", false, "SERIAL");
        public final static Property SwVersion = new Property(15, String.class, "swVersion", false, "SW_VERSION");
        public final static Property HwVersion = new Property(16, String.class, "hwVersion", false, "HW_VERSION");
        public final static Property Language = new Property(17, String.class, "language", false, "LANGUAGE");
        public final static Property TimeZone = new Property(18, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property FamilyId = new Property(19, int.class, "familyId", false, "FAMILY_ID");
        public final static Property RoomId = new Property(20, int.class, "roomId", false, "ROOM_ID");
        public final static Property Name = new Property(21, String.class, "name", false, "NAME");
        public final static Property Temp = new Property(22, int.class, "temp", false, "TEMP");
        public final static Property Illum = new Property(23, int.class, "illum", false, "ILLUM");
        public final static Property EnvironQuality = new Property(24, int.class, "environQuality", false, "ENVIRON_QUALITY");
        public final static Property DeviceCount = new Property(25, int.class, "deviceCount", false, "DEVICE_COUNT");
        public final static Property Status = new Property(26, int.class, "status", false, "STATUS");
        public final static Property Namespace = new Property(27, String.class, "namespace", false, "NAMESPACE");
        public final static Property DbVersion = new Property(28, int.class, "dbVersion", false, "DB_VERSION");
        public final static Property Created = new Property(29, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(30, int.class, "updated", false, "UPDATED");
    }


    /**
     * Builds the DAO from its table configuration alone, without a DaoSession.
     */
    public GatewayInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a DaoSession, which passes itself to the base class.
     */
    public GatewayInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS "w_gateway_info"
        // (". The trailing space in the constraint keeps it apart from the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, "_id INTEGER PRIMARY KEY" aliases the rowid, so inserting NULL there makes
        // SQLite pick the next id. Because AUTOINCREMENT is not used, the id of a deleted highest
        // row may be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"w_gateway_info\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GATEWAY_ID\" INTEGER NOT NULL ," + // 1: gatewayId
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"I_EEE\" INTEGER NOT NULL ," + // 3: iEEE
                "\"I_EEEEX\" INTEGER NOT NULL ," + // 4: iEEEEx
                "\"CHANNEL\" INTEGER NOT NULL ," + // 5: channel
                "\"CHANNEL_EX\" INTEGER NOT NULL ," + // 6: channelEx
                "\"PANID\" INTEGER NOT NULL ," + // 7: panid
                "\"PANID_EX_\" INTEGER NOT NULL ," + // 8: panidEx_
                "\"SHORTADDR\" INTEGER NOT NULL ," + // 9: shortaddr
                "\"SHORTADDR_EX\" INTEGER NOT NULL ," + // 10: shortaddrEx
                "\"MFD\" INTEGER NOT NULL ," + // 11: mfd
                "\"PROTOCOL\" INTEGER NOT NULL ," + // 12: protocol
                "\"MODEL\" TEXT," + // 13: model
                "\"SERIAL\" TEXT," + // 14: serial
                "\"SW_VERSION\" TEXT," + // 15: swVersion
                "\"HW_VERSION\" TEXT," + // 16: hwVersion
                "\"LANGUAGE\" TEXT," + // 17: language
                "\"TIME_ZONE\" TEXT," + // 18: timeZone
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 19: familyId
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 20: roomId
                "\"NAME\" TEXT," + // 21: name
                "\"TEMP\" INTEGER NOT NULL ," + // 22: temp
                "\"ILLUM\" INTEGER NOT NULL ," + // 23: illum
                "\"ENVIRON_QUALITY\" INTEGER NOT NULL ," + // 24: environQuality
                "\"DEVICE_COUNT\" INTEGER NOT NULL ," + // 25: deviceCount
                "\"STATUS\" INTEGER NOT NULL ," + // 26: status
                "\"NAMESPACE\" TEXT," + // 27: namespace
                "\"DB_VERSION\" INTEGER NOT NULL ," + // 28: dbVersion
                "\"CREATED\" INTEGER NOT NULL ," + // 29: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 30: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the statement is DROP TABLE IF EXISTS "w_gateway_info", so dropping
        // a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_gateway_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds a whole entity onto the greenDAO statement wrapper for insert or update.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GatewayInfoEntity entity) {
        // Clearing first matters because the statement may be reused. A null field that is skipped
        // below then stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite stores NULL into the rowid alias and assigns a
        // fresh key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite parameters are 1-based, so each bind index is the Property ordinal plus one. For
        // example, gatewayId has ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getGatewayId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getIEEE());
        stmt.bindLong(5, entity.getIEEEEx());
        // The int getters widen to long for bindLong, which SQLite stores as an INTEGER.
        stmt.bindLong(6, entity.getChannel());
        stmt.bindLong(7, entity.getChannelEx());
        stmt.bindLong(8, entity.getPanid());
        stmt.bindLong(9, entity.getPanidEx_());
        stmt.bindLong(10, entity.getShortaddr());
        stmt.bindLong(11, entity.getShortaddrEx());
        stmt.bindLong(12, entity.getMfd());
        stmt.bindLong(13, entity.getProtocol());
 
        // model has ordinal 13 and binds at index 14. A null value is skipped so the cleared slot
        // inserts NULL.
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(14, model);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(15, serial);
        }
 
        String swVersion = entity.getSwVersion();
        if (swVersion != null) {
            stmt.bindString(16, swVersion);
        }
 
        String hwVersion = entity.getHwVersion();
        if (hwVersion != null) {
            stmt.bindString(17, hwVersion);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(18, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(19, timeZone);
        }
        // familyId has ordinal 19 and binds at index 20, after the six optional text slots 14 to
        // 19.
        stmt.bindLong(20, entity.getFamilyId());
        stmt.bindLong(21, entity.getRoomId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
        // The indexes run on from 23 after name at 22. They must stay contiguous with the CREATE
        // TABLE column order.
        stmt.bindLong(23, entity.getTemp());
        stmt.bindLong(24, entity.getIllum());
        stmt.bindLong(25, entity.getEnvironQuality());
        stmt.bindLong(26, entity.getDeviceCount());
        stmt.bindLong(27, entity.getStatus());
 
        String namespace = entity.getNamespace();
        if (namespace != null) {
            stmt.bindString(28, namespace);
        }
        stmt.bindLong(29, entity.getDbVersion());
        stmt.bindLong(30, entity.getCreated());
        // updated has ordinal 30 and binds at index 31, the last of the table's 31 columns.
        stmt.bindLong(31, entity.getUpdated());
    }

    /**
     * Performs the same binding for Android's native SQLiteStatement. The two overloads must keep
     * identical index sequences, since either may be used for the same table.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GatewayInfoEntity entity) {
        // Cleared for the same reason as the wrapper variant: skipped null strings must stay NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGatewayId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getIEEE());
        stmt.bindLong(5, entity.getIEEEEx());
        stmt.bindLong(6, entity.getChannel());
        stmt.bindLong(7, entity.getChannelEx());
        stmt.bindLong(8, entity.getPanid());
        stmt.bindLong(9, entity.getPanidEx_());
        stmt.bindLong(10, entity.getShortaddr());
        stmt.bindLong(11, entity.getShortaddrEx());
        stmt.bindLong(12, entity.getMfd());
        stmt.bindLong(13, entity.getProtocol());
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(14, model);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(15, serial);
        }
 
        String swVersion = entity.getSwVersion();
        if (swVersion != null) {
            stmt.bindString(16, swVersion);
        }
 
        String hwVersion = entity.getHwVersion();
        if (hwVersion != null) {
            stmt.bindString(17, hwVersion);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(18, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(19, timeZone);
        }
        stmt.bindLong(20, entity.getFamilyId());
        stmt.bindLong(21, entity.getRoomId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
        stmt.bindLong(23, entity.getTemp());
        stmt.bindLong(24, entity.getIllum());
        stmt.bindLong(25, entity.getEnvironQuality());
        stmt.bindLong(26, entity.getDeviceCount());
        stmt.bindLong(27, entity.getStatus());
 
        String namespace = entity.getNamespace();
        if (namespace != null) {
            stmt.bindString(28, namespace);
        }
        stmt.bindLong(29, entity.getDbVersion());
        stmt.bindLong(30, entity.getCreated());
        stmt.bindLong(31, entity.getUpdated());
    }

    /**
     * Reads only the key column, which lets the base class look up cached entities before building
     * a full object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0. A NULL column yields null rather than getLong's value for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GatewayInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-arguments constructor, so the argument order must
        // match that constructor's parameter order. offset is the entity's first column within the
        // cursor. With offset 4, gatewayId comes from column 5 and updated from column 34.
        GatewayInfoEntity entity = new GatewayInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // gatewayId
            cursor.getLong(offset + 2), // uid
            cursor.getLong(offset + 3), // iEEE
            cursor.getLong(offset + 4), // iEEEEx
            cursor.getInt(offset + 5), // channel
            cursor.getInt(offset + 6), // channelEx
            cursor.getInt(offset + 7), // panid
            cursor.getInt(offset + 8), // panidEx_
            cursor.getInt(offset + 9), // shortaddr
            cursor.getInt(offset + 10), // shortaddrEx
            cursor.getInt(offset + 11), // mfd
            cursor.getInt(offset + 12), // protocol
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // model
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // serial
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // swVersion
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // hwVersion
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // language
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // timeZone
            cursor.getInt(offset + 19), // familyId
            cursor.getInt(offset + 20), // roomId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // name
            cursor.getInt(offset + 22), // temp
            cursor.getInt(offset + 23), // illum
            cursor.getInt(offset + 24), // environQuality
            cursor.getInt(offset + 25), // deviceCount
            cursor.getInt(offset + 26), // status
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // namespace
            cursor.getInt(offset + 28), // dbVersion
            cursor.getInt(offset + 29), // created
            cursor.getInt(offset + 30) // updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GatewayInfoEntity entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // variant. Both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGatewayId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setIEEE(cursor.getLong(offset + 3));
        entity.setIEEEEx(cursor.getLong(offset + 4));
        entity.setChannel(cursor.getInt(offset + 5));
        entity.setChannelEx(cursor.getInt(offset + 6));
        entity.setPanid(cursor.getInt(offset + 7));
        entity.setPanidEx_(cursor.getInt(offset + 8));
        entity.setShortaddr(cursor.getInt(offset + 9));
        entity.setShortaddrEx(cursor.getInt(offset + 10));
        entity.setMfd(cursor.getInt(offset + 11));
        entity.setProtocol(cursor.getInt(offset + 12));
        entity.setModel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSerial(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSwVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHwVersion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLanguage(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTimeZone(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFamilyId(cursor.getInt(offset + 19));
        entity.setRoomId(cursor.getInt(offset + 20));
        entity.setName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTemp(cursor.getInt(offset + 22));
        entity.setIllum(cursor.getInt(offset + 23));
        entity.setEnvironQuality(cursor.getInt(offset + 24));
        entity.setDeviceCount(cursor.getInt(offset + 25));
        entity.setStatus(cursor.getInt(offset + 26));
        entity.setNamespace(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDbVersion(cursor.getInt(offset + 28));
        entity.setCreated(cursor.getInt(offset + 29));
        entity.setUpdated(cursor.getInt(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GatewayInfoEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert. Since _id aliases the rowid, it is
        // the entity's key, and it is stored back so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GatewayInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GatewayInfoEntity entity) {
        // Unlike getKey, this calls getId directly, so entity must not be null. The method returns
        // true once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that stored rows of this type may be updated and
        // refreshed in place.
        return true;
    }
    
}
