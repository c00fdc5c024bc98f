/*
 * Maps ApplianceCmdInfoEntity objects to rows of the w_appliance_cmd table through greenDAO's
 * AbstractDao, keyed by the Long SId stored in the _id column. createTable and dropTable manage
 * the schema. The two bindValues overloads write an entity into statement parameters 1 to 9, and
 * the readEntity methods read the same nine columns back from a cursor starting at a given offset.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity. The column order in
 * Properties, createTable, bindValues and readEntity must stay the same.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.ApplianceCmdInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_appliance_cmd".
*/
public class ApplianceCmdInfoEntityDao extends AbstractDao<ApplianceCmdInfoEntity, Long> {

    /**
     * The quoted table name in createTable and dropTable repeats this value, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "w_appliance_cmd";

    /**
     * Properties of entity ApplianceCmdInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column's ordinal, Java type, property name, primary-key flag and
         * column name. The ordinal is the offset readEntity adds to the cursor start, so SId at 0
         * and Desc at 8 must match the column order in CREATE TABLE.
         */
        public final static Property SId = new Property(0, Long.class, "SId", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property FamilyId = new Property(2, int.class, "familyId", false, "FAMILY_ID");
        public final static Property Id = new Property(3, int.class, "id", false, "ID");
        public final static Property ApplianceId = new Property(4, int.class, "applianceId", false, "APPLIANCE_ID");
        public final static Property KeyId = new Property(5, int.class, "keyId", false, "KEY_ID");
        public final static Property IrCode = new Property(6, int.class, "irCode", false, "IR_CODE");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Desc = new Property(8, String.class, "desc", false, "DESC");
    }


    public ApplianceCmdInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ApplianceCmdInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id and DESC is INTEGER NOT NULL, matching the primitive getters
        // bound below. Only _id and DESC may be null, which is why only those two are checked for
        // null when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"w_appliance_cmd\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SId
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 2: familyId
                "\"ID\" INTEGER NOT NULL ," + // 3: id
                "\"APPLIANCE_ID\" INTEGER NOT NULL ," + // 4: applianceId
                "\"KEY_ID\" INTEGER NOT NULL ," + // 5: keyId
                "\"IR_CODE\" INTEGER NOT NULL ," + // 6: irCode
                "\"STATUS\" INTEGER NOT NULL ," + // 7: status
                "\"DESC\" TEXT);"); // 8: desc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_appliance_cmd\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApplianceCmdInfoEntity entity) {
        // Statements are reused, so clearing them first stops a previous entity's SId or desc from
        // staying bound when this entity's value is null.
        stmt.clearBindings();
 
        // A null SId leaves parameter 1 unbound, which SQLite treats as NULL. For the
        // AUTOINCREMENT _id column, that makes SQLite assign a new row id on insert.
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        // Parameter positions are 1-based, one more than the Property ordinals: uid has ordinal 1
        // and is bound at position 2.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getApplianceId());
        stmt.bindLong(6, entity.getKeyId());
        stmt.bindLong(7, entity.getIrCode());
        stmt.bindLong(8, entity.getStatus());
 
        // A null desc stays unbound, so the DESC column is stored as NULL.
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ApplianceCmdInfoEntity entity) {
        // This overload does the same work on a raw SQLiteStatement, so any column change must be
        // made in both bindValues methods.
        stmt.clearBindings();
 
        Long SId = entity.getSId();
        if (SId != null) {
            stmt.bindLong(1, SId);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getId());
        stmt.bindLong(5, entity.getApplianceId());
        stmt.bindLong(6, entity.getKeyId());
        stmt.bindLong(7, entity.getIrCode());
        stmt.bindLong(8, entity.getStatus());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(9, desc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the first column of the entity's block, so a NULL _id gives a null key,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApplianceCmdInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. With offset 0, SId is
        // read from column 0 and desc from column 8. Only the two nullable columns are checked
        // with isNull; the others are read directly as long or int.
        ApplianceCmdInfoEntity entity = new ApplianceCmdInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SId
            cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // familyId
            cursor.getInt(offset + 3), // id
            cursor.getInt(offset + 4), // applianceId
            cursor.getInt(offset + 5), // keyId
            cursor.getInt(offset + 6), // irCode
            cursor.getInt(offset + 7), // status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // desc
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ApplianceCmdInfoEntity entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null handling as the
        // constructor form above.
        entity.setSId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setFamilyId(cursor.getInt(offset + 2));
        entity.setId(cursor.getInt(offset + 3));
        entity.setApplianceId(cursor.getInt(offset + 4));
        entity.setKeyId(cursor.getInt(offset + 5));
        entity.setIrCode(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setDesc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ApplianceCmdInfoEntity entity, long rowId) {
        // Stores the row id from the insert in the entity, so later key-based updates and deletes
        // can find the row. For example, an insert that returns row id 42 sets SId to 42 and
        // returns 42 as the key.
        entity.setSId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ApplianceCmdInfoEntity entity) {
        // Returns null for a null entity and does not throw.
        if(entity != null) {
            return entity.getSId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ApplianceCmdInfoEntity entity) {
        // An entity with a null SId counts as not yet inserted.
        return entity.getSId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run updates on existing rows of this entity.
        return true;
    }
    
}
