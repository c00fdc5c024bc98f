/*
 * Maps LeakagePointEntity objects to rows of the w_device_leakage_point SQLite table for
 * greenDAO's AbstractDao, which drives inserts, updates and loads through these overrides. Writes
 * go through bindValues, which fills a prepared statement slot by slot in column order. Reads go
 * through readEntity, which takes the same columns back out of a cursor starting at a caller-given
 * offset. Everything depends on four orders agreeing: the Property ordinals, the CREATE TABLE
 * column order, the bind indexes (ordinal plus one) and the cursor offsets. Adding or moving a
 * column therefore means changing all four. The _id key stays null until insert, when
 * updateKeyAfterInsert copies the SQLite row id onto the entity.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.LeakagePointEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_device_leakage_point".
*/
public class LeakagePointEntityDao extends AbstractDao<LeakagePointEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those SQL strings
     * spell the name out instead of reading this constant.
     */
    public static final String TABLENAME = "w_device_leakage_point";

    /**
     * Properties of entity LeakagePointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on column _id; the boxed Long type lets an entity that has
         * not been inserted yet carry null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property FamilyId = new Property(2, int.class, "familyId", false, "FAMILY_ID");
        public final static Property LeakId = new Property(3, int.class, "leakId", false, "LEAK_ID");
        /**
         * Name and Serial (ordinal 5) are the only nullable non-key columns, so they are the only
         * slots bindValues may leave unbound.
         */
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Serial = new Property(5, String.class, "serial", false, "SERIAL");
        public final static Property Leaked = new Property(6, int.class, "leaked", false, "LEAKED");
        public final static Property DeviceId = new Property(7, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property SubId = new Property(8, int.class, "subId", false, "SUB_ID");
    }


    public LeakagePointEntityDao(DaoConfig config) {
        super(config);
    }
    
    public LeakagePointEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_device_leakage_point\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 2: familyId
                "\"LEAK_ID\" INTEGER NOT NULL ," + // 3: leakId
                "\"NAME\" TEXT," + // 4: name
                "\"SERIAL\" TEXT," + // 5: serial
                "\"LEAKED\" INTEGER NOT NULL ," + // 6: leaked
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 7: deviceId
                "\"SUB_ID\" INTEGER NOT NULL );"); // 8: subId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL raise an error; with
        // true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_device_leakage_point\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indexes start at 1 in SQLite, so each index is the Property ordinal plus one; for
     * example leakId, ordinal 3, binds at index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LeakagePointEntity entity) {
        // The same statement is reused across entities, so clearing first makes any slot skipped
        // below bind as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and on an INTEGER PRIMARY KEY AUTOINCREMENT column
        // that makes SQLite assign the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getLeakId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(6, serial);
        }
        stmt.bindLong(7, entity.getLeaked());
        stmt.bindLong(8, entity.getDeviceId());
        stmt.bindLong(9, entity.getSubId());
    }

    /**
     * Same sequence for Android's SQLiteStatement; both overloads must keep the same index order,
     * or rows written through one would read back with fields swapped.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LeakagePointEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getLeakId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String serial = entity.getSerial();
        if (serial != null) {
            stmt.bindString(6, serial);
        }
        stmt.bindLong(7, entity.getLeaked());
        stmt.bindLong(8, entity.getDeviceId());
        stmt.bindLong(9, entity.getSubId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the column of _id, so with offset 0 uid is column 1 and subId column 8. Only name
     * and serial are checked for NULL because the schema declares the other non-key columns NOT
     * NULL.
     */
    @Override
    public LeakagePointEntity readEntity(Cursor cursor, int offset) {
        LeakagePointEntity entity = new LeakagePointEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // familyId
            cursor.getInt(offset + 3), // leakId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // serial
            cursor.getInt(offset + 6), // leaked
            cursor.getInt(offset + 7), // deviceId
            cursor.getInt(offset + 8) // subId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same positions, so no value from an
     * earlier row survives.
     */
    @Override
    public void readEntity(Cursor cursor, LeakagePointEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setFamilyId(cursor.getInt(offset + 2));
        entity.setLeakId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSerial(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLeaked(cursor.getInt(offset + 6));
        entity.setDeviceId(cursor.getInt(offset + 7));
        entity.setSubId(cursor.getInt(offset + 8));
     }
    
    /**
     * Stores the row id SQLite returned, say 42, as the entity's id, so hasKey turns true and
     * later updates target row 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(LeakagePointEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LeakagePointEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity directly, so the argument must be non-null.
     */
    @Override    
    public boolean hasKey(LeakagePointEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
