/*
 * Maps ApplianceInfoEntity objects to rows of the w_appliance SQLite table and back for greenDAO's
 * AbstractDao. One column sequence is shared by the Properties ordinals, the CREATE TABLE list,
 * the 1-based parameters in both bindValues overloads and the 0-based cursor offsets in readKey
 * and both readEntity methods. A column moved or added in one of these must change in all of them.
 * On insert a null SId leaves _id unbound so SQLite assigns a row id. updateKeyAfterInsert then
 * writes that id back, and getKey and hasKey report it.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.ApplianceInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_appliance".
*/
public class ApplianceInfoEntityDao extends AbstractDao<ApplianceInfoEntity, Long> {

    /**
     * Table name used by the CREATE and DROP statements below; it must match the quoted name
     * written into them.
     */
    public static final String TABLENAME = "w_appliance";

    /**
     * Properties of entity ApplianceInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key is a nullable Long so a new entity can carry no id until it is inserted;
         * ordinal 0 corresponds to cursor column offset+0 and statement parameter 1.
         */
        public final static Property SId = new Property(0, Long.class, "SId", true, "_id");
        /**
         * Each ordinal equals the column's position, so ordinal n is read at cursor index offset+n
         * and bound at parameter n+1; for example Id, ordinal 1, is read at offset+1 and bound at
         * parameter 2.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property FamilyId = new Property(3, int.class, "familyId", false, "FAMILY_ID");
        public final static Property RoomId = new Property(4, int.class, "roomId", false, "ROOM_ID");
        public final static Property DeviceId = new Property(5, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property SubId = new Property(6, int.class, "subId", false, "SUB_ID");
        public final static Property DeviceType = new Property(7, int.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * The String properties (Name, Manufacturer, Model, Version, Serial) are the only nullable
         * columns apart from _id; every int or long property maps to a NOT NULL INTEGER column.
         */
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Manufacturer = new Property(9, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property Model = new Property(10, String.class, "model", false, "MODEL");
        public final static Property Version = new Property(11, String.class, "version", false, "VERSION");
        public final static Property Type = new Property(12, int.class, "type", false, "TYPE");
        public final static Property Value = new Property(13, int.class, "value", false, "VALUE");
        public final static Property Protocol = new Property(14, int.class, "protocol", false, "PROTOCOL");
        public final static Property Addr = new Property(15, int.class, "addr", false, "ADDR");
        public final static Property Created = new Property(16, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(17, int.class, "updated", false, "UPDATED");
        /**
         * LastActiveTime, like Uid and GatewayId, is a long and is read with getLong, while
         * Created and Updated are int and are read with getInt; the reader must use the getter
         * matching each property type.
         */
        public final static Property LastActiveTime = new Property(18, long.class, "lastActiveTime", false, "LAST_ACTIVE_TIME");
        public final static Property Serial = new Property(19, String.class, "serial", false, "SERIAL");
        public final static Property GatewayId = new Property(20, long.class, "gatewayId", false, "GATEWAY_ID");
    }


    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public ApplianceInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with its table configuration and the DaoSession it belongs to.
     */
    public ApplianceInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error if w_appliance is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out increasing row ids that are not reused after
        // deletes; the TEXT columns lack NOT NULL so they accept the NULLs left by unbound
        // parameters.
        db.execSQL("CREATE TABLE " + constraint + "\"w_appliance\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: familyId
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 4: roomId
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 5: deviceId
                "\"SUB_ID\" INTEGER NOT NULL ," + // 6: subId
                "\"DEVICE_TYPE\" INTEGER NOT NULL ," + // 7: deviceType
                "\"NAME\" TEXT," + // 8: name
                "\"MANUFACTURER\" TEXT," + // 9: manufacturer
                "\"MODEL\" TEXT," + // 10: model
                "\"VERSION\" TEXT," + // 11: version
                "\"TYPE\" INTEGER NOT NULL ," + // 12: type
                "\"VALUE\" INTEGER NOT NULL ," + // 13: value
                "\"PROTOCOL\" INTEGER NOT NULL ," + // 14: protocol
                "\"ADDR\" INTEGER NOT NULL ," + // 15: addr
                "\"CREATED\" INTEGER NOT NULL ," + // 16: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 17: updated
                "\"LAST_ACTIVE_TIME\" INTEGER NOT NULL ," + // 18: lastActiveTime
                "\"SERIAL\" TEXT," + // 19: serial
                "\"GATEWAY_ID\" INTEGER NOT NULL );"); // 20: gatewayId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there fails with an SQL error; with it
        // the statement does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_appliance\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must bind the same values at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ApplianceInfoEntity entity) {
        // Statements are reused, so clearing first makes every parameter skipped below for a null
        // value become NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null SId leaves parameter 1 as NULL, which for an INTEGER PRIMARY KEY column makes
        // SQLite choose the new row id.
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        // Primitive fields are bound unconditionally; int values widen to long for bindLong
        // without loss.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getFamilyId());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getDeviceId());
        stmt.bindLong(7, entity.getSubId());
        stmt.bindLong(8, entity.getDeviceType());
 
        // A null string is not bound, so its cleared parameter stays NULL; the readers turn NULL
        // back into null through cursor.isNull.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(10, manufacturer);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(11, model);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getValue());
        stmt.bindLong(15, entity.getProtocol());
        stmt.bindLong(16, entity.getAddr());
        stmt.bindLong(17, entity.getCreated());
        stmt.bindLong(18, entity.getUpdated());
        stmt.bindLong(19, entity.getLastActiveTime());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(20, serial);
        }
        // Parameter 21 is the last of the 21 columns and belongs to GatewayId, ordinal 20.
        stmt.bindLong(21, entity.getGatewayId());
    }

    /**
     * Same bindings as the Database overload, applied to a raw Android SQLiteStatement; the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ApplianceInfoEntity entity) {
        // Resets leftover parameters from the previous use, as in the other overload.
        stmt.clearBindings();
 
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUid());
        stmt.bindLong(4, entity.getFamilyId());
        stmt.bindLong(5, entity.getRoomId());
        stmt.bindLong(6, entity.getDeviceId());
        stmt.bindLong(7, entity.getSubId());
        stmt.bindLong(8, entity.getDeviceType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(10, manufacturer);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(11, model);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(12, version);
        }
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getValue());
        stmt.bindLong(15, entity.getProtocol());
        stmt.bindLong(16, entity.getAddr());
        stmt.bindLong(17, entity.getCreated());
        stmt.bindLong(18, entity.getUpdated());
        stmt.bindLong(19, entity.getLastActiveTime());
 
        // Serial, ordinal 19, is bound at parameter 20 only when non-null.
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(20, serial);
        }
        stmt.bindLong(21, entity.getGatewayId());
    }

    /**
     * Reads only the primary key from the row window that starts at offset; offset is 0 for a
     * plain query and larger when this table's columns follow another table's in the same cursor,
     * e.g. offset 5 reads the key from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 21 consecutive columns starting at offset, passed in the
     * constructor's argument order, which is the ordinal order.
     */
    @Override
    public ApplianceInfoEntity readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are guarded with isNull; the NOT NULL integer columns are read
        // directly with getInt or getLong.
        ApplianceInfoEntity entity = new ApplianceInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SId
            cursor.getInt(offset + 1), // id
            cursor.getLong(offset + 2), // uid
            cursor.getInt(offset + 3), // familyId
            cursor.getInt(offset + 4), // roomId
            cursor.getInt(offset + 5), // deviceId
            cursor.getInt(offset + 6), // subId
            cursor.getInt(offset + 7), // deviceType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // manufacturer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // model
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // version
            cursor.getInt(offset + 12), // type
            cursor.getInt(offset + 13), // value
            cursor.getInt(offset + 14), // protocol
            cursor.getInt(offset + 15), // addr
            cursor.getInt(offset + 16), // created
            cursor.getInt(offset + 17), // updated
            cursor.getLong(offset + 18), // lastActiveTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // serial
            cursor.getLong(offset + 20) // gatewayId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor rather than allocating a new
     * one, using the same column positions as the constructing reader.
     */
    @Override
    public void readEntity(Cursor cursor, ApplianceInfoEntity entity, int offset) {
        // The isNull check keeps a missing key as null rather than turning it into 0.
        entity.setSId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setFamilyId(cursor.getInt(offset + 3));
        entity.setRoomId(cursor.getInt(offset + 4));
        entity.setDeviceId(cursor.getInt(offset + 5));
        entity.setSubId(cursor.getInt(offset + 6));
        entity.setDeviceType(cursor.getInt(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setManufacturer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setModel(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVersion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setValue(cursor.getInt(offset + 13));
        entity.setProtocol(cursor.getInt(offset + 14));
        entity.setAddr(cursor.getInt(offset + 15));
        entity.setCreated(cursor.getInt(offset + 16));
        entity.setUpdated(cursor.getInt(offset + 17));
        entity.setLastActiveTime(cursor.getLong(offset + 18));
        entity.setSerial(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGatewayId(cursor.getLong(offset + 20));
     }
    
    /**
     * Receives SQLite's row id after an insert and stores it in SId so later updates and deletes
     * of the same object reach that row; e.g. inserting with SId null into row 42 sets SId to 42
     * and returns 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(ApplianceInfoEntity entity, long rowId) {
        entity.setSId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(ApplianceInfoEntity entity) {
        if(entity != null) {
            return entity.getSId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, reads the key without a null check, so the entity passed in must not be null.
     */
    @Override    
    public boolean hasKey(ApplianceInfoEntity entity) {
        return entity.getSId() != null;
    }

    /**
     * Reports that entities of this type can be modified after loading, matching the setters used
     * by the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
