/*
 * Persists MsgTotalEntity objects in the four-column w_msg_total table through greenDAO's
 * AbstractDao. bindValues writes id, uid, msgType and total into statement slots 1 to 4, and
 * readEntity reads them back from cursor columns offset through offset plus 3. Both must follow
 * the Property ordinals and the createTable column order. A null id lets SQLite assign the key on
 * insert, and updateKeyAfterInsert then stores it on the entity.
 */
package com.valrerix.smarthome.gmodel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrerix.smarthome.model.entity.MsgTotalEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "w_msg_total".
*/
public class MsgTotalEntityDao extends AbstractDao<MsgTotalEntity, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name, so the three must stay in step.
     */
    public static final String TABLENAME = "w_msg_total";

    /**
     * Properties of entity MsgTotalEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only the key can be null; uid, msgType and total are primitives in NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, long.class, "uid", false, "UID");
        public final static Property MsgType = new Property(2, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Total = new Property(3, int.class, "total", false, "TOTAL");
    }


    public MsgTotalEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MsgTotalEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint yields plain CREATE TABLE, which fails if w_msg_total already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"w_msg_total\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL ," + // 1: uid
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 2: msgType
                "\"TOTAL\" INTEGER NOT NULL );"); // 3: total
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"w_msg_total\"";
        db.execSQL(sql);
    }

    /**
     * Slot numbers are ordinal plus one, so total, ordinal 3, binds at index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgTotalEntity entity) {
        // Resets all four slots so that an omitted id binds as NULL instead of carrying over from
        // the last entity bound on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id the AUTOINCREMENT key receives NULL, and SQLite supplies the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getTotal());
    }

    /**
     * Must keep the same slot order as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgTotalEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getMsgType());
        stmt.bindLong(4, entity.getTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * With offset 0, uid is column 1 and total column 3; only _id is checked for NULL because
     * every other column is NOT NULL.
     */
    @Override
    public MsgTotalEntity readEntity(Cursor cursor, int offset) {
        MsgTotalEntity entity = new MsgTotalEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // uid
            cursor.getInt(offset + 2), // msgType
            cursor.getInt(offset + 3) // total
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MsgTotalEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setMsgType(cursor.getInt(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
     }
    
    /**
     * Copies the inserted row id, say 7, onto the entity so its key is 7 from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(MsgTotalEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MsgTotalEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, unlike getKey; true means the entity is already stored.
     */
    @Override    
    public boolean hasKey(MsgTotalEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Allows the base class to refill existing instances through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
