/*
 * Maps UserEntity objects to rows of the SQLite table w_user for the greenDAO AbstractDao base
 * class. The entity's uid field serves as the primary key and is stored in the _id column. Every
 * field, the key included, is a nullable object type, so bindValues binds each one only when set
 * and readEntity checks each column for NULL. After an insert, updateKeyAfterInsert writes the
 * generated row id into uid, which getKey and hasKey then report.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_user".
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "w_user";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Uid is the primary key (fourth argument true) and maps to the _id column, so the
         * entity's key is uid rather than an id field. Ordinals are column positions, and bind
         * indices are one higher.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public final static Property Mobile = new Property(1, String.class, "mobile", false, "MOBILE");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        /**
         * Birth is a boxed Long, so a missing value is stored as NULL rather than 0.
         */
        public final static Property Birth = new Property(5, Long.class, "birth", false, "BIRTH");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, SQLite fails when w_user
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides _id has NOT NULL, so any field may be stored and read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"w_user\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: uid
                "\"MOBILE\" TEXT," + // 1: mobile
                "\"NICK\" TEXT," + // 2: nick
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"GENDER\" TEXT," + // 4: gender
                "\"BIRTH\" INTEGER," + // 5: birth
                "\"EMAIL\" TEXT);"); // 6: email
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists chooses between ignoring a missing table and failing on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Resetting every parameter to NULL matters here because every slot below is optional;
        // otherwise a skipped field would reuse the previous user's value.
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        // An unset uid leaves _id NULL so SQLite assigns one; a set uid is inserted as the key.
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        // Each remaining field is bound at its ordinal plus one only when non-null. For example,
        // email at ordinal 6 goes to index 7.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        Long birth = entity.getBirth();
        if (birth != null) {
            stmt.bindLong(6, birth);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must stay in step
     * with the column list.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();
 
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        Long birth = entity.getBirth();
        if (birth != null) {
            stmt.bindLong(6, birth);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset; NULL gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Every argument gets an isNull check because every column is nullable. Arguments are
        // positional in column order, so with offset 2, email is read from column 8.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mobile
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // birth
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // email
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites each field of the given instance, setting null for NULL columns, with the
        // same mapping as the constructor form.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMobile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirth(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // The row id returned by the insert equals _id and becomes the entity's uid.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // Returns null both for a null entity and for a user whose uid is unset.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(UserEntity entity) {
        // Requires a non-null entity; true once uid is set.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows the base class to modify entities in place, such as writing uid after an
        // insert.
        return true;
    }
    
}
