/*
 * Maps FamilyInfoEntity objects to the w_family_info table. createTable and dropTable manage the
 * schema, the two bindValues overloads write an entity's fourteen fields into statement
 * parameters, and the readEntity pair and readKey rebuild entities from cursor rows. All of them
 * rely on one column order, the Properties ordinals 0 to 13, with ordinal n read at cursor offset
 * n and bound at parameter n + 1. The id key stays null until insert, when updateKeyAfterInsert
 * stores the row id that SQLite assigned. Unlike the primitive fields, uid is a nullable Long, and
 * its UID column accepts NULL.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.FamilyInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_family_info".
*/
public class FamilyInfoEntityDao extends AbstractDao<FamilyInfoEntity, Long> {

    /**
     * Has the same name as the literal used in createTable and dropTable; those strings are
     * separate, so renaming the table means editing each of them.
     */
    public static final String TABLENAME = "w_family_info";

    /**
     * Properties of entity FamilyInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give each field's column position, and id, mapped to _id, is the only primary
         * key. Long and String fields may be null and map to nullable columns, while int, long and
         * boolean fields map to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "UID");
        public final static Property FamilyId = new Property(2, int.class, "familyId", false, "FAMILY_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property UserId = new Property(4, long.class, "userId", false, "USER_ID");
        public final static Property UserMobile = new Property(5, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property Language = new Property(8, String.class, "language", false, "LANGUAGE");
        public final static Property TimeZone = new Property(9, String.class, "timeZone", false, "TIME_ZONE");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        public final static Property Created = new Property(11, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(12, int.class, "updated", false, "UPDATED");
        /**
         * SQLite has no boolean type, so isDefault is kept in an INTEGER column as 1 for true and
         * 0 for false.
         */
        public final static Property IsDefault = new Property(13, boolean.class, "isDefault", false, "IS_DEFAULT");
    }


    /**
     * Both forms pass the table configuration to AbstractDao, and the DaoSession form also links
     * this DAO to a session.
     */
    public FamilyInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FamilyInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested, which makes a repeated creation a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and the positional reads in readEntity depend on
        // that order.
        db.execSQL("CREATE TABLE " + constraint + "\"w_family_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER," + // 1: uid
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 2: familyId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"USER_ID\" INTEGER NOT NULL ," + // 4: userId
                "\"USER_MOBILE\" TEXT," + // 5: userMobile
                "\"USER_NAME\" TEXT," + // 6: userName
                "\"NAME\" TEXT," + // 7: name
                "\"LANGUAGE\" TEXT," + // 8: language
                "\"TIME_ZONE\" TEXT," + // 9: timeZone
                "\"LOCATION\" TEXT," + // 10: location
                "\"CREATED\" INTEGER NOT NULL ," + // 11: created
                "\"UPDATED\" INTEGER NOT NULL ," + // 12: updated
                "\"IS_DEFAULT\" INTEGER NOT NULL );"); // 13: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails with an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_family_info\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a DatabaseStatement using 1-based indices one above each ordinal, so
     * language (ordinal 8) goes to index 9. The SQLiteStatement overload below repeats this and
     * must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FamilyInfoEntity entity) {
        // Earlier bindings are cleared so that each null field skipped below ends up as NULL
        // rather than a leftover value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, letting SQLite assign it on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        // A null uid is stored as NULL, which the nullable UID column allows.
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getUserId());
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(6, userMobile);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(10, timeZone);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
        stmt.bindLong(12, entity.getCreated());
        stmt.bindLong(13, entity.getUpdated());
        // true is stored as 1L and false as 0L.
        stmt.bindLong(14, entity.getIsDefault() ? 1L: 0L);
    }

    /**
     * Applies the identical mapping for the Android SQLiteStatement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FamilyInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }
        stmt.bindLong(3, entity.getFamilyId());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getUserId());
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(6, userMobile);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(9, language);
        }
 
        String timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindString(10, timeZone);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
        stmt.bindLong(12, entity.getCreated());
        stmt.bindLong(13, entity.getUpdated());
        stmt.bindLong(14, entity.getIsDefault() ? 1L: 0L);
    }

    /**
     * Returns the key column at the row's base offset, or null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FamilyInfoEntity readEntity(Cursor cursor, int offset) {
        // Constructs the entity with its fields in ordinal order. isDefault is true for any
        // nonzero stored value, so 1 and 2 both read as true and only 0 reads as false; uid and
        // the text fields come back null when their columns are NULL.
        FamilyInfoEntity entity = new FamilyInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // familyId
            cursor.getInt(offset + 3), // type
            cursor.getLong(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userMobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // language
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // timeZone
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // location
            cursor.getInt(offset + 11), // created
            cursor.getInt(offset + 12), // updated
            cursor.getShort(offset + 13) != 0 // isDefault
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets and null
     * handling as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, FamilyInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFamilyId(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setUserId(cursor.getLong(offset + 4));
        entity.setUserMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLanguage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeZone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreated(cursor.getInt(offset + 11));
        entity.setUpdated(cursor.getInt(offset + 12));
        entity.setIsDefault(cursor.getShort(offset + 13) != 0);
     }
    
    /**
     * Stores the new row id from SQLite in id after the insert and returns it, so the object can
     * then be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(FamilyInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Yields null for a null entity and for an entity whose id was never set.
     */
    @Override
    public Long getKey(FamilyInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity and reports whether its id has been assigned.
     */
    @Override    
    public boolean hasKey(FamilyInfoEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Allows entity instances to be refreshed and updated in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
