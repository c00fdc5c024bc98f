/*
 * Stores MemberInfoEntity objects in the w_member_info table through greenDAO's AbstractDao.
 * bindValues copies the entity's eleven fields into a prepared statement for inserts and updates.
 * The readEntity overloads rebuild or refill an entity from a cursor row. The Property ordinals,
 * the createTable column order, the bind indexes and the cursor offsets all follow one sequence,
 * and any schema change must keep them aligned. The _id key is null for a new entity and receives
 * the SQLite row id from updateKeyAfterInsert after insert.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.MemberInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_member_info".
*/
public class MemberInfoEntityDao extends AbstractDao<MemberInfoEntity, Long> {

    /**
     * The createTable and dropTable SQL repeat this name literally, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "w_member_info";

    /**
     * Properties of entity MemberInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a boxed Long so that null can mark an entity without a row yet. Each ordinal
         * here is also the column's position in createTable and the amount readEntity adds to its
         * offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FamilyId = new Property(1, int.class, "familyId", false, "FAMILY_ID");
        /**
         * userId is the only non-key long property, so it is the only non-key field read back with
         * getLong; the other numeric fields use getInt.
         */
        public final static Property UserId = new Property(2, long.class, "userId", false, "USER_ID");
        /**
         * Ordinals 3 to 6 are the four String properties and the only nullable non-key columns;
         * they occupy bind indexes 4 to 7.
         */
        public final static Property UserMobile = new Property(3, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property UserGender = new Property(5, String.class, "userGender", false, "USER_GENDER");
        public final static Property UserAvatar = new Property(6, String.class, "userAvatar", false, "USER_AVATAR");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Created = new Property(9, int.class, "created", false, "CREATED");
        /**
         * Created and Updated are int in the entity but stored in INTEGER NOT NULL columns, so
         * they always bind and never need a null check.
         */
        public final static Property Updated = new Property(10, int.class, "updated", false, "UPDATED");
    }


    public MemberInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to the base class; the one-argument constructor gives it none.
     */
    public MemberInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true gives CREATE TABLE IF NOT EXISTS "w_member_info" (...),
        // which is a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_member_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 1: familyId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"USER_MOBILE\" TEXT," + // 3: userMobile
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"USER_GENDER\" TEXT," + // 5: userGender
                "\"USER_AVATAR\" TEXT," + // 6: userAvatar
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"CREATED\" INTEGER NOT NULL ," + // 9: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 10: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists true tolerates a missing table; false lets execSQL fail if there is
        // none.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_member_info\"";
        db.execSQL(sql);
    }

    /**
     * Binds indexes 1 to 11 in Property order, each index one above the ordinal. For example
     * userAvatar, ordinal 6, goes to index 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberInfoEntity entity) {
        // Statements are reused between calls, so without this reset a null field skipped below
        // would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving _id unbound inserts NULL into the AUTOINCREMENT key, and SQLite then picks the
        // row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFamilyId());
        stmt.bindLong(3, entity.getUserId());
 
        // A null string is skipped rather than bound, so the cleared slot stores SQL NULL, which
        // the TEXT column allows.
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(4, userMobile);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String userGender = entity.getUserGender();
        if (userGender != null) {
            stmt.bindString(6, userGender);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(7, userAvatar);
        }
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getUpdated());
    }

    /**
     * Mirrors the DatabaseStatement overload exactly for Android's SQLiteStatement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberInfoEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFamilyId());
        stmt.bindLong(3, entity.getUserId());
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(4, userMobile);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String userGender = entity.getUserGender();
        if (userGender != null) {
            stmt.bindString(6, userGender);
        }
 
        String userAvatar = entity.getUserAvatar();
        if (userAvatar != null) {
            stmt.bindString(7, userAvatar);
        }
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getCreated());
        stmt.bindLong(11, entity.getUpdated());
    }

    /**
     * Reads only the key column so the base class can get an id without building the entity; a
     * NULL _id returns null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where _id sits in the row, so with offset 3 familyId comes from column 4 and
     * updated from column 13. The four text columns are checked for NULL; the rest are declared
     * NOT NULL.
     */
    @Override
    public MemberInfoEntity readEntity(Cursor cursor, int offset) {
        MemberInfoEntity entity = new MemberInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // familyId
            cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userMobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userGender
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userAvatar
            cursor.getInt(offset + 7), // type
            cursor.getInt(offset + 8), // status
            cursor.getInt(offset + 9), // created
            cursor.getInt(offset + 10) // updated
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same positions, assigning every field so that nothing
     * from an earlier row remains.
     */
    @Override
    public void readEntity(Cursor cursor, MemberInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFamilyId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.getLong(offset + 2));
        entity.setUserMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserGender(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserAvatar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setCreated(cursor.getInt(offset + 9));
        entity.setUpdated(cursor.getInt(offset + 10));
     }
    
    /**
     * Writes the new row id onto the entity and returns it, linking the in-memory object to its
     * stored row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MemberInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(MemberInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on the argument directly, so the entity must be non-null; true means it already
     * has a row id.
     */
    @Override    
    public boolean hasKey(MemberInfoEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that loaded instances may be written into in place, as
     * the three-argument readEntity does.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
