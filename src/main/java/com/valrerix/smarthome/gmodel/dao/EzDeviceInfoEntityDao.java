/*
 * Maps EzDeviceInfoEntity objects to the 14-column w_ez_device_info table through greenDAO. The
 * key is SId, stored in an AUTOINCREMENT _id column, while the field named id is an ordinary NOT
 * NULL column bound at parameter 2. The bindValues overloads write fields in ordinal order, each
 * parameter number being the ordinal plus one. readKey and the readEntity methods read those
 * columns back from a cursor offset, and updateKeyAfterInsert puts the generated row id into SId.
 * Four text columns may hold NULL, and every other column except _id is a NOT NULL number.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.EzDeviceInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "w_ez_device_info".
*/
public class EzDeviceInfoEntityDao extends AbstractDao<EzDeviceInfoEntity, Long> {

    public static final String TABLENAME = "w_ez_device_info";

    /**
     * Properties of entity EzDeviceInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SId, ordinal 0, is the only property flagged as primary key; as a boxed Long it can be
         * null before insert.
         */
        public final static Property SId = new Property(0, Long.class, "SId", true, "_id");
        /**
         * id is a plain long in the ID column, not the key; getKey and hasKey look only at SId.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Uid = new Property(2, long.class, "uid", false, "UID");
        public final static Property Serial = new Property(3, String.class, "serial", false, "SERIAL");
        public final static Property Model = new Property(4, String.class, "model", false, "MODEL");
        public final static Property Vcode = new Property(5, String.class, "vcode", false, "VCODE");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property FamilyId = new Property(7, int.class, "familyId", false, "FAMILY_ID");
        public final static Property RoomId = new Property(8, int.class, "roomId", false, "ROOM_ID");
        public final static Property IconId = new Property(9, int.class, "iconId", false, "ICON_ID");
        /**
         * Created, Updated and LastActiveTime are long properties and are read back with getLong.
         */
        public final static Property Created = new Property(10, long.class, "created", false, "CREATED");
        public final static Property Updated = new Property(11, long.class, "updated", false, "UPDATED");
        public final static Property SubType = new Property(12, int.class, "subType", false, "SUB_TYPE");
        public final static Property LastActiveTime = new Property(13, long.class, "lastActiveTime", false, "LAST_ACTIVE_TIME");
    }


    public EzDeviceInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public EzDeviceInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each new row an id larger than any this table has used,
        // so ids of deleted rows are not handed out again. The plain INTEGER PRIMARY KEY of
        // w_device may reuse them.
        db.execSQL("CREATE TABLE " + constraint + "\"w_ez_device_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"UID\" INTEGER NOT NULL ," + // 2: uid
                "\"SERIAL\" TEXT," + // 3: serial
                "\"MODEL\" TEXT," + // 4: model
                "\"VCODE\" TEXT," + // 5: vcode
                "\"NAME\" TEXT," + // 6: name
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 7: familyId
                "\"ROOM_ID\" INTEGER NOT NULL ," + // 8: roomId
                "\"ICON_ID\" INTEGER NOT NULL ," + // 9: iconId
                "\"CREATED\" INTEGER NOT NULL ," + // 10: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 11: updated
                "\"SUB_TYPE\" INTEGER NOT NULL ," + // 12: subType
                "\"LAST_ACTIVE_TIME\" INTEGER NOT NULL );"); // 13: lastActiveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is ignored; with false the DROP fails with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_ez_device_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EzDeviceInfoEntity entity) {
        // Clearing first stops a null SId or null string, which are skipped below, from keeping
        // the previous entity's value in a reused statement.
        stmt.clearBindings();
 
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        // Parameter equals ordinal plus one, so id (ordinal 1) goes to 2 and uid (ordinal 2) goes
        // to 3.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUid());
 
        // serial, model, vcode and name are bound only when non-null, because
        // SQLiteStatement.bindString rejects null; a skipped parameter is stored as NULL.
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(4, serial);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
 
        String vcode = entity.getVcode();
        if (vcode != null) {
            stmt.bindString(6, vcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        // familyId, roomId, iconId and subType are ints widened for bindLong, while created,
        // updated and lastActiveTime are already long; lastActiveTime lands on parameter 14.
        stmt.bindLong(8, entity.getFamilyId());
        stmt.bindLong(9, entity.getRoomId());
        stmt.bindLong(10, entity.getIconId());
        stmt.bindLong(11, entity.getCreated());
        stmt.bindLong(12, entity.getUpdated());
        stmt.bindLong(13, entity.getSubType());
        stmt.bindLong(14, entity.getLastActiveTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EzDeviceInfoEntity entity) {
        // Same parameter layout as the DatabaseStatement overload, used when the statement is a
        // raw Android SQLiteStatement.
        stmt.clearBindings();
 
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getUid());
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(4, serial);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
 
        String vcode = entity.getVcode();
        if (vcode != null) {
            stmt.bindString(6, vcode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        stmt.bindLong(8, entity.getFamilyId());
        stmt.bindLong(9, entity.getRoomId());
        stmt.bindLong(10, entity.getIconId());
        stmt.bindLong(11, entity.getCreated());
        stmt.bindLong(12, entity.getUpdated());
        stmt.bindLong(13, entity.getSubType());
        stmt.bindLong(14, entity.getLastActiveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Maps a NULL _id at the offset to null, so rows without a key are not mistaken for key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EzDeviceInfoEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 13; with offset 2, SId would come from column
        // 2 and lastActiveTime from column 15.
        EzDeviceInfoEntity entity = new EzDeviceInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SId
            cursor.getLong(offset + 1), // id
            cursor.getLong(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serial
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // model
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vcode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.getInt(offset + 7), // familyId
            cursor.getInt(offset + 8), // roomId
            cursor.getInt(offset + 9), // iconId
            cursor.getLong(offset + 10), // created
            cursor.getLong(offset + 11), // updated
            cursor.getInt(offset + 12), // subType
            cursor.getLong(offset + 13) // lastActiveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EzDeviceInfoEntity entity, int offset) {
        // Overwrites the mapped fields of an existing instance, with the same null handling as the
        // constructor path.
        entity.setSId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setSerial(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVcode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFamilyId(cursor.getInt(offset + 7));
        entity.setRoomId(cursor.getInt(offset + 8));
        entity.setIconId(cursor.getInt(offset + 9));
        entity.setCreated(cursor.getLong(offset + 10));
        entity.setUpdated(cursor.getLong(offset + 11));
        entity.setSubType(cursor.getInt(offset + 12));
        entity.setLastActiveTime(cursor.getLong(offset + 13));
    }
     
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EzDeviceInfoEntity entity, long rowId) {
        // The row id returned by the insert is the _id value SQLite assigned, so SId matches the
        // stored row afterwards.
        entity.setSId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EzDeviceInfoEntity entity) {
        if(entity != null) {
            // The key is SId, not the id field; a null entity gives null.
            return entity.getSId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EzDeviceInfoEntity entity) {
        // An entity with a null SId has not been given a key yet; an insert will have SQLite
        // assign one.
        return entity.getSId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that these entities may be modified in place, which
        // updateKeyAfterInsert and the three-argument readEntity rely on.
        return true;
    }
    
}
