/*
 * Maps FamilyApplyInviteMsgEntity objects to rows of the w_family_apply_invite_msg SQLite table,
 * and greenDAO calls these methods when it inserts, loads and refreshes them. The static
 * createTable and dropTable build the schema. bindValues copies an entity's seventeen fields into
 * the numbered parameters of a statement, and readEntity turns a cursor row back into an entity.
 * All of them share one column order, set by the ordinals in Properties: ordinal n is cursor
 * offset n and statement parameter n + 1, so adding, removing or moving a column means editing
 * every one of them together. The primary key is msgId, and SQLite fills it in on insert when it
 * is left null.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.FamilyApplyInviteMsgEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_family_apply_invite_msg".
*/
public class FamilyApplyInviteMsgEntityDao extends AbstractDao<FamilyApplyInviteMsgEntity, Long> {

    /**
     * Holds the same table name as the literal repeated in createTable and dropTable; that SQL
     * does not read this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "w_family_apply_invite_msg";

    /**
     * Properties of entity FamilyApplyInviteMsgEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 16 with no gaps and fix each column's position; msgId is the only
         * primary-key property and maps to _id. Long and String fields may be null and their
         * columns allow NULL, while long and int fields map to NOT NULL columns.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property MsgType = new Property(2, int.class, "msgType", false, "MSG_TYPE");
        public final static Property FamilyId = new Property(3, int.class, "familyId", false, "FAMILY_ID");
        public final static Property FamilyName = new Property(4, String.class, "familyName", false, "FAMILY_NAME");
        public final static Property FromId = new Property(5, long.class, "fromId", false, "FROM_ID");
        public final static Property FromName = new Property(6, String.class, "fromName", false, "FROM_NAME");
        public final static Property FromMobile = new Property(7, String.class, "fromMobile", false, "FROM_MOBILE");
        public final static Property FromAvatar = new Property(8, String.class, "fromAvatar", false, "FROM_AVATAR");
        public final static Property ToId = new Property(9, long.class, "toId", false, "TO_ID");
        public final static Property ToName = new Property(10, String.class, "toName", false, "TO_NAME");
        public final static Property ToMobile = new Property(11, String.class, "toMobile", false, "TO_MOBILE");
        public final static Property ToAvatar = new Property(12, String.class, "toAvatar", false, "TO_AVATAR");
        public final static Property Status = new Property(13, int.class, "status", false, "STATUS");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property Created = new Property(15, int.class, "created", false, "CREATED");
        public final static Property Updated = new Property(16, int.class, "updated", false, "UPDATED");
    }


    /**
     * Both constructors hand the table configuration to AbstractDao; the second also ties this DAO
     * to a DaoSession.
     */
    public FamilyApplyInviteMsgEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FamilyApplyInviteMsgEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must appear in the Properties ordinal order noted on each line, because reads
        // use positional cursor offsets; AUTOINCREMENT on _id keeps SQLite from reusing a row id
        // it handed out before.
        db.execSQL("CREATE TABLE " + constraint + "\"w_family_apply_invite_msg\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: msgId
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 2: msgType
                "\"FAMILY_ID\" INTEGER NOT NULL ," + // 3: familyId
                "\"FAMILY_NAME\" TEXT," + // 4: familyName
                "\"FROM_ID\" INTEGER NOT NULL ," + // 5: fromId
                "\"FROM_NAME\" TEXT," + // 6: fromName
                "\"FROM_MOBILE\" TEXT," + // 7: fromMobile
                "\"FROM_AVATAR\" TEXT," + // 8: fromAvatar
                "\"TO_ID\" INTEGER NOT NULL ," + // 9: toId
                "\"TO_NAME\" TEXT," + // 10: toName
                "\"TO_MOBILE\" TEXT," + // 11: toMobile
                "\"TO_AVATAR\" TEXT," + // 12: toAvatar
                "\"STATUS\" INTEGER NOT NULL ," + // 13: status
                "\"CONTENT\" TEXT," + // 14: content
                "\"CREATED\" INTEGER NOT NULL ," + // 15: created
                "\"UPDATED\" INTEGER NOT NULL );"); // 16: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly; otherwise
        // SQLite raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_family_apply_invite_msg\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement through greenDAO's Database abstraction; the SQLiteStatement overload
     * below does the same for the raw Android type and must stay identical. Parameter indices are
     * 1-based, one above the ordinal: fromName is ordinal 6 and so binds at index 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FamilyApplyInviteMsgEntity entity) {
        // Statements are reused, so clearing first makes any parameter skipped below for a null
        // value end up NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        // A null msgId leaves parameter 1 NULL, so SQLite assigns the next _id on insert; a set
        // msgId is written as given.
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
        // Primitive fields are bound without a check, so their NOT NULL columns always receive a
        // value, including 0.
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getFamilyId());
 
        // A null string is skipped rather than bound, which stores NULL in the nullable TEXT
        // column.
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(5, familyName);
        }
        stmt.bindLong(6, entity.getFromId());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(7, fromName);
        }
 
        String fromMobile = entity.getFromMobile();
        if (fromMobile != null) {
            stmt.bindString(8, fromMobile);
        }
 
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(9, fromAvatar);
        }
        stmt.bindLong(10, entity.getToId());
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(11, toName);
        }
 
        String toMobile = entity.getToMobile();
        if (toMobile != null) {
            stmt.bindString(12, toMobile);
        }
 
        String toAvatar = entity.getToAvatar();
        if (toAvatar != null) {
            stmt.bindString(13, toAvatar);
        }
        stmt.bindLong(14, entity.getStatus());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
        stmt.bindLong(16, entity.getCreated());
        // Index 17 is the last parameter and corresponds to ordinal 16, updated.
        stmt.bindLong(17, entity.getUpdated());
    }

    /**
     * Writes the same mapping against android.database.sqlite.SQLiteStatement; a column change has
     * to be made here as well as in the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FamilyApplyInviteMsgEntity entity) {
        stmt.clearBindings();
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getFamilyId());
 
        String familyName = entity.getFamilyName();
        if (familyName != null) {
            stmt.bindString(5, familyName);
        }
        stmt.bindLong(6, entity.getFromId());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(7, fromName);
        }
 
        String fromMobile = entity.getFromMobile();
        if (fromMobile != null) {
            stmt.bindString(8, fromMobile);
        }
 
        String fromAvatar = entity.getFromAvatar();
        if (fromAvatar != null) {
            stmt.bindString(9, fromAvatar);
        }
        stmt.bindLong(10, entity.getToId());
 
        String toName = entity.getToName();
        if (toName != null) {
            stmt.bindString(11, toName);
        }
 
        String toMobile = entity.getToMobile();
        if (toMobile != null) {
            stmt.bindString(12, toMobile);
        }
 
        String toAvatar = entity.getToAvatar();
        if (toAvatar != null) {
            stmt.bindString(13, toAvatar);
        }
        stmt.bindLong(14, entity.getStatus());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
        stmt.bindLong(16, entity.getCreated());
        stmt.bindLong(17, entity.getUpdated());
    }

    /**
     * Reads only the primary key at the row's base offset and returns null when _id is NULL; the
     * offset lets a row start partway through a wider cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FamilyApplyInviteMsgEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the ordinals. Nullable columns are checked with isNull first so NULL becomes a Java
        // null; with offset 3, content is read from cursor column 17.
        FamilyApplyInviteMsgEntity entity = new FamilyApplyInviteMsgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // msgType
            cursor.getInt(offset + 3), // familyId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // familyName
            cursor.getLong(offset + 5), // fromId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fromName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromMobile
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromAvatar
            cursor.getLong(offset + 9), // toId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // toName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // toMobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // toAvatar
            cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.getInt(offset + 15), // created
            cursor.getInt(offset + 16) // updated
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place using the same offsets as the constructor path, so
     * the two readers have to change together.
     */
    @Override
    public void readEntity(Cursor cursor, FamilyApplyInviteMsgEntity entity, int offset) {
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setMsgType(cursor.getInt(offset + 2));
        entity.setFamilyId(cursor.getInt(offset + 3));
        entity.setFamilyName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromId(cursor.getLong(offset + 5));
        entity.setFromName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFromMobile(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToId(cursor.getLong(offset + 9));
        entity.setToName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setToAvatar(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.getInt(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreated(cursor.getInt(offset + 15));
        entity.setUpdated(cursor.getInt(offset + 16));
     }
    
    /**
     * After an insert, copies the new row id into msgId so later updates and deletes of this same
     * object reach the stored row; for row id 42, msgId becomes 42 and 42 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(FamilyApplyInviteMsgEntity entity, long rowId) {
        entity.setMsgId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose msgId has not been set.
     */
    @Override
    public Long getKey(FamilyApplyInviteMsgEntity entity) {
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; true means msgId was set, either by the caller or by
     * updateKeyAfterInsert.
     */
    @Override    
    public boolean hasKey(FamilyApplyInviteMsgEntity entity) {
        return entity.getMsgId() != null;
    }

    /**
     * Returning true lets existing entity objects be refreshed and updated, which the setter-based
     * readEntity above serves.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
